/*
 * Holds typed references to the views of a layout with a ConstraintLayout root: two dividers, a
 * content panel, two images, a LottieAnimationView, a RecyclerView and two text views. inflate
 * produces the view and passes it to bind. bind finds each child by id in a fixed order and either
 * constructs the binding or throws, naming the first id not found. The root view fills both
 * rootLayout and footerLayout, so those two fields refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LottieListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    /**
     * In every binding built by bind this is the same object as rootLayout, so changes made
     * through either field affect the root view.
     */
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order. For example, titleText comes before subtitleText
     * here, while the fields declare subtitleText first, and both are TextView, so swapping them
     * still compiles and silently crosses the two labels.
     */
    public LottieListBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final View firstDivider,
            @NonNull final View secondDivider, @NonNull final ConstraintLayout contentLayout,
            @NonNull final ConstraintLayout footerLayout, @NonNull final ImageView iconView,
            @NonNull final ImageView badgeView, @NonNull final LottieAnimationView animationView,
            @NonNull final RecyclerView itemList, @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.animationView = animationView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The root is cast to ConstraintLayout right after the content panel is found, so a root of
     * another class throws ClassCastException there, before the remaining lookups run. Otherwise
     * id tracks the lookup in progress, and the first null result ends the chain with that id in
     * the exception.
     */
    @NonNull
    public static LottieListBinding bind(@NonNull final View rootView) {
        // id of the view being looked up, reported if that view is missing
        int id = 2131362339;
        final View material_divider_1 = ViewBindings.findChildViewById(rootView, 2131362339);
        if (material_divider_1 != null) {
            id = 2131362340;
            final View material_divider_2 = ViewBindings.findChildViewById(rootView, 2131362340);
            if (material_divider_2 != null) {
                id = 2131362341;
                final ConstraintLayout content_panel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362341);
                if (content_panel != null) {
                    // the root view is also passed as the footer layout
                    final ConstraintLayout footer_panel = (ConstraintLayout) rootView;
                    id = 2131362980;
                    final ImageView icon_image = (ImageView) ViewBindings.findChildViewById(rootView, 2131362980);
                    if (icon_image != null) {
                        id = 2131363001;
                        final ImageView icon_mask = (ImageView) ViewBindings.findChildViewById(rootView, 2131363001);
                        if (icon_mask != null) {
                            id = 2131363028;
                            // Only found, cast and stored; bind neither starts nor configures the
                            // animation.
                            final LottieAnimationView lottie_success = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131363028);
                            if (lottie_success != null) {
                                id = 2131363563;
                                final RecyclerView lottie_list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363563);
                                if (lottie_list != null) {
                                    id = 2131364123;
                                    final TextView title_text = (TextView) ViewBindings.findChildViewById(rootView, 2131364123);
                                    if (title_text != null) {
                                        id = 2131364126;
                                        final TextView subtitle_text = (TextView) ViewBindings.findChildViewById(rootView, 2131364126);
                                        if (subtitle_text != null) {
                                            // footer_panel is passed twice, as the first parameter
                                            // (rootLayout) and the fifth (footerLayout).
                                            return new LottieListBinding(footer_panel, material_divider_1, material_divider_2, content_panel,
                                                    footer_panel, icon_image, icon_mask, lottie_success, lottie_list,
                                                    title_text, subtitle_text);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static LottieListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // attachToRoot is passed as false so the inflater returns the layout's own root, which
        // bind needs; any given parent only lends layout params. Attaching happens through
        // addView, which needs a non-null root whenever attachToRoot is true.
        final View view = inflater.inflate(2131558842, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootLayout, which is the same view as footerLayout.
        return this.rootLayout;
    }
}
