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

import e3.P_2;
import e3.m_2;
import m.O_2;
import m.Q_2;

/**
 * Holds the twenty-nine views that DetailsBindingImpl fills.
 */
public abstract class DetailsBinding3 extends P_2
{

    @O_2
    public final AppBarLayout appBar;
    @O_2
    public final ConstraintLayout headerLayout;
    @O_2
    public final ConstraintLayout bodyLayout;
    @O_2
    public final ConstraintLayout footerLayout;
    @O_2
    public final ConstraintLayout contentLayout;
    @O_2
    public final ConstraintLayout sectionLayout;
    @O_2
    public final ConstraintLayout panelLayout;
    @O_2
    public final ConstraintLayout bottomLayout;
    @O_2
    public final ImageView heroImage;
    @O_2
    public final ImageView avatarImage;
    @O_2
    public final ImageView badgeImage;
    @O_2
    public final ImageView thumbImage;
    @O_2
    public final ImageView iconImage;
    @O_2
    public final ImageView closeImage;
    @O_2
    public final NestedScrollView scrollView;
    @O_2
    public final RelativeLayout leftPanel;
    @O_2
    public final RelativeLayout rightPanel;
    /**
     * Typed as plain View, so any view class in this slot satisfies the cast.
     */
    @O_2
    public final View divider;
    @O_2
    public final Toolbar toolbar;
    @O_2
    public final TextView titleView;
    @O_2
    public final TextView subtitleView;
    @O_2
    public final CollapsingToolbarLayout collapsingToolbar;
    @O_2
    public final TextView dateView;
    @O_2
    public final TextView timeView;
    @O_2
    public final TextView priceView;
    @O_2
    public final TextView ratingView;
    @O_2
    public final TextView descriptionView;
    @O_2
    public final TextView addressView;
    @O_2
    public final TextView phoneView;

    /**
     * All 29 views are positional, and many share a type: seven ConstraintLayouts, six ImageViews
     * and nine TextViews. A swapped pair of the same type still compiles and casts without error.
     * Only the argument order in DetailsBindingImpl keeps each field on its intended view.
     */
    public DetailsBinding3(Object component, View root, int localFieldCount, AppBarLayout appBar, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout contentLayout, ConstraintLayout sectionLayout, ConstraintLayout panelLayout, ConstraintLayout bottomLayout, ImageView heroImage, ImageView avatarImage, ImageView badgeImage, ImageView thumbImage, ImageView iconImage, ImageView closeImage, NestedScrollView scrollView, RelativeLayout leftPanel, RelativeLayout rightPanel, View divider, Toolbar toolbar, TextView titleView, TextView subtitleView, CollapsingToolbarLayout collapsingToolbar, TextView dateView, TextView timeView, TextView priceView, TextView ratingView, TextView descriptionView, TextView addressView, TextView phoneView)
    {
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

    public static DetailsBinding3 bind(@O_2 View view)
    {
        // Uses the default component from m_2.i().
        return bind(view, m_2.i());
    }

    @Deprecated
    public static DetailsBinding3 bind(@O_2 View view, @Q_2 Object bindingComponent)
    {
        // The id 2131558661 must match every inflate overload below.
        return (DetailsBinding3) P_2.t(bindingComponent, view, 2131558661);
    }

    @O_2
    public static DetailsBinding3 inflate(@O_2 LayoutInflater inflater)
    {
        return inflate(inflater, m_2.i());
    }

    @O_2
    public static DetailsBinding3 inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attach)
    {
        // root may be null when attach is false.
        return inflate(inflater, root, attach, m_2.i());
    }

    @Deprecated
    @O_2
    public static DetailsBinding3 inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attach, @Q_2 Object bindingComponent)
    {
        return (DetailsBinding3) P_2.k0(inflater, 2131558661, root, attach, bindingComponent);
    }

    @Deprecated
    @O_2
    public static DetailsBinding3 inflate(@O_2 LayoutInflater inflater, @Q_2 Object bindingComponent)
    {
        // No parent and no attach; the caller places the result itself.
        return (DetailsBinding3) P_2.k0(inflater, 2131558661, null, false, bindingComponent);
    }
}
