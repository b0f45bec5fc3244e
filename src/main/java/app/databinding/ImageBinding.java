package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Holds the root plus one required ImageView.
 */
public final class ImageBinding implements b_2 {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final ImageView imageLeft;

  public ImageBinding(@O_2 ConstraintLayout rootView, @O_2 ImageView imageLeft) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ImageBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ImageBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the root itself for bind. Attaching follows only when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(2131558450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ImageBinding bind(@O_2 View rootView) {
    int id;
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = c_2.a(rootView, R.id.image_left);
      if (imageLeft == null) {
        break missingId;
      }

      return new ImageBinding((ConstraintLayout) rootView, imageLeft);
    }
    // Reached only when the image_left lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
