/*
 * Holds typed references to the views of one collapsing-toolbar screen so callers reach them
 * without lookups; CustomerServicesBinding supplies them from its mapped bindings array. The
 * static inflate overloads build a new view tree and the bind overloads wrap an existing one. The
 * shorter overloads only add DataBindingUtil's default component before delegating. Every path
 * hands ViewDataBinding the same layout constant, so a change to it must be made in all three
 * places.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AbstractCollapsingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * A nested binding for an included layout rather than a view; CustomerServicesBinding
     * registers it as contained so its rebinds run along with this one.
     */
    @NonNull
    public final PlanDetailsBinding customerServices;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments are positional: a subclass must pass each view in exactly this order, and
     * _localFieldCount sizes the observable slots ViewDataBinding tracks (CustomerServicesBinding
     * passes 1).
     */
    public AbstractCollapsingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, PlanDetailsBinding customerServices, ImageView headerImage,
        NestedScrollView nestedScroll, RelativeLayout contentLayout, RelativeLayout footerLayout,
        View dividerView, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar,
        TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.customerServices = customerServices;
        this.headerImage = headerImage;
        this.nestedScroll = nestedScroll;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static AbstractCollapsingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractCollapsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        Object component) {
        // A null root with attachToRoot false returns a detached tree, so no parent layout
        // parameters are applied until the caller adds it somewhere.
        return ViewDataBinding.<AbstractCollapsingBinding>inflateInternal(inflater,
            2131558600, null, false, component);
    }

    @NonNull
    public static AbstractCollapsingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractCollapsingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractCollapsingBinding>inflateInternal(inflater,
            2131558600, root, attachToRoot, component);
    }

    public static AbstractCollapsingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractCollapsingBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // relies on the constant matching that layout.
        return (AbstractCollapsingBinding) ViewDataBinding.bind(component, view, 2131558600);
    }
}
