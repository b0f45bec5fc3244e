/*
 * Gives typed access to the fourteen views of the constraint_option layout: a ConstraintLayout
 * root plus a button, an icon, two containers and nine text views. inflate builds the tree and
 * passes its root to bind, which resolves the thirteen children by id one at a time in the order
 * of the constructor's parameters. A single missing child aborts the bind with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsavel.android.gm21.R;

public final class ConstraintOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button optionButton;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final RelativeLayout optionLayout;

  @NonNull
  public final LinearLayout optionContainer;

  /**
   * Bound from R.id.optionTitleText, so a failed lookup reports that name rather than titleText;
   * subtitleText likewise comes from R.id.optionSubtitleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final TextView descriptionText;

  public ConstraintOptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button optionButton, @NonNull final ImageView optionIcon,
      @NonNull final RelativeLayout optionLayout, @NonNull final LinearLayout optionContainer,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final TextView priceText, @NonNull final TextView ratingText,
      @NonNull final TextView distanceText, @NonNull final TextView addressText,
      @NonNull final TextView phoneText, @NonNull final TextView websiteText,
      @NonNull final TextView descriptionText) {
    this.rootView = rootView;
    this.optionButton = optionButton;
    this.optionIcon = optionIcon;
    this.optionLayout = optionLayout;
    this.optionContainer = optionContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.distanceText = distanceText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.websiteText = websiteText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintOptionBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintOptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for parent
    // without adding the view. The manual addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.constraint_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintOptionBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this block past the return, and id then still holds the lookup
    // that failed. For example, a missing phoneText leaves id = R.id.phoneText even though the ten
    // views before it were found.
    missingId: {
      id = R.id.optionButton;
      final Button optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.optionIcon;
      final ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      final RelativeLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.optionContainer;
      final LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported when several children are missing: the
      // first absent one in this sequence is the one named.
      id = R.id.optionTitleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.optionSubtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.priceText;
      final TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      final TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      final TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.addressText;
      final TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      final TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.websiteText;
      final TextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ConstraintOptionBinding((ConstraintLayout) rootView, optionButton, optionIcon,
          optionLayout, optionContainer, titleText, subtitleText, priceText, ratingText,
          distanceText, addressText, phoneText, websiteText, descriptionText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
