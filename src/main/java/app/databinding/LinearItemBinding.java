/*
 * Gives typed access to the linear_item layout: a LinearLayout root, an icon and a label. bind
 * takes innerLayout directly from the root and looks up the two children by id. If either child is
 * missing, it throws a NullPointerException naming that id instead of returning a binding.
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

import com.telsavel.android.gm21.R;

public final class LinearItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  public LinearItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout innerLayout, @NonNull final ImageView iconImage,
      @NonNull final TextView labelText) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent only supplies layout params here. addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.linear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearItemBinding bind(@NonNull final View rootView) {
    // The cast requires a LinearLayout root, and innerLayout and rootView end up as the same
    // object.
    final LinearLayout innerLayout = (LinearLayout) rootView;

    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break lands past the return with id holding the failed lookup; for example, a missing
    // label leaves id = R.id.labelText.
    missingId: {
      id = R.id.iconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.labelText;
      final TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LinearItemBinding((LinearLayout) rootView, innerLayout, iconImage, labelText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
