package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The root is the only view, so bind needs no child lookups.
 */
public final class TextViewBinding implements F6.b_2 {
  @m.O_2
  public final TextView rootView;

  public TextViewBinding(@m.O_2 TextView textView) {
    this.rootView = textView;
  }

  @m.O_2
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @m.O_2
  public static TextViewBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static TextViewBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558781, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static TextViewBinding bind(@m.O_2 View rootView) {
    // The null check is explicit because no lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView fails here with ClassCastException.
    return new TextViewBinding((TextView) rootView);
  }
}
