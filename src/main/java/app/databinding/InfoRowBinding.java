/*
 * View-binding holder for a row layout with a LinearLayout root, an icon and five text views.
 * inflate builds the root without attaching it, adds it to the parent when asked, and passes it to
 * bind. bind resolves all six children by id in a fixed order and builds the holder only when
 * every one is present. The first lookup that returns null stops the sequence, and bind throws
 * with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView detailText;

  /**
   * Stores the views as passed; bind is the path that ensures none of them is null.
   */
  public InfoRowBinding(@NonNull LinearLayout rootLayout, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView hintText,
      @NonNull ImageView iconImage, @NonNull TextView extraText,
      @NonNull TextView detailText) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.iconImage = iconImage;
    this.extraText = extraText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558473, parent, false);
    // addView is called on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id first, so a break leaves id at the failed lookup. For example,
      // if the label and value views are found but the hint view is not, id holds the third id and
      // the message names the hint view.
      id = 2131362155;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362156;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131362157;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362859;
      // The result type follows the variable, so a view with this id that is not an ImageView
      // fails with a ClassCastException instead of the missing-view error.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364257;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131364258;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new InfoRowBinding((LinearLayout) rootView, labelText, valueText, hintText, iconImage,
          extraText, detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
