/*
 * Plain view binding for a layout whose root is a ConstraintLayout holding an animation view, a
 * FrameLayout and a FragmentContainerView. inflate creates the view tree and hands the root to
 * bind, which finds each child by ID. bind returns a binding only when all three children are
 * present; otherwise it throws, naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The animation view showing lottie animations (a.k.a. anims.)
     */
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Stores the views as given; bind passes only views it has found.
     */
    public LottieFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull LottieAnimationView animationView, @NonNull FrameLayout container,
        @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params;
        // attaching happens separately below.
        View root = inflater.inflate(2131558429, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID into id, so a break leaves id holding the view that was
        // not found.
        missingId: {
            id = 2131362447;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363154;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131363269;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new LottieFragmentBinding((ConstraintLayout) rootView, animationView, container,
                fragmentContainer);
        }
        // Turns the numeric ID into its resource name for the message. Lookups stop at the first
        // missing view, so only that one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
