/*
 * Holds the two ImageViews and the one TextView of a ConstraintLayout-rooted layout. Both inflate
 * overloads lead into bind, which finds image_right, txtSource and txtSourceUnit in that order,
 * casts the root and constructs the holder. The first id not found is named in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImagesTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageRight;

  /**
   * Typed as ImageView, which is the type bind requests for this id.
   */
  @NonNull
  public final ImageView txtSource;

  @NonNull
  public final TextView txtSourceUnit;

  public ImagesTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageRight,
      @NonNull ImageView txtSource, @NonNull TextView txtSourceUnit) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.txtSource = txtSource;
    this.txtSourceUnit = txtSourceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that root stays the inflated layout.
    View root = inflater.inflate(2131558669, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesTextBinding bind(@NonNull View rootView) {
    int id;
    // If txtSource and txtSourceUnit are both absent, the message names txtSource because it is
    // checked first.
    missingId: {
      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, R.id.image_right);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.txtSource;
      ImageView txtSource = ViewBindings.findChildViewById(rootView, R.id.txtSource);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtSourceUnit;
      TextView txtSourceUnit = ViewBindings.findChildViewById(rootView, R.id.txtSourceUnit);
      if (txtSourceUnit == null) {
        break missingId;
      }

      return new ImagesTextBinding((ConstraintLayout) rootView, imageRight, txtSource,
          txtSourceUnit);
    }
    // Builds the message from the resource name of the id recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
