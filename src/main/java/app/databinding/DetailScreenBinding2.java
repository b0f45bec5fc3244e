/*
 * Holds direct references to every view of a detail screen built around a coordinator layout: an
 * app bar with a collapsing toolbar, nine panels, four images, a scroll container and five label
 * and value text pairs. The inflate overloads create the layout and delegate to bind, which looks
 * up all thirty views in a fixed nested order and builds the binding only if each one is found. A
 * failure at any step stops further lookups and raises an exception naming the first absent view.
 * Once constructed, every field refers to a view inside the tree returned by getRoot, and the
 * instance keeps no other state.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for detail screen layout
 */
public final class DetailScreenBinding2 implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the passed view to CoordinatorLayout only after all
     * thirty lookups succeed, so a root of another type fails with ClassCastException at the very
     * end rather than before the searches.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * First of nine panel fields; bind requires all nine and looks them up from 1 to 9, so a
     * missing detailPanel1 is reported before any later panel.
     */
    @NonNull
    public final ConstraintLayout detailPanel1;

    @NonNull
    public final ConstraintLayout detailPanel2;

    @NonNull
    public final ConstraintLayout detailPanel3;

    @NonNull
    public final ConstraintLayout detailPanel4;

    @NonNull
    public final ConstraintLayout detailPanel5;

    @NonNull
    public final ConstraintLayout detailPanel6;

    @NonNull
    public final ConstraintLayout detailPanel7;

    @NonNull
    public final ConstraintLayout detailPanel8;

    @NonNull
    public final ConstraintLayout detailPanel9;

    /**
     * Four image views, resolved after the panels; bind treats them like every other view, and a
     * missing one aborts the remaining lookups.
     */
    @NonNull
    public final ImageView photo1;

    @NonNull
    public final ImageView photo2;

    @NonNull
    public final ImageView photo3;

    @NonNull
    public final ImageView photo4;

    /**
     * Kept as its own field so callers can reach the scroll container without searching the tree;
     * bind resolves it right after the four images.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Stored as RelativeLayout; if the layout declares this ID on a different widget type, the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout relativeContainer;

    /**
     * toolbar and collapsingToolbar are separate lookups, so bind fails if either is absent even
     * when the app bar itself was found.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * titleText and subtitleText are resolved after toolbar, so their absence is reported only
     * when the toolbar itself exists.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * label1 to label5 and value1 to value5 form parallel sets of five; bind resolves all labels
     * first and then all values, so a missing value is reported only after every label was found.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView value1;
    @NonNull
    public final TextView value2;
    @NonNull
    public final TextView value3;
    @NonNull
    public final TextView value4;
    @NonNull
    public final TextView value5;

    /**
     * Many parameters share a type, so swapping two of them, such as label1 and value1, still
     * compiles but binds the wrong views; bind passes its arguments in exactly this order.
     */
    public DetailScreenBinding2(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout detailPanel1, @NonNull ConstraintLayout detailPanel2,
            @NonNull ConstraintLayout detailPanel3, @NonNull ConstraintLayout detailPanel4,
            @NonNull ConstraintLayout detailPanel5, @NonNull ConstraintLayout detailPanel6,
            @NonNull ConstraintLayout detailPanel7, @NonNull ConstraintLayout detailPanel8,
            @NonNull ConstraintLayout detailPanel9, @NonNull ImageView photo1,
            @NonNull ImageView photo2, @NonNull ImageView photo3, @NonNull ImageView photo4,
            @NonNull NestedScrollView scrollView, @NonNull RelativeLayout relativeContainer,
            @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView label1,
            @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
            @NonNull TextView label5, @NonNull TextView value1, @NonNull TextView value2,
            @NonNull TextView value3, @NonNull TextView value4, @NonNull TextView value5) {
        // Fields are final and assigned once here, so a binding never changes which views it
        // points to; binding a different tree requires a new call to bind.
        this.rootView = rootView;
        this.appBar = appBar;
        this.detailPanel1 = detailPanel1;
        this.detailPanel2 = detailPanel2;
        this.detailPanel3 = detailPanel3;
        this.detailPanel4 = detailPanel4;
        this.detailPanel5 = detailPanel5;
        this.detailPanel6 = detailPanel6;
        this.detailPanel7 = detailPanel7;
        this.detailPanel8 = detailPanel8;
        this.detailPanel9 = detailPanel9;
        this.photo1 = photo1;
        this.photo2 = photo2;
        this.photo3 = photo3;
        this.photo4 = photo4;
        this.scrollView = scrollView;
        this.relativeContainer = relativeContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.collapsingToolbar = collapsingToolbar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, which is the view that was inflated or
     * passed to bind.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied to the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets LayoutInflater build layout parameters
        // from that parent without adding the view; the separate addView call attaches it only
        // when asked.
        View root = inflater.inflate(2131558662, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null, since
            // nothing checks parent before this call.
            parent.addView(root);
        }
        // bind runs after attachment, so a lookup failure leaves the root already added to parent
        // when attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding2 bind(@NonNull View rootView) {
        // id is reassigned before each lookup to that lookup's ID, so when the chain breaks it
        // holds exactly the ID that returned null; this initial value covers a missing appBar.
        int id = 2131362081;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, 2131362081);
        if (appBar != null) {
            id = 2131362299;
            // Each successful lookup opens one more nested block; only the innermost block,
            // reached when all thirty views exist, returns, and every other path falls through to
            // the throw after the chain.
            ConstraintLayout detailPanel1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362299);
            if (detailPanel1 != null) {
                id = 2131362304;
                // Each panel is searched separately from the root, so bind performs thirty
                // distinct tree searches and its cost grows with both the tree size and the number
                // of views.
                ConstraintLayout detailPanel2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362304);
                if (detailPanel2 != null) {
                    id = 2131362333;
                    ConstraintLayout detailPanel3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362333);
                    if (detailPanel3 != null) {
                        id = 2131362337;
                        ConstraintLayout detailPanel4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362337);
                        if (detailPanel4 != null) {
                            id = 2131362338;
                            ConstraintLayout detailPanel5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362338);
                            if (detailPanel5 != null) {
                                id = 2131362345;
                                ConstraintLayout detailPanel6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362345);
                                if (detailPanel6 != null) {
                                    id = 2131362354;
                                    ConstraintLayout detailPanel7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362354);
                                    if (detailPanel7 != null) {
                                        id = 2131362373;
                                        ConstraintLayout detailPanel8 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362373);
                                        if (detailPanel8 != null) {
                                            id = 2131362376;
                                            ConstraintLayout detailPanel9 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362376);
                                            if (detailPanel9 != null) {
                                                id = 2131362977;
                                                // Example: if all nine panels are found but photo1
                                                // is missing, id was just set to photo1's ID, the
                                                // condition fails, and control skips straight to the
                                                // resource-name lookup below without searching
                                                // photo2 through value5.
                                                ImageView photo1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131362977);
                                                if (photo1 != null) {
                                                    id = 2131363038;
                                                    ImageView photo2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131363038);
                                                    if (photo2 != null) {
                                                        id = 2131363049;
                                                        ImageView photo3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131363049);
                                                        if (photo3 != null) {
                                                            id = 2131363066;
                                                            ImageView photo4 = (ImageView) ViewBindings.findChildViewById(rootView, 2131363066);
                                                            if (photo4 != null) {
                                                                id = 2131363375;
                                                                // The cast requires the view with this ID to be a
                                                                // NestedScrollView or a subclass, otherwise
                                                                // ClassCastException is thrown instead of the
                                                                // missing-view exception.
                                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131363375);
                                                                if (scrollView != null) {
                                                                    id = 2131363535;
                                                                    RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363535);
                                                                    if (relativeContainer != null) {
                                                                        id = 2131363960;
                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131363960);
                                                                        if (toolbar != null) {
                                                                            id = 2131363962;
                                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363962);
                                                                            if (titleText != null) {
                                                                                id = 2131363968;
                                                                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131363968);
                                                                                if (subtitleText != null) {
                                                                                    id = 2131363971;
                                                                                    // Lookup order differs from the field grouping:
                                                                                    // collapsingToolbar comes after titleText and
                                                                                    // subtitleText, so a layout missing both the
                                                                                    // collapsing toolbar and the title reports the
                                                                                    // title.
                                                                                    CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, 2131363971);
                                                                                    if (collapsingToolbar != null) {
                                                                                        id = 2131364042;
                                                                                        TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, 2131364042);
                                                                                        if (label1 != null) {
                                                                                            id = 2131364062;
                                                                                            TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364062);
                                                                                            if (label2 != null) {
                                                                                                id = 2131364118;
                                                                                                TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, 2131364118);
                                                                                                if (label3 != null) {
                                                                                                    id = 2131364139;
                                                                                                    TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, 2131364139);
                                                                                                    if (label4 != null) {
                                                                                                        id = 2131364140;
                                                                                                        TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, 2131364140);
                                                                                                        if (label5 != null) {
                                                                                                            id = 2131364143;
                                                                                                            TextView value1 = (TextView) ViewBindings.findChildViewById(rootView, 2131364143);
                                                                                                            if (value1 != null) {
                                                                                                                id = 2131364163;
                                                                                                                TextView value2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364163);
                                                                                                                if (value2 != null) {
                                                                                                                    id = 2131364195;
                                                                                                                    TextView value3 = (TextView) ViewBindings.findChildViewById(rootView, 2131364195);
                                                                                                                    if (value3 != null) {
                                                                                                                        id = 2131364206;
                                                                                                                        TextView value4 = (TextView) ViewBindings.findChildViewById(rootView, 2131364206);
                                                                                                                        if (value4 != null) {
                                                                                                                            id = 2131364385;
                                                                                                                            // Last link in the chain; its ID is reported only
                                                                                                                            // when every earlier view was found and this one
                                                                                                                            // alone is absent.
                                                                                                                            TextView value5 = (TextView) ViewBindings.findChildViewById(rootView, 2131364385);
                                                                                                                            if (value5 != null) {
                                                                                                                                // Reached only when every local above is non-null,
                                                                                                                                // so the @NonNull contract on each field holds for
                                                                                                                                // instances built here.
                                                                                                                                return new DetailScreenBinding2((CoordinatorLayout) rootView,
                                                                                                                                        appBar, detailPanel1, detailPanel2, detailPanel3, detailPanel4, detailPanel5,
                                                                                                                                        detailPanel6, detailPanel7, detailPanel8, detailPanel9, photo1, photo2, photo3, photo4,
                                                                                                                                        scrollView, relativeContainer, toolbar, titleText, subtitleText, collapsingToolbar,
                                                                                                                                        label1, label2, label3, label4, label5, value1, value2, value3, value4, value5);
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

        // getResourceName turns the numeric ID into its package:type/entry form for the message,
        // and throws Resources.NotFoundException instead if the ID is unknown to the view's
        // resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers of bind and of both inflate overloads
        // never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}
