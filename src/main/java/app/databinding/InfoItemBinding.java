package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Binds six children by id under a ConstraintLayout root.
 */
public final class InfoItemBinding implements b_2
{
    @O_2
    public final ConstraintLayout root;

    @O_2
    public final ConstraintLayout contentLayout;
    @O_2
    public final ImageView iconView;
    @O_2
    public final TextView titleView;
    @O_2
    public final TextView subtitleView;
    @O_2
    public final TextView valueView;
    @O_2
    public final TextView statusView;
    @O_2
    public final TextView footerView;

    public InfoItemBinding(@O_2 ConstraintLayout root, @O_2 ConstraintLayout contentLayout, @O_2 ImageView iconView, @O_2 TextView titleView, @O_2 TextView subtitleView, @O_2 TextView valueView, @O_2 TextView statusView, @O_2 TextView footerView)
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

    @O_2
    public static InfoItemBinding bind(@O_2 View view)
    {
        int id;
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view error. It is also reused as
        // contentLayout.
        ConstraintLayout contentLayout = (ConstraintLayout) view;
        // id tracks the current lookup. Lookups run icon, title, subtitle, value, status, then
        // footer, and the first missing one is reported.
        id = 2131362880;
        ImageView iconView = (ImageView) c_2.a(view, 2131362880);
        if (iconView != null)
        {
            id = 2131364354;
            TextView titleView = (TextView) c_2.a(view, 2131364354);
            if (titleView != null)
            {
                id = 2131364355;
                TextView subtitleView = (TextView) c_2.a(view, 2131364355);
                if (subtitleView != null)
                {
                    id = 2131364356;
                    TextView valueView = (TextView) c_2.a(view, 2131364356);
                    if (valueView != null)
                    {
                        id = 2131364361;
                        TextView statusView = (TextView) c_2.a(view, 2131364361);
                        if (statusView != null)
                        {
                            id = 2131364362;
                            TextView footerView = (TextView) c_2.a(view, 2131364362);
                            if (footerView != null)
                            {
                                return new InfoItemBinding((ConstraintLayout) view, contentLayout, iconView, titleView, subtitleView, valueView, statusView, footerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources()
                        .getResourceName(id)));
    }

    @O_2
    public static InfoItemBinding inflate(@O_2 LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @O_2
    public static InfoItemBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attachToRoot)
    {
        // The parent supplies layout params without attaching; attachToRoot true needs a non-null
        // root.
        View view = inflater.inflate(2131558437, root, false);
        if (attachToRoot)
        {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @O_2
    public ConstraintLayout getRoot()
    {
        return root;
    }
}
