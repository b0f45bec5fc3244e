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

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Binding whose root must be a CoordinatorLayout with eighteen required child views. The same root
 * object also fills coordinatorContent.
 */
public final class TabbedPagerBinding2 implements b_2 {

    @O_2
    public final CoordinatorLayout rootView;
    @O_2
    public final AppBarLayout appBar;
    @O_2
    public final CoordinatorLayout coordinatorContent;
    @O_2
    public final CollapsingToolbarLayout collapsingToolbar;
    @O_2
    public final RelativeLayout firstSection;
    @O_2
    public final TextView labelOne;
    @O_2
    public final TextView labelTwo;
    @O_2
    public final TextView labelThree;
    @O_2
    public final TextView labelFour;
    @O_2
    public final CardView cardView;
    @O_2
    public final ImageView imageFirst;
    @O_2
    public final ImageView imageSecond;
    @O_2
    public final ImageView imageThird;
    @O_2
    public final ImageView imageFourth;
    @O_2
    public final RelativeLayout secondSection;
    @O_2
    public final RelativeLayout thirdSection;
    @O_2
    public final NestedScrollView scrollContent;
    @O_2
    public final Toolbar toolbar;
    @O_2
    public final TabLayout tabLayout;
    @O_2
    public final ViewPager viewPager;

    /**
     * Parameter order differs from field order. cardView comes before the four images, the three
     * sections follow scrollContent, tabLayout precedes collapsingToolbar, and viewPager is last.
     * The four ImageViews, three RelativeLayouts and four TextViews are matched by position only,
     * so a swap compiles unnoticed.
     */
    public TabbedPagerBinding2(@O_2 final CoordinatorLayout rootView, @O_2 final AppBarLayout appBar,
            @O_2 final CoordinatorLayout coordinatorContent, @O_2 final CardView cardView,
            @O_2 final ImageView imageFirst, @O_2 final ImageView imageSecond, @O_2 final ImageView imageThird,
            @O_2 final ImageView imageFourth, @O_2 final NestedScrollView scrollContent,
            @O_2 final RelativeLayout firstSection, @O_2 final RelativeLayout secondSection,
            @O_2 final RelativeLayout thirdSection, @O_2 final TabLayout tabLayout,
            @O_2 final CollapsingToolbarLayout collapsingToolbar, @O_2 final Toolbar toolbar,
            @O_2 final TextView labelOne, @O_2 final TextView labelTwo, @O_2 final TextView labelThree,
            @O_2 final TextView labelFour, @O_2 final ViewPager viewPager) {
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

    @O_2
    public static TabbedPagerBinding2 bind(@O_2 final View rootView) {
        // id of the view being looked up, reported if that view is missing
        int id = 2131362073;
        // id always holds the id of the lookup in progress. When a result is null, the message
        // below names that view, and later views are never looked up.
        final AppBarLayout appBar = (AppBarLayout) c_2.a(rootView, 2131362073);
        if (appBar != null) {
            id = 2131362455;
            final CardView cardView = (CardView) c_2.a(rootView, 2131362455);
            if (cardView != null) {
                id = 2131362879;
                // iv_first to iv_fourth become imageFirst to imageFourth, in this order. Each cast
                // throws ClassCastException if the view has another class.
                final ImageView iv_first = (ImageView) c_2.a(rootView, 2131362879);
                if (iv_first != null) {
                    id = 2131363002;
                    final ImageView iv_second = (ImageView) c_2.a(rootView, 2131363002);
                    if (iv_second != null) {
                        id = 2131363025;
                        final ImageView iv_third = (ImageView) c_2.a(rootView, 2131363025);
                        if (iv_third != null) {
                            id = 2131363026;
                            final ImageView iv_fourth = (ImageView) c_2.a(rootView, 2131363026);
                            if (iv_fourth != null) {
                                id = 2131363312;
                                final NestedScrollView scrollContent = (NestedScrollView) c_2.a(rootView, 2131363312);
                                if (scrollContent != null) {
                                    id = 2131363509;
                                    // The three sections are passed as firstSection, secondSection
                                    // and thirdSection in lookup order.
                                    final RelativeLayout firstSection = (RelativeLayout) c_2.a(rootView, 2131363509);
                                    if (firstSection != null) {
                                        id = 2131363535;
                                        final RelativeLayout secondSection = (RelativeLayout) c_2.a(rootView, 2131363535);
                                        if (secondSection != null) {
                                            id = 2131363537;
                                            final RelativeLayout thirdSection = (RelativeLayout) c_2.a(rootView, 2131363537);
                                            if (thirdSection != null) {
                                                id = 2131363929;
                                                final TabLayout tabLayout = (TabLayout) c_2.a(rootView, 2131363929);
                                                if (tabLayout != null) {
                                                    id = 2131363953;
                                                    final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) c_2.a(rootView, 2131363953);
                                                    if (toolbarLayout != null) {
                                                        id = 2131363960;
                                                        final Toolbar toolbar = (Toolbar) c_2.a(rootView, 2131363960);
                                                        if (toolbar != null) {
                                                            id = 2131363962;
                                                            // textView1 to textView4 become labelOne to
                                                            // labelFour, in this order.
                                                            final TextView textView1 = (TextView) c_2.a(rootView, 2131363962);
                                                            if (textView1 != null) {
                                                                id = 2131363968;
                                                                final TextView textView2 = (TextView) c_2.a(rootView, 2131363968);
                                                                if (textView2 != null) {
                                                                    id = 2131364386;
                                                                    final TextView textView3 = (TextView) c_2.a(rootView, 2131364386);
                                                                    if (textView3 != null) {
                                                                        id = 2131364387;
                                                                        final TextView textView4 = (TextView) c_2.a(rootView, 2131364387);
                                                                        if (textView4 != null) {
                                                                            id = 2131364502;
                                                                            final ViewPager pager = (ViewPager) c_2.a(rootView, 2131364502);
                                                                            if (pager != null) {
                                                                                // rootView is cast twice and passed as both rootView
                                                                                // and coordinatorContent, so getRoot() and
                                                                                // coordinatorContent are the same object. The casts
                                                                                // run only after all eighteen lookups have
                                                                                // succeeded.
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
        // Reached only on a null lookup. It throws rather than return a binding with missing
        // views.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @O_2
    public static TabbedPagerBinding2 inflate(@O_2 final LayoutInflater inflater) {
        // With no parent, no container layout parameters are applied and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @O_2
    public static TabbedPagerBinding2 inflate(@O_2 final LayoutInflater inflater, @Q_2 final ViewGroup root,
            final boolean attachToRoot) {
        // Inflate must return the new view, not root, because bind searches from it. So
        // attachToRoot is always false here, and attaching is done below.
        final View view = inflater.inflate(2131558623, root, false);
        // A true attachToRoot requires a non-null root. addView runs before bind, so the view
        // stays attached even if bind throws.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @O_2
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
