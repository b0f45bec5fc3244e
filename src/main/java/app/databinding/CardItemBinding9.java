/*
 * Wraps an inflated card layout so its image and three text views can be reached as final fields
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which finds each
 * child by ID and builds the instance only when every child exists, otherwise throwing with the
 * missing view's resource name.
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

/**
 * View binding for card item layout
 */
public final class CardItemBinding9 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    public CardItemBinding9(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView image, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding9 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent but without attaching, so the parent only supplies layout
        // parameters; attaching is a separate addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(2131558438, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding9 bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so the exception below names the first
        // missing view; for example, when titleText is absent it reports that view's name, not the
        // image's.
        int id = 2131362880;

        ConstraintLayout container = (ConstraintLayout) rootView;

        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131362880);
        if (image != null) {
            id = 2131364314;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364314);
            if (titleText != null) {
                id = 2131364353;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364353);
                if (subtitleText != null) {
                    id = 2131364362;
                    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131364362);
                    if (footerText != null) {
                        return new CardItemBinding9((ConstraintLayout) rootView, container,
                                image, titleText, subtitleText, footerText);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}
