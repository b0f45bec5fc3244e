/*
 * Holds typed references to a layout with a toolbar, a navigation ImageButton, a content
 * FrameLayout, a RecyclerView and two text views. Static factories create it by inflating the
 * layout resource through ViewDataBinding.inflateInternal or by wrapping an existing view through
 * ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses do any variable handling; this class
 * only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton navigationButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * The two TextView parameters go to titleView and subtitleView in that order; because they
     * share a type, swapped arguments would compile but bind the wrong views.
     */
    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton navigationButton, FrameLayout contentFrame, RecyclerView recyclerView, Toolbar toolbar, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationButton = navigationButton;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree with no parent and without attaching it, so the root gets no
        // container layout params.
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarRecyclerBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies layout params for the root; with attachToRoot true the inflated view
        // is also added to it.
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarRecyclerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the binding registered for this layout resource id being a
        // ToolbarRecyclerBinding; any other type throws ClassCastException.
        return (ToolbarRecyclerBinding) ViewDataBinding.inflateInternal(inflater, 2131558647, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolbarRecyclerBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ToolbarRecyclerBinding) ViewDataBinding.inflateInternal(inflater, 2131558647, null, false, bindingComponent);
    }

    public static ToolbarRecyclerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarRecyclerBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from this same layout id; a binding of another registered type
        // makes the cast throw ClassCastException.
        return (ToolbarRecyclerBinding) ViewDataBinding.bind(bindingComponent, view, 2131558647);
    }
}
