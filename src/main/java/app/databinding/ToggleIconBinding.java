package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.CheckableImageButton;

import F6.b_2;
import m.O_2;
import m.Q_2;

/**
 * The layout's root is the toggle button itself, so rootView and toggleButton always refer to the
 * same object.
 */
public final class ToggleIconBinding implements b_2 {
    @O_2
    public final CheckableImageButton rootView;

    @O_2
    public final CheckableImageButton toggleButton;

    public ToggleIconBinding(@O_2 CheckableImageButton rootView, @O_2 CheckableImageButton toggleButton) {
        this.rootView = rootView;
        this.toggleButton = toggleButton;
    }

    @O_2
    public static ToggleIconBinding bind(@O_2 View view) {
        if (view == null) {
            String message = "rootView";
            NullPointerException nullPointerException = new NullPointerException(message);
            throw nullPointerException;
        }
        CheckableImageButton checkableImageButton = (CheckableImageButton)view;
        ToggleIconBinding toggleIconBinding = new ToggleIconBinding(checkableImageButton, checkableImageButton);
        return toggleIconBinding;
    }

    @O_2
    public static ToggleIconBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return ToggleIconBinding.inflateWithParent(layoutInflater, null, false);
    }

    @O_2
    public static ToggleIconBinding inflateWithParent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params. The view is added
        // by hand when attachToParent is true, which then requires a non-null viewGroup.
        View view = layoutInflater.inflate(2131558800, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ToggleIconBinding.bind(view);
    }

    @Override
    @O_2
    public CheckableImageButton getRoot() {
        return this.rootView;
    }
}
