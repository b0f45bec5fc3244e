/*
 * View-binding holder for a player-controls layout with a LinearLayout root, holding two buttons,
 * four images, a relative layout and seven text views, each exposed as a final field. inflate
 * creates the root without attaching it, adds it to the parent on request and hands it to bind.
 * bind resolves the fourteen children by id in a fixed order. The first missing child stops the
 * sequence, and bind throws a NullPointerException carrying that view's resource name, so a holder
 * is built only when every view is present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button playButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView footerText;

  /**
   * The constructor does no checks; any caller other than bind must supply non-null views itself.
   */
  public PlayerControlsBinding(@NonNull LinearLayout rootLayout, @NonNull Button playButton,
      @NonNull Button nextButton, @NonNull ImageView coverImage,
      @NonNull ImageView shareIcon, @NonNull ImageView favoriteIcon,
      @NonNull ImageView menuIcon, @NonNull TextView titleText,
      @NonNull RelativeLayout controlsLayout, @NonNull TextView timeText,
      @NonNull TextView durationText, @NonNull TextView artistText,
      @NonNull TextView subtitleText, @NonNull TextView infoText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.controlsLayout = controlsLayout;
    this.timeText = timeText;
    this.durationText = durationText;
    this.artistText = artistText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the view to place in a container or window.
    return rootLayout;
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below.
    View root = inflater.inflate(2131558472, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlsBinding bind(@NonNull View rootView) {
    // id holds the resource id of the current lookup, so the error path can name the view that
    // failed.
    int id;
    missingId: {
      id = 2131362160;
      // findChildViewById searches beneath rootView but not rootView itself, so each control must
      // be a descendant of the root.
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = 2131362161;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131362854;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362855;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = 2131362856;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = 2131362857;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = 2131362861;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363510;
      // A view found with this id but of another type fails on assignment with a
      // ClassCastException, not with the missing-view message.
      RelativeLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = 2131364242;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131364243;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The lookups follow the order in which the fields are declared; when several views are
      // absent, this order decides which one gets reported.
      id = 2131364250;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = 2131364251;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364310;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131364311;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; the cast requires a LinearLayout
      // root.
      return new PlayerControlsBinding((LinearLayout) rootView, playButton, nextButton, coverImage,
          shareIcon, favoriteIcon, menuIcon, titleText, controlsLayout, timeText, durationText,
          artistText, subtitleText, infoText, footerText);
    }
    // For example, if every view through subtitleText is found but infoText is not, id holds the
    // thirteenth id and the message names the info view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
