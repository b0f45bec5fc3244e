/*
 * Declares handles for a scrolling text layout topped by an included toolbar. The included part is
 * held as its own binding object next to a linear layout, a nested scroll view and a title view.
 * Static entry points inflate or bind, and each passes one layout id to the data binding library.
 * A concrete subclass resolves the views and passes them to the constructor in a fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScrollTextBinding extends ViewDataBinding {
   
    /**
     * Held as a binding of the included layout, so toolbar views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding3 includedLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    /**
     * Order matters: subclasses pass array entries positionally, so reordering the view arguments
     * would store views in the wrong fields.
     */
    public ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding3 includedLayout, LinearLayout linearLayout, NestedScrollView scrollView, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;

        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;

    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component and leaves the root detached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScrollTextBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the library adds the root to parent.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of this layout.
     */
    public static ScrollTextBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static ScrollTextBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // All factory paths share this layout id.
        return (ScrollTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558617, null, false, component);

    }

    @Deprecated
    @NonNull
    public static ScrollTextBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ScrollTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558617, parent,
                attachToParent, component);

    }

    @Deprecated
    public static ScrollTextBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The component may be null.
        return (ScrollTextBinding) bind(component, view, 2131558617);

    }

}
