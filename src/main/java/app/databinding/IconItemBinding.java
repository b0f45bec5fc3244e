/*
 * View binding for a RelativeLayout holding a TextView and an ImageView, found by id without data
 * binding. inflate inflates the layout detached and optionally adds it to the given parent. bind
 * then looks up each required child and throws with the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IconItemBinding implements ViewBinding
{
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters come in a different order from the fields: root, titleView, iconView, container.
     */
    public IconItemBinding(@NonNull RelativeLayout root, @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull RelativeLayout container)
    {
        this.root = root;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @NonNull
    public static IconItemBinding bind(@NonNull View view)
    {
        // id always holds the id currently being looked up, so the exception below names the first
        // child that was not found.
        int id = 2131362054;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362054);
        if (titleView != null)
        {
            id = 2131362877;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131362877);
            if (iconView != null)
            {
                // The root itself serves as the container, so root and container refer to the same
                // view.
                RelativeLayout container = (RelativeLayout) view;
                return new IconItemBinding((RelativeLayout) view, titleView, iconView, container);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources()
                        .getResourceName(id)));
    }

    @NonNull
    public static IconItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Inflates with attach false so that bind receives the row itself. Adding it to root is
        // done by hand, so root must be non-null when attachToRoot is true.
        View view = inflater.inflate(2131558738, root, false);
        if (attachToRoot)
        {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot()
    {
        return root;
    }
}
