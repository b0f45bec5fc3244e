/*
 * Declares the typed base of a binding whose only view is a FragmentContainerView, with static
 * factories that inflate or bind one layout resource. The overloads without a binding component
 * use the default one. Each factory casts the binding that ViewDataBinding returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Keeps the container as given; localFieldCount goes to ViewDataBinding for any observable
     * slots a subclass tracks.
     */
    public FragmentHostBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHostBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return (FragmentHostBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, null, false, bindingComponent);
    }

    public static FragmentHostBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHostBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root must already be the root view of this layout.
        return (FragmentHostBinding) ViewDataBinding.bind(bindingComponent, root, 2131558430);
    }
}
