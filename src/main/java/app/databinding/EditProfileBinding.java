/*
 * Holds typed references to the root and twenty child views of a layout whose root is a
 * CoordinatorLayout: an app bar with a collapsing toolbar and toolbar, a header container, an
 * avatar image, a scroll view, two sections, a divider, three text inputs with their
 * TextInputLayouts, and five text views. The inflate overloads inflate the layout resource,
 * optionally add it to a parent, and pass the result to bind. bind looks up every child by id in a
 * fixed order and either builds the binding through the constructor or throws, naming the first id
 * it could not find. All fields are final and set once, and getRoot returns the root that was
 * bound.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditProfileBinding implements ViewBinding {

    /**
     * Root of the bound hierarchy; bind gets it by casting the view it was given rather than by an
     * id lookup, and getRoot returns it.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final RelativeLayout firstSection;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView avatarView;
    /**
     * The three input fields and the three TextInputLayout fields below come from six separate id
     * lookups in bind, so nothing in this class checks that an input sits inside its layout.
     */
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout secondSection;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final Toolbar toolbar;

    public EditProfileBinding(@NonNull final CoordinatorLayout rootView, @NonNull final AppBarLayout appBar,
            @NonNull final TextView headerTitle, @NonNull final ConstraintLayout headerContainer,
            @NonNull final ImageView avatarView, @NonNull final NestedScrollView scrollContent,
            @NonNull final RelativeLayout firstSection, @NonNull final RelativeLayout secondSection,
            @NonNull final View divider, @NonNull final TextInputEditText nameInput,
            @NonNull final TextInputEditText emailInput, @NonNull final TextInputEditText phoneInput,
            @NonNull final TextInputLayout nameLayout, @NonNull final TextInputLayout emailLayout,
            @NonNull final TextInputLayout phoneLayout, @NonNull final CollapsingToolbarLayout collapsingToolbar,
            @NonNull final Toolbar toolbar, @NonNull final TextView labelOne, @NonNull final TextView labelTwo,
            @NonNull final TextView labelThree, @NonNull final TextView labelFour) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.headerTitle = headerTitle;
        this.headerContainer = headerContainer;
        this.avatarView = avatarView;
        this.scrollContent = scrollContent;

        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.divider = divider;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Needs a view inflated from this layout whose class is CoordinatorLayout, because the root is
     * cast only after every lookup succeeds. Each step assigns id before its lookup, so a null
     * result drops out of the nesting with id naming exactly that view. For example, if the app
     * bar is found but the header title is not, the id assigned at the header-title step reaches
     * the exception. Only the first missing view is reported, even when several are absent.
     */
    @NonNull
    public static EditProfileBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if that view is missing
        int id = 2131362066;
        // findChildViewById searches the views beneath rootView. Each cast assumes the view under
        // that id has the stated class, so a view of another class fails with ClassCastException
        // instead of the missing-view message.
        final AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, 2131362066);
        if (appBar != null) {
            id = 2131362150;
            final TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, 2131362150);
            if (headerTitle != null) {
                id = 2131362294;
                final ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362294);
                if (headerContainer != null) {
                    id = 2131362988;
                    final ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362988);
                    if (avatarView != null) {
                        id = 2131363317;
                        final NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131363317);
                        if (scrollContent != null) {
                            id = 2131363479;
                            final RelativeLayout firstSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363479);
                            if (firstSection != null) {
                                id = 2131363535;
                                final RelativeLayout secondSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363535);
                                if (secondSection != null) {
                                    id = 2131363633;
                                    // Kept as a plain View with no cast, so any view class under
                                    // this id is accepted.
                                    final View divider = ViewBindings.findChildViewById(rootView, 2131363633);

                                    if (divider != null) {
                                        id = 2131363903;
                                        // Local names differ from field names (et_name ends up in
                                        // nameInput, and so on), so only the constructor call
                                        // below fixes which view lands in which field.
                                        final TextInputEditText et_name = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131363903);
                                        if (et_name != null) {
                                            id = 2131363905;
                                            final TextInputEditText et_email = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131363905);
                                            if (et_email != null) {
                                                id = 2131363909;
                                                final TextInputEditText et_phone = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131363909);
                                                if (et_phone != null) {
                                                    id = 2131363915;
                                                    final TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131363915);
                                                    if (nameLayout != null) {
                                                        id = 2131363917;
                                                        final TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131363917);
                                                        if (emailLayout != null) {
                                                            id = 2131363921;
                                                            final TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, 2131363921);
                                                            if (phoneLayout != null) {
                                                                id = 2131363947;
                                                                // Looked up after the input layouts and passed as
                                                                // collapsingToolbar, between phoneLayout and toolbar
                                                                // in the constructor call.
                                                                final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, 2131363947);
                                                                if (toolbarLayout != null) {
                                                                    id = 2131363960;
                                                                    final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, 2131363960);
                                                                    if (toolbar != null) {
                                                                        id = 2131363962;
                                                                        // The four text views are passed in this lookup
                                                                        // order as labelOne through labelFour.
                                                                        final TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, 2131363962);
                                                                        if (textView1 != null) {
                                                                            id = 2131363963;
                                                                            final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363963);
                                                                            if (textView2 != null) {
                                                                                id = 2131364248;
                                                                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, 2131364248);
                                                                                if (textView3 != null) {
                                                                                    id = 2131364249;
                                                                                    final TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, 2131364249);
                                                                                    if (textView4 != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null; the cast here throws ClassCastException
                                                                                        // if the bound root is not a CoordinatorLayout.
                                                                                        return new EditProfileBinding((CoordinatorLayout)rootView, appBar,
                                                                                                headerTitle, headerContainer, avatarView, scrollContent,
                                                                                                firstSection, secondSection, divider,
                                                                                                et_name, et_email, et_phone, nameLayout, emailLayout, phoneLayout, toolbarLayout, toolbar,
                                                                                                textView1, textView2, textView3, textView4);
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
        // Reached after any null lookup. getResourceName turns the id left by the failing step
        // into a package:type/entry name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled by this exception, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates without a parent, so the layout gets no layout params from a container and is not
     * attached; the caller must place getRoot() into a hierarchy.
     */
    @NonNull
    public static EditProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attachToRoot is true, because a true flag would make
     * the inflater return the parent instead of the layout's own root that bind needs. A non-null
     * root only supplies layout params at that point, and attaching happens afterwards with
     * addView. That addView call is why root must be non-null whenever attachToRoot is true.
     */
    @NonNull
    public static EditProfileBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        final View view = inflater.inflate(2131558594, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs after attaching, so a missing child throws even though the layout has already
        // been added to root.
        return bind(view);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object bind cast from its argument, as the ViewBinding interface
        // requires.
        return this.rootView;
    }
}
