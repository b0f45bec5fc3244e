/*
 * Wraps a LinearLayout that holds two TextInputLayout fields, using view binding with no
 * variables. inflateAttached inflates the layout, attaches it when asked, and hands the root to
 * bind. bind looks up both fields by id and throws as soon as either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputPairBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout firstInput;

    @NonNull
    public final TextInputLayout secondInput;

    @NonNull
    public final LinearLayout root;

    public TextInputPairBinding(@NonNull LinearLayout root, @NonNull TextInputLayout firstInput, @NonNull TextInputLayout secondInput) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TextInputPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static TextInputPairBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params, and attaching is
        // done explicitly below. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(2131558802, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextInputPairBinding bind(@NonNull View rootView) {
        // The first id is checked before the second; a missing child throws NullPointerException
        // with that id's resource name in the message.
        View findRequiredView = ViewBindings.findChildViewById(rootView, 2131363256);
        if (findRequiredView != null) {
            TextInputLayout textInputLayout = (TextInputLayout) findRequiredView;
            View findRequiredView2 = ViewBindings.findChildViewById(rootView, 2131363257);
            if (findRequiredView2 != null) {
                // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
                return new TextInputPairBinding((LinearLayout) rootView, textInputLayout, (TextInputLayout) findRequiredView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363257)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131363256)));
    }
}
