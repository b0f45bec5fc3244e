/*
 * Declares view handles for a screen built around a collapsing app bar, a scroll area and a list,
 * without any bindable variables. Static entry points inflate the layout or bind an existing root.
 * Each delegates to a component-taking variant that passes the same layout id to the data binding
 * library. The concrete subclass resolves each view from the inflated tree and passes it into the
 * constructor positionally.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only view references are held here, so every subclass override concerns view lookup and rebind
 * bookkeeping, not data.
 */
public abstract class CollapsingToolbarBinding extends ViewDataBinding {
   
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as a plain View, so no widget-specific API is assumed for it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    /**
     * Argument order must match how subclasses pass entries from their resolved view array;
     * swapping two arguments of the same type, such as the three TextViews, would silently assign
     * the wrong view.
     */
    public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView titleView, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, ConstraintLayout contentLayout, ImageView imageView, NestedScrollView nestedScrollView, RelativeLayout headerLayout, RelativeLayout footerLayout, RecyclerView recyclerView, View divider, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleView = titleView;
        this.coordinatorLayout = coordinatorLayout;
        this.constraintLayout = constraintLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.nestedScrollView = nestedScrollView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;

    }

    @NonNull
    public static CollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default component and no parent, so the returned root is detached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollapsingToolbarBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the library adds the root to parent before returning.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given view must be the root of this layout for the lookup in the base class to line up.
     */
    public static CollapsingToolbarBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static CollapsingToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout id as the other two variants, so inflate and bind always target one layout.
        return (CollapsingToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558645, null, false, component);

    }

    @Deprecated
    @NonNull
    public static CollapsingToolbarBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Component may be null, as the annotation allows.
        return (CollapsingToolbarBinding) ViewDataBinding.inflateInternal(inflater, 2131558645, parent,
                attachToParent, component);

    }

    @Deprecated
    public static CollapsingToolbarBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Returns whatever the base class resolves for this layout id, cast to this type.
        return (CollapsingToolbarBinding) bind(component, view, 2131558645);

    }

}
