/*
 * Declares handles for a layout with an included toolbar and a RecyclerView. The included part is
 * exposed as its own binding object, not as a raw view. Static entry points inflate or bind and
 * all pass one layout id to the data binding library. A concrete subclass fills the two fields
 * from the resolved view array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerContentBinding extends ViewDataBinding {
   
    /**
     * A binding of the included layout, so its inner views are reached through it rather than
     * directly from this class.
     */
    @NonNull
    public final ToolbarBinding3 includedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the included binding first and the list second; the base class receives the
     * first three arguments.
     */
    public RecyclerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding3 includedLayout, RecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;

        this.recyclerView = recyclerView;

    }

    @NonNull
    public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the returned root starts detached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerContentBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent may be null per the annotation.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout.
     */
    public static RecyclerContentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static RecyclerContentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same layout id is used by all three factory paths.
        return (RecyclerContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558589, null, false, component);

    }

    @Deprecated
    @NonNull
    public static RecyclerContentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (RecyclerContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558589, parent,
                attachToParent, component);

    }

    @Deprecated
    public static RecyclerContentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base class binds for this layout id to this type.
        return (RecyclerContentBinding) bind(component, view, 2131558589);

    }

}
