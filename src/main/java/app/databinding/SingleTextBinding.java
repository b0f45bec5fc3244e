package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one required text view inside a ConstraintLayout root.
 */
public final class SingleTextBinding implements F6.b_2 {
  @m.O_2
  public final ConstraintLayout rootView;

  @m.O_2
  public final TextView textView;

  public SingleTextBinding(@m.O_2 ConstraintLayout rootView, @m.O_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @m.O_2
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m.O_2
  public static SingleTextBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static SingleTextBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, then attached below. With attachToRoot true, inflate would
    // return the parent instead.
    View root = inflater.inflate(2131558718, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static SingleTextBinding bind(@m.O_2 View rootView) {

    TextView textView = (TextView) F6.c_2.a(rootView, 2131364231);
    if (textView == null) {
      // The exception names the missing view's resource.
      String missingId = rootView.getResources().getResourceName(2131364231);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new SingleTextBinding((ConstraintLayout) rootView, textView);
  }
}
