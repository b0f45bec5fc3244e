package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * Holds the views of one inflated row. Every field is set once in the constructor and never
 * reassigned.
 */
public final class CheckBoxRowBinding implements F6.b_2 {
  @m.O_2
  public final ConstraintLayout rootView;

  @m.O_2
  public final CheckBox checkBox;

  @m.O_2
  public final Group group;

  @m.O_2
  public final TextView titleText;

  @m.O_2
  public final TextView subtitleText;

  public CheckBoxRowBinding(@m.O_2 ConstraintLayout rootView, @m.O_2 CheckBox checkBox,
      @m.O_2 Group group, @m.O_2 TextView titleText, @m.O_2 TextView subtitleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.group = group;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @m.O_2
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m.O_2
  public static CheckBoxRowBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static CheckBoxRowBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false and attached below if asked. Passing true here
    // would make inflate return the parent instead of the row, and bind would then look in the
    // wrong view.
    View root = inflater.inflate(2131558717, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static CheckBoxRowBinding bind(@m.O_2 View rootView) {
    int id;
    // Each ID is recorded before its lookup, so after the first miss the exception names that
    // view. Later lookups are skipped.
    missingId: {
      id = 2131362284;
      CheckBox checkBox = (CheckBox) F6.c_2.a(rootView, 2131362284);
      if (checkBox == null) {
        break missingId;
      }
      id = 2131362442;
      Group group = (Group) F6.c_2.a(rootView, 2131362442);
      if (group == null) {
        break missingId;
      }
      id = 2131364232;
      TextView titleText = (TextView) F6.c_2.a(rootView, 2131364232);
      if (titleText == null) {
        break missingId;
      }
      id = 2131364233;
      TextView subtitleText = (TextView) F6.c_2.a(rootView, 2131364233);
      if (subtitleText == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, group, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
