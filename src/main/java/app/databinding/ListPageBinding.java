/*
 * Defines an abstract binding for a page made of a root ConstraintLayout and a RecyclerView, with
 * no bindable variables. Its static factories inflate or bind that layout through ViewDataBinding.
 * They use either a given binding component or the default one from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListPageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView listView;

    /**
     * Both views are kept as final references; localFieldCount goes straight to ViewDataBinding.
     */
    public ListPageBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, RecyclerView listView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.listView = listView;
    }

    public static ListPageBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPageBinding bindWithComponent(@NonNull View view, @Nullable Object object) {
        // Binds a view already inflated from this layout and casts the result to this class.
        return (ListPageBinding)ViewDataBinding.bind(object, view, 2131558618);
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Gives no parent and does not attach, so the caller must add the returned root to a
        // hierarchy itself.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPageBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListPageBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (ListPageBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558618, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static ListPageBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Same as inflateWithParentAndComponent with a null parent and attach set to false.
        return (ListPageBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558618, null, false, object);
    }
}
