/*
 * Binds the three child views of an image card (two icons and a title) beneath a ConstraintLayout
 * root, using plain view binding. inflate builds the view tree and passes it to bind. bind looks
 * up each required child in turn and either returns the binding or throws, naming the first id it
 * could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final TextView titleView;

    public ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconEnd, @NonNull ImageView iconStart, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root still takes layout params from parent, then
        // attaches it by hand. parent must be non-null when attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(2131558665, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageCardBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // A lookup that returns null breaks out with id still set to that view's id, so the error
        // names the first missing view. Later lookups are then skipped.
        missingId: {
            id = 2131363008;
            ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }

            id = 2131363043;
            ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = 2131364081;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Requires the root itself to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ImageCardBinding((ConstraintLayout) rootView, iconEnd, iconStart,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
