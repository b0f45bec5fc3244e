/*
 * Groups three nested bindings, one per included layout, so a screen reaches the profile form, the
 * header toolbar and the footer switch row through one object. The inflate overloads create the
 * tree and the bind overloads attach to an existing one. Each uses the same layout constant and
 * falls back to the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final DialogFormBinding profileBinding;
    @NonNull
    public final SwitchRowBinding footerBinding;
    @NonNull
    public final ToolbarBinding3 headerBinding;

    /**
     * The fields hold bindings, not views; their own views are reached through each nested
     * binding's fields.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DialogFormBinding profileBinding, SwitchRowBinding footerBinding,
        ToolbarBinding3 headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileBinding = profileBinding;
        this.footerBinding = footerBinding;
        this.headerBinding = headerBinding;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and attachToRoot false: the result is detached, and the caller adds it to a
        // parent.
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, 2131558656, null, false, component);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, 2131558656, root, attachToRoot, component);
    }

    public static HomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from this layout; the returned binding is cast to HomeBinding.
        return (HomeBinding) ViewDataBinding.bind(component, view, 2131558656);
    }
}
