/*
 * Binds a card layout with two side panels, a progress area, an avatar image, a badge image, a
 * details column and four text views. bind finds each child by id in a fixed order, reports the
 * first missing one in the exception message, and builds the object. inflate creates the tree
 * first and delegates to bind. footerLayout is never looked up: bind fills it with the root view,
 * the same object that rootLayout holds and getRoot returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout panelLeft;

  @NonNull
  public final ConstraintLayout panelRight;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Holds the root view itself, as filled in by bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * Takes the twelve references by position. With four TextView parameters and several
   * ConstraintLayout ones, a swapped argument compiles but binds the wrong view.
   */
  public ProfileCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout panelLeft, @NonNull ConstraintLayout panelRight,
      @NonNull RelativeLayout progressLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull LinearLayout detailsLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
    this.progressLayout = progressLayout;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only informs layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(2131558440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves it on the failed view. For
      // example, if both panels are found but the progress area is absent, the progress area's id
      // is used for the message.
      id = 2131362357;
      ConstraintLayout panelLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLeft == null) {
        break missingId;
      }

      id = 2131362358;
      ConstraintLayout panelRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      id = 2131362368;
      RelativeLayout progressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast after three lookups; a root of another type throws a ClassCastException
      // at this point, not the missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362889;
      // Casts assume each found view has the declared type; a mismatch throws a
      // ClassCastException.
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362893;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131363074;
      LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131364177;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364200;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364201;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131364202;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootLayout fills both the first and the fifth parameter, so footerLayout and rootLayout
      // are the same view.
      return new ProfileCardBinding(rootLayout, panelLeft, panelRight, progressLayout, rootLayout,
          avatarImage, badgeImage, detailsLayout, titleText, subtitleText, captionText, footerText);
    }
    // Converts the failed id to its resource name; an id without a name makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
