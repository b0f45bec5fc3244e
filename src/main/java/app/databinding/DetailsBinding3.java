/*
 * Declares the twenty-nine views of one layout as final fields, among them an app bar with a
 * collapsing toolbar, a nested scroll view, image views and text views, and offers static bind and
 * inflate entry points. Overloads without a component fetch DataBindingUtil's default component
 * and delegate to deprecated overloads. Those pass one fixed layout resource id to ViewDataBinding
 * and cast the returned binding. The concrete subclass looks up the views and hands them to the
 * constructor, which stores them without checking.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DetailsBinding3 extends ViewDataBinding
{

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final ConstraintLayout panelLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    /**
     * Typed as plain View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView ratingView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView phoneView;

    /**
     * Receives every view by position. With twenty-nine parameters and several of the same type in
     * a row, swapped arguments still compile, so the subclass's call must be checked against this
     * order.
     */
    public DetailsBinding3(Object component, View root, int localFieldCount, AppBarLayout appBar, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout contentLayout, ConstraintLayout sectionLayout, ConstraintLayout panelLayout, ConstraintLayout bottomLayout, ImageView heroImage, ImageView avatarImage, ImageView badgeImage, ImageView thumbImage, ImageView iconImage, ImageView closeImage, NestedScrollView scrollView, RelativeLayout leftPanel, RelativeLayout rightPanel, View divider, Toolbar toolbar, TextView titleView, TextView subtitleView, CollapsingToolbarLayout collapsingToolbar, TextView dateView, TextView timeView, TextView priceView, TextView ratingView, TextView descriptionView, TextView addressView, TextView phoneView)
    {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its per-field observer
        // storage from it; the subclass passes 0.
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.sectionLayout = sectionLayout;
        this.panelLayout = panelLayout;
        this.bottomLayout = bottomLayout;
        this.heroImage = heroImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.scrollView = scrollView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.collapsingToolbar = collapsingToolbar;
        this.dateView = dateView;
        this.timeView = timeView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.descriptionView = descriptionView;
        this.addressView = addressView;
        this.phoneView = phoneView;
    }

    /**
     * Uses whatever component DataBindingUtil currently holds as its default, which may be null.
     */
    public static DetailsBinding3 bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsBinding3 bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Casts whatever binding ViewDataBinding creates for this view and layout id; a binding of
        // a different type throws ClassCastException.
        return (DetailsBinding3) ViewDataBinding.bind(bindingComponent, view, 2131558661);
    }

    @NonNull
    public static DetailsBinding3 inflate(@NonNull LayoutInflater inflater)
    {
        // Forwards with the default component to the component overload, which inflates with a
        // null parent and attach false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach)
    {
        // Lets the caller choose the parent and whether to attach, while still using the default
        // component.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent)
    {
        // The inflater uses root for layout params even when attach is false, and adds the view to
        // root only when attach is true.
        return (DetailsBinding3) ViewDataBinding.inflateInternal(inflater, 2131558661, root, attach, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DetailsBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (DetailsBinding3) ViewDataBinding.inflateInternal(inflater, 2131558661, null, false, bindingComponent);
    }
}
