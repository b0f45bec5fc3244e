package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Binding for a layout whose root must be a ConstraintLayout. bind casts the root and throws
 * ClassCastException for any other root type.
 */
public final class LottieListBinding implements b_2 {

    @O_2
    public final ConstraintLayout rootLayout;
    @O_2
    public final ConstraintLayout contentLayout;
    @O_2
    public final View firstDivider;
    @O_2
    public final View secondDivider;
    @O_2
    public final ConstraintLayout footerLayout;
    @O_2
    public final ImageView iconView;
    @O_2
    public final ImageView badgeView;
    @O_2
    public final LottieAnimationView animationView;
    @O_2
    public final RecyclerView itemList;
    @O_2
    public final TextView subtitleText;
    @O_2
    public final TextView titleText;

    /**
     * Parameter order is not field order: contentLayout follows the two dividers, and titleText
     * precedes subtitleText. bind passes its arguments by position in this order.
     */
    public LottieListBinding(@O_2 final ConstraintLayout rootLayout, @O_2 final View firstDivider,
            @O_2 final View secondDivider, @O_2 final ConstraintLayout contentLayout,
            @O_2 final ConstraintLayout footerLayout, @O_2 final ImageView iconView,
            @O_2 final ImageView badgeView, @O_2 final LottieAnimationView animationView,
            @O_2 final RecyclerView itemList, @O_2 final TextView titleText, @O_2 final TextView subtitleText) {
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

    @O_2
    public static LottieListBinding bind(@O_2 final View rootView) {
        // id of the view being looked up, reported if that view is missing
        int id = 2131362339;
        // Each lookup result is null-checked in turn. The first null stops the chain, and the id
        // assigned just before that lookup is the one reported below. Each cast assumes the view
        // has that class.
        final View material_divider_1 = c_2.a(rootView, 2131362339);
        if (material_divider_1 != null) {
            id = 2131362340;
            final View material_divider_2 = c_2.a(rootView, 2131362340);
            if (material_divider_2 != null) {
                id = 2131362341;
                final ConstraintLayout content_panel = (ConstraintLayout) c_2.a(rootView, 2131362341);
                if (content_panel != null) {
                    // the root view is also passed as the footer layout
                    final ConstraintLayout footer_panel = (ConstraintLayout) rootView;
                    id = 2131362980;
                    final ImageView icon_image = (ImageView) c_2.a(rootView, 2131362980);
                    if (icon_image != null) {
                        id = 2131363001;
                        final ImageView icon_mask = (ImageView) c_2.a(rootView, 2131363001);
                        if (icon_mask != null) {
                            id = 2131363028;
                            final LottieAnimationView lottie_success = (LottieAnimationView) c_2.a(rootView, 2131363028);
                            if (lottie_success != null) {
                                id = 2131363563;
                                final RecyclerView lottie_list = (RecyclerView) c_2.a(rootView, 2131363563);
                                if (lottie_list != null) {
                                    id = 2131364123;
                                    final TextView title_text = (TextView) c_2.a(rootView, 2131364123);
                                    if (title_text != null) {
                                        id = 2131364126;
                                        final TextView subtitle_text = (TextView) c_2.a(rootView, 2131364126);
                                        if (subtitle_text != null) {
                                            // footer_panel fills both the rootLayout and
                                            // footerLayout slots, so getRoot() and footerLayout
                                            // are the same object.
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
        // Names only the first missing view, because later ids are never looked up. Throwing here
        // means no partially filled binding is ever returned.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @O_2
    public static LottieListBinding inflate(@O_2 final LayoutInflater inflater) {
        // With no parent, the view gets no layout parameters from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @O_2
    public static LottieListBinding inflate(@O_2 final LayoutInflater inflater, @Q_2 final ViewGroup root,
            final boolean attachToRoot) {
        // Inflating with attachToRoot false makes inflate return the new view rather than root,
        // and bind must search from that view. root still supplies the layout parameters.
        final View view = inflater.inflate(2131558842, root, false);
        // When attachToRoot is true, root must be non-null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @O_2
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
