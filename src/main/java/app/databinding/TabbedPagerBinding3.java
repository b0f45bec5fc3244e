/*
 * Declares the data binding type for a tabbed pager layout, holding an app bar, toolbar, tab
 * strip, pager and their containers as final fields. Every static factory leads to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout ID, passing either
 * an explicit binding component or the default one from DataBindingUtil. Because the class is
 * abstract, any instance comes from a subclass whose constructor must pass through this one, and
 * the factories cast the library's result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * View binding for tabbed pager layout
 */
public abstract class TabbedPagerBinding3 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager pager;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then stores
     * the nine views; unlike the ViewBinding classes, no lookups or null checks happen here,
     * because the caller supplies the views.
     */
    public TabbedPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ConstraintLayout contentLayout, CoordinatorLayout coordinator,
            NestedScrollView scrollView, FrameLayout contentFrame, TabLayout tabLayout,
            Toolbar toolbar, TextView titleText, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.pager = pager;
    }

    @NonNull
    public static TabbedPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabbedPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabbedPagerBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabbedPagerBinding3 bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's ID so the library binds the view as that layout; the result is
        // cast, and a binding of another class would throw ClassCastException.
        return (TabbedPagerBinding3) ViewDataBinding.bind(component, view, 2131558634);
    }

    @Deprecated
    @NonNull
    public static TabbedPagerBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout ID as bind, so inflated and bound instances match; attachToRoot is
        // handled by the library rather than by a separate addView as in the ViewBinding classes.
        return (TabbedPagerBinding3) ViewDataBinding.inflateInternal(inflater, 2131558634, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TabbedPagerBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TabbedPagerBinding3) ViewDataBinding.inflateInternal(inflater, 2131558634, null, false, component);
    }
}
