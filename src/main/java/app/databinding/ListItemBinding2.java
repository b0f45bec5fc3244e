/*
 * Looks up the fixed set of child views of one list-item layout by resource id and keeps them as
 * final fields, with no data-binding variables. bind walks the ids in a fixed order and stops at
 * the first one that is missing, throwing with that id's resource name. The inflate helpers
 * inflate the layout, may attach it, and then go through bind. getRoot returns the
 * ConstraintLayout the lookup started from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding2 implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameters follow bind's lookup order. The six TextViews are positional, so textView through
     * textView6 must be title, subtitle, price, date, duration and status, in that order.
     */
    public ListItemBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull View view) {
        this.root = constraintLayout;
        this.cardView = cardView;
        this.icon = imageView;
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.dateView = textView4;
        this.durationView = textView5;
        this.statusView = textView6;
        this.divider = view;
    }

    @NonNull
    public static ListItemBinding2 bind(@NonNull View view) {
        // id always holds the id currently being looked up. When a lookup returns null, the code
        // falls out of the nested ifs with id naming exactly that view.
        int id = 2131362459;
        // Each lookup runs only if every earlier one succeeded. For example, if the card and icon
        // are found but the container is missing, id was last set to the container's id, and only
        // that name appears in the message.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362459);
        if (cardView != null) {
            id = 2131363060;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363060);
            if (imageView != null) {
                id = 2131363144;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363144);
                if (linearLayout != null) {
                    id = 2131364369;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364369);
                    if (textView != null) {
                        id = 2131364374;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364374);
                        if (textView2 != null) {
                            id = 2131364375;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131364375);
                            if (textView3 != null) {
                                id = 2131364376;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131364376);
                                if (textView4 != null) {
                                    id = 2131364377;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131364377);
                                    if (textView5 != null) {
                                        id = 2131364378;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131364378);
                                        if (textView6 != null) {
                                            id = 2131364379;
                                            View dividerView = ViewBindings.findChildViewById(view, 2131364379);
                                            if (dividerView != null) {
                                                // The root is cast without a check, so a view that
                                                // is not a ConstraintLayout fails here with
                                                // ClassCastException even when all its children
                                                // exist.
                                                return new ListItemBinding2((ConstraintLayout) view, cardView, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, dividerView);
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
        // getResourceName throws if the resources do not know the id. Otherwise the message
        // carries the full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ListItemBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflateWithGroup(layoutInflater, null, false);
    }

    @NonNull
    public static ListItemBinding2 inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still uses viewGroup to build the root's layout
        // parameters, and attaching afterwards keeps one path into bind. When z is true, viewGroup
        // must be non-null or addView fails.
        View inflate = layoutInflater.inflate(2131558431, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
