/*
 * Defines an abstract binding for a screen with a toolbar, a back button, a title and subtitle, a
 * container frame and a RecyclerView. It holds final references to each view and has no bindable
 * variables. The static factories either bind an existing view or inflate the layout, and each one
 * reaches ViewDataBinding with the same layout resource. They take the default binding component
 * from DataBindingUtil unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * The views arrive already located and are only stored; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ToolbarListBinding(Object bindingComponent, View view, int localFieldCount, ImageButton backButton, FrameLayout containerFrame, RecyclerView itemList, Toolbar toolbar, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = backButton;
        this.containerFrame = containerFrame;
        this.itemList = itemList;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ToolbarListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarListBinding bindWithComponent(@NonNull View view, @Nullable Object object) {
        // Casts to this class, so the view must come from this layout.
        return (ToolbarListBinding)ViewDataBinding.bind(object, view, 2131558646);
    }

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarListBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, viewGroup only supplies layout params and the caller attaches
        // the root.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarListBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (ToolbarListBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558646, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static ToolbarListBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Null parent and no attach, so the root comes back detached.
        return (ToolbarListBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558646, null, false, object);
    }
}
