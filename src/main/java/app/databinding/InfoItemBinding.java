/*
 * View binding for a ConstraintLayout item with one ImageView and five TextViews, resolved by id
 * without data binding. inflate inflates the layout detached and optionally adds it to the parent.
 * bind then looks up the six children in turn and returns a binding only when all are present.
 * Otherwise it throws an exception naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InfoItemBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout root;

    /**
     * Holds the same ConstraintLayout as root, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView footerView;

    /**
     * Stores the views as given; bind has already checked each one for null.
     */
    public InfoItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView valueView, @NonNull TextView statusView, @NonNull TextView footerView)
    {
        this.root = root;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.statusView = statusView;
        this.footerView = footerView;
    }

    @NonNull
    public static InfoItemBinding bind(@NonNull View view)
    {
        // Updated before each lookup, so when a lookup fails it holds that view's id for the
        // exception message.
        int id;
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        id = 2131362880;
        // findChildViewById searches the descendants of view, not view itself, so each id must
        // belong to a child.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362880);
        if (iconView != null)
        {
            id = 2131364354;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131364354);
            if (titleView != null)
            {
                id = 2131364355;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131364355);
                if (subtitleView != null)
                {
                    id = 2131364356;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(view, 2131364356);
                    if (valueView != null)
                    {
                        id = 2131364361;
                        TextView statusView = (TextView) ViewBindings.findChildViewById(view, 2131364361);
                        if (statusView != null)
                        {
                            id = 2131364362;
                            TextView footerView = (TextView) ViewBindings.findChildViewById(view, 2131364362);
                            if (footerView != null)
                            {
                                // Reached only when all six lookups succeeded.
                                return new InfoItemBinding((ConstraintLayout) view, contentLayout, iconView, titleView, subtitleView, valueView, statusView, footerView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if iconView and titleView are found but subtitleView is not, id is
        // 2131364355, and that id's resource name goes into the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources()
                        .getResourceName(id)));
    }

    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Passing root with attach false lets the inflater use root for layout params without
        // adding the view; the addView call below does the attaching.
        View view = inflater.inflate(2131558437, root, false);
        if (attachToRoot)
        {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return root;
    }
}
