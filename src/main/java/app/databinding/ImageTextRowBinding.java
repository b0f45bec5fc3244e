/*
 * Binds a row layout whose root holds an image, a title and a bottom bar, giving callers typed
 * final fields for them. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds the three children in order and throws, naming the missing view, if any lookup fails.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for image text row layout
 */
public final class ImageTextRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Refers to the same RelativeLayout as rootView; bind casts the root for this field before any
     * child lookup, so a root of another type fails immediately with ClassCastException.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout bottomBar;

    public ImageTextRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull ImageView image, @NonNull TextView title, @NonNull LinearLayout bottomBar) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.title = title;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to inflate only for layout parameters; attaching is a separate
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558739, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View rootView) {
        // Starts at the image's ID and advances before each later lookup, so a missing bottomBar
        // with image and title present reports bottomBar's ID.
        int id = 2131362765;

        RelativeLayout container = (RelativeLayout) rootView;

        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131362765);
        if (image != null) {
            id = 2131362766;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131362766);
            if (title != null) {
                id = 2131363134;
                LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363134);
                if (bottomBar != null) {
                    return new ImageTextRowBinding((RelativeLayout) rootView, container,
                            image, title, bottomBar);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}
