/*
 * Declares the two views and the two bindable variables of a toggle-row layout: a name string and
 * a nullable selected flag. It also provides static factories that bind or inflate the layout
 * through ViewDataBinding with a single layout id. The setters are abstract, so the fields only
 * hold the last values a subclass stored. The getters return those values unchanged, or null
 * before any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NameToggleBinding extends ViewDataBinding {
    @Bindable
    public String name;
    /**
     * In ToggleNameBinding a null value is rendered the same as false.
     */
    @Bindable
    public Boolean selected;
    @NonNull
    public final AppCompatImageButton actionButton;
    @NonNull
    public final TextView nameView;
    /**
     * Only stores the two views. ToggleNameBinding passes them from mapped array slots 2 and 1.
     */
    public NameToggleBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, TextView textView) {
        super(obj, view, i);
        this.actionButton = appCompatImageButton;
        this.nameView = textView;
    }
    /**
     * bind and both inflate variants fill in DataBindingUtil's default component, then delegate to
     * the deprecated overloads that take a component explicitly.
     */
    public static NameToggleBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NameToggleBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (NameToggleBinding) ViewDataBinding.bind(obj, view, 2131558731);
    }
    @NonNull
    public static NameToggleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NameToggleBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NameToggleBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (NameToggleBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558731, viewGroup, z, obj);
    }
    @Deprecated
    @NonNull
    public static NameToggleBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (NameToggleBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558731, null, false, obj);
    }
    @Nullable
    public Boolean getSelected() {
        return this.selected;
    }
    public abstract void setSelected(@Nullable Boolean bool);
    @Nullable
    public String getName() {
        return this.name;
    }
    public abstract void setName(@Nullable String str);
}
