/*
 * Holds typed references to the six views of a checkable row layout (a root ConstraintLayout, a
 * CheckBox, two icons and two text views) on top of ViewDataBinding. The static factories either
 * inflate the layout resource or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding with the same layout id, and supplies DataBindingUtil's default component when
 * the caller gives none. Concrete subclasses find the views and hand them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the views positionally, and the parameter order differs from the field order. Callers
     * must pass them exactly as listed, because all six fields are final and assigned only here.
     */
    public CheckableItemBinding2(Object i, View root, int j, ConstraintLayout rootLayout, CheckBox checkBox, ImageView iconStart, ImageView iconEnd, TextView titleView, TextView subtitleView) {
        super(i, root, j);
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static CheckableItemBinding2 inflate(@NonNull LayoutInflater i) {
        return inflateWithDefault(i, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckableItemBinding2 inflateWithAttach(@NonNull LayoutInflater i, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckableItemBinding2 inflateWithDefault(@NonNull LayoutInflater i, @Nullable Object component) {
        // The cast holds only if the binding registered for this layout id is a
        // CheckableItemBinding2; any other type throws ClassCastException.
        return (CheckableItemBinding2) ViewDataBinding.inflateInternal(i, 2131558441, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CheckableItemBinding2 inflateWithComponent(@NonNull LayoutInflater i, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckableItemBinding2) ViewDataBinding.inflateInternal(i, 2131558441, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static CheckableItemBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckableItemBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CheckableItemBinding2)ViewDataBinding.bind(component, view, 2131558441);
    }
}
