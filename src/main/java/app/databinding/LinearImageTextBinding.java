package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavel.android.gm21.R;

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * The root LinearLayout is exposed twice, as rootView and as ll.
 */
public final class LinearImageTextBinding implements b_2 {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final ImageView imageFlag;

  @O_2
  public final LinearLayout ll;

  @O_2
  public final TextView txtCountry;

  public LinearImageTextBinding(@O_2 LinearLayout rootView, @O_2 ImageView imageFlag,
      @O_2 LinearLayout ll, @O_2 TextView txtCountry) {
    this.rootView = rootView;
    this.imageFlag = imageFlag;
    this.ll = ll;
    this.txtCountry = txtCountry;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static LinearImageTextBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static LinearImageTextBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so inflate returns the new root for bind.
    View root = inflater.inflate(2131558449, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static LinearImageTextBinding bind(@O_2 View rootView) {
    // A null lookup leaves id naming that view for the exception message.
    int id;
    missingId: {
      id = R.id.imageFlag;
      ImageView imageFlag = c_2.a(rootView, R.id.imageFlag);
      if (imageFlag == null) {
        break missingId;
      }

      // ll needs no lookup because it is the root. A root that is not a LinearLayout throws
      // ClassCastException here, before txtCountry is looked up.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txtCountry;
      TextView txtCountry = c_2.a(rootView, R.id.txtCountry);
      if (txtCountry == null) {
        break missingId;
      }

      return new LinearImageTextBinding((LinearLayout) rootView, imageFlag, ll, txtCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
