package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding for a ConstraintLayout root that holds an animation view, a frame container and a
 * fragment container. All three views are required.
 */
public final class LottieFragmentBinding implements F6.b_2 {

    @m.O_2
    public final ConstraintLayout rootView;
    /**
     * The animation view showing lottie animations (a.k.a. anims.)
     */
    @m.O_2
    public final LottieAnimationView animationView;
    @m.O_2
    public final FrameLayout container;
    @m.O_2
    public final FragmentContainerView fragmentContainer;

    public LottieFragmentBinding(@m.O_2 ConstraintLayout rootView,
        @m.O_2 LottieAnimationView animationView, @m.O_2 FrameLayout container,
        @m.O_2 FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @m.O_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @m.O_2
    public static LottieFragmentBinding inflate(@m.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m.O_2
    public static LottieFragmentBinding inflate(@m.O_2 LayoutInflater inflater,
        @m.Q_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand only when attachToParent is true. In
        // that case parent must be non-null.
        View root = inflater.inflate(2131558429, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m.O_2
    public static LottieFragmentBinding bind(@m.O_2 View rootView) {
        // id always holds the last id looked up, so the exception names the first view that was
        // not found.
        int id;
        missingId: {
            id = 2131362447;
            LottieAnimationView animationView = F6.c_2.a(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363154;
            FrameLayout container = F6.c_2.a(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131363269;
            FragmentContainerView fragmentContainer = F6.c_2.a(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new LottieFragmentBinding((ConstraintLayout) rootView, animationView, container,
                fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
