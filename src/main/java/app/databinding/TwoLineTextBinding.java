package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a two-line text layout. bind throws for the first of its three views that is
 * missing, checked in the order linearLayout, firstText, secondText.
 */
public final class TwoLineTextBinding implements F6.b_2 {
  @m.O_2
  public final ConstraintLayout rootLayout;

  @m.O_2
  public final LinearLayout linearLayout;

  @m.O_2
  public final TextView firstText;

  @m.O_2
  public final TextView secondText;

  public TwoLineTextBinding(@m.O_2 ConstraintLayout rootLayout,
      @m.O_2 LinearLayout linearLayout, @m.O_2 TextView firstText,
      @m.O_2 TextView secondText) {
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @m.O_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @m.O_2
  public static TwoLineTextBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static TwoLineTextBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind. Attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(2131558741, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static TwoLineTextBinding bind(@m.O_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = 2131363141;
      LinearLayout linearLayout = (LinearLayout) F6.c_2.a(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131364321;
      TextView firstText = (TextView) F6.c_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364322;
      TextView secondText = (TextView) F6.c_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout fails with
      // ClassCastException, but only after all three lookups succeed.
      return new TwoLineTextBinding((ConstraintLayout) rootView, linearLayout, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
