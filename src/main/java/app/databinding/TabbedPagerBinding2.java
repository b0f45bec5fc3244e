/*
 * Holds typed references to the views of a layout with a CoordinatorLayout root: an app bar with a
 * collapsing toolbar and toolbar, a card, four images, a NestedScrollView, three RelativeLayout
 * sections, four text views, a TabLayout and a ViewPager. inflate creates the view and passes it
 * to bind. bind looks up eighteen children by id in a fixed order, building the binding only when
 * all are present and otherwise throwing with the name of the first missing id. The root view is
 * stored twice, as rootView and as coordinatorContent, so both fields refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TabbedPagerBinding2 implements ViewBinding {

    /**
     * Root of the hierarchy, obtained by casting bind's argument; getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * In every binding produced by bind this is the same object as rootView, not a separate nested
     * coordinator, even though both have the type CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout coordinatorContent;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final RelativeLayout firstSection;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final RelativeLayout secondSection;
    @NonNull
    public final RelativeLayout thirdSection;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The tab strip and the pager below are only stored; bind does not link them, so any
     * connection between tabs and pages is made by code using this binding.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each argument in its field in constructor order, which differs from declaration
     * order. The four ImageView and four TextView parameters sit side by side, so a swapped pair
     * still compiles and silently binds the wrong views.
     */
    public TabbedPagerBinding2(@NonNull final CoordinatorLayout rootView, @NonNull final AppBarLayout appBar,
            @NonNull final CoordinatorLayout coordinatorContent, @NonNull final CardView cardView,
            @NonNull final ImageView imageFirst, @NonNull final ImageView imageSecond, @NonNull final ImageView imageThird,
            @NonNull final ImageView imageFourth, @NonNull final NestedScrollView scrollContent,
            @NonNull final RelativeLayout firstSection, @NonNull final RelativeLayout secondSection,
            @NonNull final RelativeLayout thirdSection, @NonNull final TabLayout tabLayout,
            @NonNull final CollapsingToolbarLayout collapsingToolbar, @NonNull final Toolbar toolbar,
            @NonNull final TextView labelOne, @NonNull final TextView labelTwo, @NonNull final TextView labelThree,
            @NonNull final TextView labelFour, @NonNull final ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.coordinatorContent = coordinatorContent;
        this.collapsingToolbar = collapsingToolbar;
        this.firstSection = firstSection;
        this.cardView = cardView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.scrollContent = scrollContent;

        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Assigns id before each of the eighteen lookups, so a null result leaves id naming exactly
     * the view that failed. For example, if the card is found but the first image is not, the
     * exception reports the id set at the first-image step. Only the first missing view is named,
     * even when several are absent. Each cast assumes the view under that id has the stated class,
     * so a mismatch throws ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static TabbedPagerBinding2 bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if that view is missing
        int id = 2131362073;
        final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, 2131362073);
        if (appBar != null) {
            id = 2131362455;
            final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, 2131362455);
            if (cardView != null) {
                id = 2131362879;
                final ImageView iv_first = (ImageView) ViewBindings.findChildViewById(rootView, 2131362879);
                if (iv_first != null) {
                    id = 2131363002;
                    final ImageView iv_second = (ImageView) ViewBindings.findChildViewById(rootView, 2131363002);
                    if (iv_second != null) {
                        id = 2131363025;
                        final ImageView iv_third = (ImageView) ViewBindings.findChildViewById(rootView, 2131363025);
                        if (iv_third != null) {
                            id = 2131363026;
                            final ImageView iv_fourth = (ImageView) ViewBindings.findChildViewById(rootView, 2131363026);
                            if (iv_fourth != null) {
                                id = 2131363312;
                                final NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131363312);
                                if (scrollContent != null) {
                                    id = 2131363509;
                                    final RelativeLayout firstSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363509);
                                    if (firstSection != null) {
                                        id = 2131363535;
                                        final RelativeLayout secondSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363535);
                                        if (secondSection != null) {
                                            id = 2131363537;
                                            final RelativeLayout thirdSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363537);
                                            if (thirdSection != null) {
                                                id = 2131363929;
                                                final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131363929);
                                                if (tabLayout != null) {
                                                    id = 2131363953;
                                                    // Passed to the constructor as collapsingToolbar,
                                                    // after tabLayout and before toolbar.
                                                    final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, 2131363953);
                                                    if (toolbarLayout != null) {
                                                        id = 2131363960;
                                                        final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131363960);
                                                        if (toolbar != null) {
                                                            id = 2131363962;
                                                            final TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, 2131363962);
                                                            if (textView1 != null) {
                                                                id = 2131363968;
                                                                final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363968);
                                                                if (textView2 != null) {
                                                                    id = 2131364386;
                                                                    final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131364386);
                                                                    if (textView3 != null) {
                                                                        id = 2131364387;
                                                                        final TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131364387);
                                                                        if (textView4 != null) {
                                                                            id = 2131364502;
                                                                            // The pager is the last required view, and control
                                                                            // reaches the constructor call only when it too is
                                                                            // found.
                                                                            final ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, 2131364502);
                                                                            if (pager != null) {
                                                                                // The root is cast twice, for rootView and for
                                                                                // coordinatorContent; this is where a root that is
                                                                                // not a CoordinatorLayout fails, with
                                                                                // ClassCastException.
                                                                                return new TabbedPagerBinding2((CoordinatorLayout)rootView, appBar,
                                                                                        (CoordinatorLayout)rootView, cardView,
                                                                                        iv_first, iv_second, iv_third, iv_fourth,
                                                                                        scrollContent, firstSection, secondSection, thirdSection,
                                                                                        tabLayout, toolbarLayout, toolbar,
                                                                                        textView1, textView2, textView3, textView4, pager);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any null lookup. getResourceName turns the id left by the failing step
        // into a readable resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place getRoot() into a
     * hierarchy.
     */
    @NonNull
    public static TabbedPagerBinding2 inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabbedPagerBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // attachToRoot is passed as false so the inflater returns the layout's own root for bind,
        // and any given parent is used only for layout params. Attaching is done with addView,
        // which needs a non-null root when attachToRoot is true.
        final View view = inflater.inflate(2131558623, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs after the view is added, so a missing child throws even though the layout is
        // already attached to root.
        return bind(view);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same view that coordinatorContent holds.
        return this.rootView;
    }
}
