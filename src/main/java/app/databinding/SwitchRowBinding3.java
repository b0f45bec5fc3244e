/*
 * Gives typed access to the switch_row layout: a LinearLayout root holding an icon, a content
 * layout, a Material switch and three text views. bind resolves the six children by id in the
 * constructor's order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telsavel.android.gm21.R;

public final class SwitchRowBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up as R.id.switchIconImage; titleText and subtitleText likewise use switch-prefixed
   * ids, and the error message reports those names.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Assigned from the lookup as a SwitchMaterial, so the view under R.id.switchControl must be of
   * that type or the assignment fails with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial switchControl;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  public SwitchRowBinding3(@NonNull final LinearLayout rootView,
      @NonNull final ImageView iconImage, @NonNull final LinearLayout contentLayout,
      @NonNull final SwitchMaterial switchControl, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final TextView detailText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.switchControl = switchControl;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding3 inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRowBinding3 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params that suit parent without
    // attaching. addView below needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding3 bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks past the return with id still set; for example, a missing switch
    // leaves id = R.id.switchControl.
    missingId: {
      id = R.id.switchIconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      final LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.switchControl;
      final SwitchMaterial switchControl = ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      id = R.id.switchTitleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.switchSubtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detailText;
      final TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all six lookups succeed.
      return new SwitchRowBinding3((LinearLayout) rootView, iconImage, contentLayout, switchControl,
          titleText, subtitleText, detailText);
    }
    // getResourceName gives the id's package:type/entry name for the exception.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
