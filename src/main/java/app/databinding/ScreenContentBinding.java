/*
 * Holds typed references to a screen layout's parts: a root ConstraintLayout, a nested
 * ToolbarBinding3, an image, header and footer containers, a scroll view, a RecyclerView, four
 * text views and a divider. Static factories create it either by inflating the layout resource
 * through ViewDataBinding.inflateInternal or by wrapping an existing view through
 * ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). Subclasses hold any variable logic; this class only keeps
 * what its constructor receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A child binding rather than a view, so the included part's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding3 leftColumn;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout listHeader;

    @NonNull
    public final LinearLayout listFooter;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final View divider;

    /**
     * Fields are assigned in parameter order, so subclasses must pass the views in exactly this
     * order. The two LinearLayouts and the four TextViews share types, so swapped arguments would
     * compile but bind the wrong views.
     */
    public ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ToolbarBinding3 leftColumn, ImageView imageView, LinearLayout listHeader, LinearLayout listFooter, NestedScrollView scrollView, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView detailView, TextView footerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftColumn = leftColumn;
        this.imageView = imageView;
        this.listHeader = listHeader;
        this.listFooter = listFooter;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.divider = divider;
    }

    @NonNull
    public static ScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenContentBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies layout params for the root; with attachToRoot true the inflated view
        // is also added to it.
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenContentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScreenContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558619, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ScreenContentBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ScreenContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558619, null, false, bindingComponent);
    }

    public static ScreenContentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenContentBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from this same layout id; if the binding registered for that id
        // is of another type, the cast throws ClassCastException.
        return (ScreenContentBinding) ViewDataBinding.bind(bindingComponent, view, 2131558619);
    }
}
