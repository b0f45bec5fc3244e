/*
 * Binds a layout whose root contains a single required text view and exposes both as fields.
 * Creation takes the same path as the other bindings: inflate, optionally attach, then look up the
 * child and throw if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for single text layout
 */
public final class SingleTextBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same view as rootView; bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView text;

    public SingleTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment happens after inflation and before bind, so a missing text view throws after
        // the root was already added to parent.
        View root = inflater.inflate(2131558740, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding2 bind(@NonNull View rootView) {
        // With only one lookup, id never changes, so the message always names the text view's ID.
        int id = 2131364313;

        ConstraintLayout container = (ConstraintLayout) rootView;

        TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131364313);
        if (text != null) {
            return new SingleTextBinding2((ConstraintLayout) rootView, container, text);
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(resourceName));
    }
}
