/*
 * Exposes the views of a detail screen layout as typed final fields on top of ViewDataBinding. The
 * views include an app bar with a collapsing toolbar, a scroll view, a view pager, five buttons,
 * several images and panels, and twenty-eight text labels. The static factories inflate that
 * layout or wrap an already inflated view. Each factory ends in ViewDataBinding with the same
 * layout id, using DataBindingUtil's default component when none is given. A concrete subclass
 * locates the views and passes them to the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding3 extends ViewDataBinding {

    /**
     * Callers pass the buttons in the same fifth, first, fourth, second, third order in which they
     * are declared here.
     */
    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    /**
     * appBar is the first view argument of the constructor, ahead of the buttons, even though it
     * is declared after them.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View dividerView;

    /**
     * footerContainer is the very last constructor argument, after viewPager. footerLayout, by
     * contrast, is passed among the three ConstraintLayouts near the start, so the two are easy to
     * swap by mistake.
     */
    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final RelativeLayout leftPanel;

    /**
     * The four plain View fields sit at different positions in the constructor. dividerView,
     * overlayView and separatorView follow the ConstraintLayouts, while shadowView comes after
     * rightPanel.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final View shadowView;

    /**
     * The labels are declared in text order (1, 10 to 19, 2, 20 to 28, 3 to 9), but the
     * constructor takes them in numeric order 1 to 28. Their position in the argument list, not in
     * this list, therefore decides which view each field gets.
     */
    @NonNull
    public final TextView textLabel1;

    @NonNull
    public final TextView textLabel10;

    @NonNull
    public final TextView textLabel11;

    @NonNull
    public final TextView textLabel12;

    @NonNull
    public final TextView textLabel13;

    @NonNull
    public final TextView textLabel14;

    @NonNull
    public final TextView textLabel15;

    @NonNull
    public final TextView textLabel16;

    @NonNull
    public final TextView textLabel17;

    @NonNull
    public final TextView textLabel18;

    @NonNull
    public final TextView textLabel19;

    @NonNull
    public final TextView textLabel2;

    @NonNull
    public final TextView textLabel20;

    @NonNull
    public final TextView textLabel21;

    @NonNull
    public final TextView textLabel22;

    @NonNull
    public final TextView textLabel23;

    @NonNull
    public final TextView textLabel24;

    @NonNull
    public final TextView textLabel25;

    @NonNull
    public final TextView textLabel26;

    @NonNull
    public final TextView textLabel27;

    @NonNull
    public final TextView textLabel28;

    @NonNull
    public final TextView textLabel3;

    @NonNull
    public final TextView textLabel4;

    @NonNull
    public final TextView textLabel5;

    @NonNull
    public final TextView textLabel6;

    @NonNull
    public final TextView textLabel7;

    @NonNull
    public final TextView textLabel8;

    @NonNull
    public final TextView textLabel9;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns each argument to the field of the same name and does nothing else. The positional
     * list must be filled in exactly this order, because many arguments share a type (Button,
     * ConstraintLayout, View, ImageView, TextView), so a swap still compiles but binds the wrong
     * view.
     */
    public DetailScreenBinding3(Object i, View root, int j, AppBarLayout appBar, Button fifthButton, Button firstButton, Button fourthButton, Button secondButton, Button thirdButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View dividerView, View overlayView, View separatorView, ImageView coverImage, ImageView avatarImage, ImageView logoImage, ImageView shareImage, ImageView favoriteImage, LinearLayout actionsLayout, NestedScrollView scrollView, RelativeLayout leftPanel, RelativeLayout rightPanel, View shadowView, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, TextView textLabel1, TextView textLabel2, TextView textLabel3, TextView textLabel4, TextView textLabel5, TextView textLabel6, TextView textLabel7, TextView textLabel8, TextView textLabel9, TextView textLabel10, TextView textLabel11, TextView textLabel12, TextView textLabel13, TextView textLabel14, TextView textLabel15, TextView textLabel16, TextView textLabel17, TextView textLabel18, TextView textLabel19, TextView textLabel20, TextView textLabel21, TextView textLabel22, TextView textLabel23, TextView textLabel24, TextView textLabel25, TextView textLabel26, TextView textLabel27, TextView textLabel28, ViewPager2 viewPager, ConstraintLayout footerContainer) {
        super(i, root, j);
        this.appBar = appBar;
        this.fifthButton = fifthButton;
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
        this.overlayView = overlayView;
        this.separatorView = separatorView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.actionsLayout = actionsLayout;
        this.scrollView = scrollView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.shadowView = shadowView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.textLabel15 = textLabel15;
        this.textLabel16 = textLabel16;
        this.textLabel17 = textLabel17;
        this.textLabel18 = textLabel18;
        this.textLabel19 = textLabel19;
        this.textLabel20 = textLabel20;
        this.textLabel21 = textLabel21;
        this.textLabel22 = textLabel22;
        this.textLabel23 = textLabel23;
        this.textLabel24 = textLabel24;
        this.textLabel25 = textLabel25;
        this.textLabel26 = textLabel26;
        this.textLabel27 = textLabel27;
        this.textLabel28 = textLabel28;
        this.viewPager = viewPager;
        this.footerContainer = footerContainer;
    }

    /**
     * Inflates the layout detached from any parent, using the default component.
     */
    @NonNull
    public static DetailScreenBinding3 inflate(@NonNull LayoutInflater i) {
        return inflateWithDefault(i, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; the binding is returned either
     * way.
     */
    @NonNull
    public static DetailScreenBinding3 inflateWithAttach(@NonNull LayoutInflater i, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(i, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailScreenBinding3 inflateWithDefault(@NonNull LayoutInflater i, @Nullable Object component) {
        // A null parent means the root gets no container layout params. The cast fails if the
        // binding mapped to this layout id is of another type.
        return (DetailScreenBinding3) ViewDataBinding.inflateInternal(i, 2131558636, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DetailScreenBinding3 inflateWithComponent(@NonNull LayoutInflater i, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DetailScreenBinding3) ViewDataBinding.inflateInternal(i, 2131558636, root, attachToRoot, component);
    }

    /**
     * Builds a binding for a view already inflated from this layout, rather than inflating a new
     * one.
     */
    public static DetailScreenBinding3 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailScreenBinding3 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DetailScreenBinding3)ViewDataBinding.bind(component, view, 2131558636);
    }
}
