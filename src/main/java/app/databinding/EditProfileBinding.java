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

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Binding for a layout whose root must be a CoordinatorLayout holding twenty required child views.
 * bind throws unless every one is present with the expected class.
 */
public final class EditProfileBinding implements b_2 {

    @O_2
    public final CoordinatorLayout rootView;
    @O_2
    public final AppBarLayout appBar;
    @O_2
    public final CollapsingToolbarLayout collapsingToolbar;
    @O_2
    public final RelativeLayout firstSection;
    @O_2
    public final ConstraintLayout headerContainer;
    @O_2
    public final TextView labelOne;
    @O_2
    public final TextView labelTwo;
    @O_2
    public final TextView labelThree;
    @O_2
    public final TextView labelFour;
    @O_2
    public final TextView headerTitle;
    @O_2
    public final ImageView avatarView;
    @O_2
    public final TextInputEditText nameInput;
    @O_2
    public final TextInputEditText emailInput;
    @O_2
    public final TextInputEditText phoneInput;
    @O_2
    public final TextInputLayout nameLayout;
    @O_2
    public final TextInputLayout emailLayout;
    @O_2
    public final TextInputLayout phoneLayout;
    @O_2
    public final View divider;
    @O_2
    public final RelativeLayout secondSection;
    @O_2
    public final NestedScrollView scrollContent;
    @O_2
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field declaration order. headerTitle comes third, the three
     * edit texts come before their three TextInputLayouts, and the four labels come last. Several
     * parameters share a type, so swapping two of them still compiles but binds the wrong view to
     * a field.
     */
    public EditProfileBinding(@O_2 final CoordinatorLayout rootView, @O_2 final AppBarLayout appBar,
            @O_2 final TextView headerTitle, @O_2 final ConstraintLayout headerContainer,
            @O_2 final ImageView avatarView, @O_2 final NestedScrollView scrollContent,
            @O_2 final RelativeLayout firstSection, @O_2 final RelativeLayout secondSection,
            @O_2 final View divider, @O_2 final TextInputEditText nameInput,
            @O_2 final TextInputEditText emailInput, @O_2 final TextInputEditText phoneInput,
            @O_2 final TextInputLayout nameLayout, @O_2 final TextInputLayout emailLayout,
            @O_2 final TextInputLayout phoneLayout, @O_2 final CollapsingToolbarLayout collapsingToolbar,
            @O_2 final Toolbar toolbar, @O_2 final TextView labelOne, @O_2 final TextView labelTwo,
            @O_2 final TextView labelThree, @O_2 final TextView labelFour) {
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

    @O_2
    public static EditProfileBinding bind(@O_2 final View rootView) {
        // id of the view being looked up, reported if that view is missing
        int id = 2131362066;
        // Lookups run in a fixed order. id is updated before each one, so when a result is null
        // the failure message names that exact view, and only the first missing one.
        final AppBarLayout appBar = (AppBarLayout) c_2.a(rootView, 2131362066);
        if (appBar != null) {
            id = 2131362150;
            final TextView headerTitle = (TextView) c_2.a(rootView, 2131362150);
            if (headerTitle != null) {
                id = 2131362294;
                final ConstraintLayout headerContainer = (ConstraintLayout) c_2.a(rootView, 2131362294);
                if (headerContainer != null) {
                    id = 2131362988;
                    final ImageView avatarView = (ImageView) c_2.a(rootView, 2131362988);
                    if (avatarView != null) {
                        id = 2131363317;
                        final NestedScrollView scrollContent = (NestedScrollView) c_2.a(rootView, 2131363317);
                        if (scrollContent != null) {
                            id = 2131363479;
                            final RelativeLayout firstSection = (RelativeLayout) c_2.a(rootView, 2131363479);
                            if (firstSection != null) {
                                id = 2131363535;
                                final RelativeLayout secondSection = (RelativeLayout) c_2.a(rootView, 2131363535);
                                if (secondSection != null) {
                                    id = 2131363633;
                                    final View divider = c_2.a(rootView, 2131363633);

                                    if (divider != null) {
                                        id = 2131363903;
                                        // Each cast assumes the declared class. A view that has
                                        // this id but a different class throws ClassCastException
                                        // instead of reaching the missing-view error.
                                        final TextInputEditText et_name = (TextInputEditText) c_2.a(rootView, 2131363903);
                                        if (et_name != null) {
                                            id = 2131363905;
                                            final TextInputEditText et_email = (TextInputEditText) c_2.a(rootView, 2131363905);
                                            if (et_email != null) {
                                                id = 2131363909;
                                                final TextInputEditText et_phone = (TextInputEditText) c_2.a(rootView, 2131363909);
                                                if (et_phone != null) {
                                                    id = 2131363915;
                                                    final TextInputLayout nameLayout = (TextInputLayout) c_2.a(rootView, 2131363915);
                                                    if (nameLayout != null) {
                                                        id = 2131363917;
                                                        final TextInputLayout emailLayout = (TextInputLayout) c_2.a(rootView, 2131363917);
                                                        if (emailLayout != null) {
                                                            id = 2131363921;
                                                            final TextInputLayout phoneLayout = (TextInputLayout) c_2.a(rootView, 2131363921);
                                                            if (phoneLayout != null) {
                                                                id = 2131363947;
                                                                final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) c_2.a(rootView, 2131363947);
                                                                if (toolbarLayout != null) {
                                                                    id = 2131363960;
                                                                    final Toolbar toolbar = (Toolbar) c_2.a(rootView, 2131363960);
                                                                    if (toolbar != null) {
                                                                        id = 2131363962;
                                                                        // textView1 to textView4 become labelOne to
                                                                        // labelFour, in this order.
                                                                        final TextView textView1 = (TextView) c_2.a(rootView, 2131363962);
                                                                        if (textView1 != null) {
                                                                            id = 2131363963;
                                                                            final TextView textView2 = (TextView) c_2.a(rootView, 2131363963);
                                                                            if (textView2 != null) {
                                                                                id = 2131364248;
                                                                                final TextView textView3 = (TextView) c_2.a(rootView, 2131364248);
                                                                                if (textView3 != null) {
                                                                                    id = 2131364249;
                                                                                    final TextView textView4 = (TextView) c_2.a(rootView, 2131364249);
                                                                                    if (textView4 != null) {
                                                                                        // The root must be a CoordinatorLayout. This cast
                                                                                        // runs only after every child lookup has succeeded,
                                                                                        // so a missing child is reported before a wrong root
                                                                                        // type.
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
        // Reached only when some lookup returned null. The exception carries the resource name of
        // that id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @O_2
    public static EditProfileBinding inflate(@O_2 final LayoutInflater inflater) {
        // Uses a null root and false, so there are no parent layout parameters and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @O_2
    public static EditProfileBinding inflate(@O_2 final LayoutInflater inflater, @Q_2 final ViewGroup root,
            final boolean attachToRoot) {
        // Inflated detached so that inflate returns the new view itself. With attachToRoot true it
        // would return root, and bind would search from the wrong view.
        final View view = inflater.inflate(2131558594, root, false);
        // Requires a non-null root whenever attachToRoot is true. The view is added before bind
        // runs, so it stays in root even if bind then throws.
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
