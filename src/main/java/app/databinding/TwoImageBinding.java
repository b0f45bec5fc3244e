/*
 * View binding for R.layout.two_image. bind requires two ImageView children, start_icon and then
 * end_icon, and returns a binding around the ConstraintLayout root. If either is missing, it
 * throws a NullPointerException naming whichever id was missing first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TwoImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    public TwoImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView startIcon,
            @NonNull ImageView endIcon) {
        this.rootView = rootView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view as the layout's root; addView attaches it
        // only when asked.
        View root = inflater.inflate(R.layout.two_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If start_icon is missing, end_icon is never searched and the error names start_icon.
            id = R.id.start_icon;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, R.id.start_icon);
            if (startIcon != null) {
                id = R.id.end_icon;
                ImageView endIcon = ViewBindings.findChildViewById(rootView, R.id.end_icon);
                if (endIcon != null) {
                    // The cast requires the root view itself to be a ConstraintLayout, or it
                    // throws ClassCastException.
                    return new TwoImageBinding((ConstraintLayout) rootView, startIcon, endIcon);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
