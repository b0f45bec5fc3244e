/*
 * Binds a layout whose root is itself a single CheckableImageButton, so both fields point at the
 * same view. Inflation never attaches through the inflater. The caller's attach choice is applied
 * afterwards with addView, and then bind wraps the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.CheckableImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToggleIconBinding implements ViewBinding {
    @NonNull
    public final CheckableImageButton rootView;

    @NonNull
    public final CheckableImageButton toggleButton;

    public ToggleIconBinding(@NonNull CheckableImageButton rootView, @NonNull CheckableImageButton toggleButton) {
        this.rootView = rootView;
        this.toggleButton = toggleButton;
    }

    @NonNull
    public static ToggleIconBinding bind(@NonNull View view) {
        // A null view fails here with the message rootView; a view of another type fails at the
        // cast below.
        if (view == null) {
            String message = "rootView";
            NullPointerException nullPointerException = new NullPointerException(message);
            throw nullPointerException;
        }
        CheckableImageButton checkableImageButton = (CheckableImageButton)view;
        ToggleIconBinding toggleIconBinding = new ToggleIconBinding(checkableImageButton, checkableImageButton);
        return toggleIconBinding;
    }

    @NonNull
    public static ToggleIconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Returns a detached root, since no parent is given.
        return ToggleIconBinding.inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ToggleIconBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131558800, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(view);
        }
        return ToggleIconBinding.bind(view);
    }

    @Override
    @NonNull
    public CheckableImageButton getRoot() {
        return this.rootView;
    }
}
