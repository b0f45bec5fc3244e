/*
 * Creates a view binding for a card layout that contains a Lottie animation. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by ID and either returns
 * an immutable holder of the typed references or throws, naming the first ID it could not find. No
 * data-binding state or dirty flags exist; getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores references without checks. bind is the path that guarantees each one is non-null.
   */
  public LottieCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull LottieAnimationView animation, @NonNull ImageView badge,
      @NonNull RelativeLayout topLayout, @NonNull View divider, @NonNull TextView titleText,
      @NonNull RelativeLayout middleLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.animation = animation;
    this.badge = badge;
    this.topLayout = topLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(2131558732, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Any break leaves the block for the error path below. The only normal exit is the return at
    // its end. Lookups run in this order, so when several views are absent, the first one checked
    // is the one reported.
    missingId: {
      id = 2131362450;
      // findChildViewById searches beneath rootView and returns null when no view has the ID.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362862;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363155;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = 2131363156;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131363488;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131363642;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364244;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364245;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = 2131364246;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131364259;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. If it is not, ClassCastException
      // is thrown after every lookup has succeeded.
      return new LottieCardBinding((ConstraintLayout) rootView, cardView, image, animation, badge,
          topLayout, divider, titleText, middleLayout, bottomLayout, subtitleText);
    }
    // Turns the numeric ID into its full resource name for the message. Resources throws its own
    // NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, with a message naming the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
