package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * All three child views are required. A tree lacking any of them makes bind throw
 * NullPointerException naming it.
 */
public final class ImagesTextBinding implements b_2 {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final ImageView imageRight;

  @O_2
  public final ImageView txtSource;

  @O_2
  public final TextView txtSourceUnit;

  public ImagesTextBinding(@O_2 ConstraintLayout rootView, @O_2 ImageView imageRight,
      @O_2 ImageView txtSource, @O_2 TextView txtSourceUnit) {
    this.rootView = rootView;
    this.imageRight = imageRight;
    this.txtSource = txtSource;
    this.txtSourceUnit = txtSourceUnit;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ImagesTextBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ImagesTextBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root. Adding it to the parent happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(2131558669, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ImagesTextBinding bind(@O_2 View rootView) {
    // id tracks the lookup under way. On a null result it names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.image_right;
      ImageView imageRight = c_2.a(rootView, R.id.image_right);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.txtSource;
      ImageView txtSource = c_2.a(rootView, R.id.txtSource);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtSourceUnit;
      TextView txtSourceUnit = c_2.a(rootView, R.id.txtSourceUnit);
      if (txtSourceUnit == null) {
        break missingId;
      }

      return new ImagesTextBinding((ConstraintLayout) rootView, imageRight, txtSource,
          txtSourceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
