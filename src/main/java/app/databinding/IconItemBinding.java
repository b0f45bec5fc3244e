package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Binds by id lookup under the root view; the root doubles as container.
 */
public final class IconItemBinding implements b_2
{
    @O_2
    public final RelativeLayout root;

    @O_2
    public final RelativeLayout container;
    @O_2
    public final ImageView iconView;
    @O_2
    public final TextView titleView;

    public IconItemBinding(@O_2 RelativeLayout root, @O_2 TextView titleView, @O_2 ImageView iconView, @O_2 RelativeLayout container)
    {
        this.root = root;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @O_2
    public static IconItemBinding bind(@O_2 View view)
    {
        // id always holds the last id looked up, so the exception names the first view found
        // missing.
        int id = 2131362054;
        TextView titleView = (TextView) c_2.a(view, 2131362054);
        if (titleView != null)
        {
            id = 2131362877;
            ImageView iconView = (ImageView) c_2.a(view, 2131362877);
            if (iconView != null)
            {
                // container is the root view itself, not a child; root and container are the same
                // object.
                RelativeLayout container = (RelativeLayout) view;
                return new IconItemBinding((RelativeLayout) view, titleView, iconView, container);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources()
                        .getResourceName(id)));
    }

    @O_2
    public static IconItemBinding inflate(@O_2 LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @O_2
    public static IconItemBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root, boolean attachToRoot)
    {
        // The parent is passed even when not attaching so the inflater can build layout params.
        // Attaching happens separately below, so attachToRoot true needs a non-null root.
        View view = inflater.inflate(2131558738, root, false);
        if (attachToRoot)
        {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @O_2
    public RelativeLayout getRoot()
    {
        return root;
    }
}
