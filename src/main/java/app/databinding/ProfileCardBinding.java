package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a card layout. footerLayout is not looked up: it receives the root view, so
 * footerLayout and rootLayout are the same object.
 */
public final class ProfileCardBinding implements F6.b_2 {
  @m.O_2
  public final ConstraintLayout rootLayout;

  @m.O_2
  public final ConstraintLayout panelLeft;

  @m.O_2
  public final ConstraintLayout panelRight;

  @m.O_2
  public final RelativeLayout progressLayout;

  @m.O_2
  public final ConstraintLayout footerLayout;

  @m.O_2
  public final ImageView avatarImage;

  @m.O_2
  public final ImageView badgeImage;

  @m.O_2
  public final LinearLayout detailsLayout;

  @m.O_2
  public final TextView titleText;

  @m.O_2
  public final TextView subtitleText;

  @m.O_2
  public final TextView captionText;

  @m.O_2
  public final TextView footerText;

  public ProfileCardBinding(@m.O_2 ConstraintLayout rootLayout,
      @m.O_2 ConstraintLayout panelLeft, @m.O_2 ConstraintLayout panelRight,
      @m.O_2 RelativeLayout progressLayout, @m.O_2 ConstraintLayout footerLayout,
      @m.O_2 ImageView avatarImage, @m.O_2 ImageView badgeImage,
      @m.O_2 LinearLayout detailsLayout, @m.O_2 TextView titleText,
      @m.O_2 TextView subtitleText, @m.O_2 TextView captionText,
      @m.O_2 TextView footerText) {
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
  @m.O_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @m.O_2
  public static ProfileCardBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static ProfileCardBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets bind see the layout's own root. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(2131558440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static ProfileCardBinding bind(@m.O_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // Lookups follow field order, except that the root is taken between progressLayout and
      // avatarImage. The first null result ends the block, and its id is the one reported.
      id = 2131362357;
      ConstraintLayout panelLeft = (ConstraintLayout) F6.c_2.a(rootView, id);
      if (panelLeft == null) {
        break missingId;
      }

      id = 2131362358;
      ConstraintLayout panelRight = (ConstraintLayout) F6.c_2.a(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      id = 2131362368;
      RelativeLayout progressLayout = (RelativeLayout) F6.c_2.a(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only once the
      // first three views are found. A missing view among those three is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362889;
      ImageView avatarImage = (ImageView) F6.c_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362893;
      ImageView badgeImage = (ImageView) F6.c_2.a(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131363074;
      LinearLayout detailsLayout = (LinearLayout) F6.c_2.a(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131364177;
      TextView titleText = (TextView) F6.c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364200;
      TextView subtitleText = (TextView) F6.c_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364201;
      TextView captionText = (TextView) F6.c_2.a(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131364202;
      TextView footerText = (TextView) F6.c_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootLayout is passed in both the first and fifth positions, so the rootLayout and
      // footerLayout fields hold the same view.
      return new ProfileCardBinding(rootLayout, panelLeft, panelRight, progressLayout, rootLayout,
          avatarImage, badgeImage, detailsLayout, titleText, subtitleText, captionText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
