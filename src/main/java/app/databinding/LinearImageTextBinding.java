/*
 * Binds a LinearLayout-rooted row containing an ImageView and a TextView. The root is exposed
 * twice, as rootView and as ll, which are the same object. bind searches only for the two
 * children. A missing child makes bind throw NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavel.android.gm21.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LinearImageTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageFlag;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtCountry;

  public LinearImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFlag,
      @NonNull LinearLayout ll, @NonNull TextView txtCountry) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.ll = ll;
    this.txtCountry = txtCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the LinearLayout row even when a parent is given.
    View root = inflater.inflate(2131558449, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, R.id.imageFlag);
      if (imageFlag == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, so this step can never break out. id
      // keeps the value R.id.imageFlag until the next assignment.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, R.id.txtCountry);
      if (txtCountry == null) {
        break missingId;
      }

      return new LinearImageTextBinding((LinearLayout) rootView, imageFlag, ll, txtCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
