/*
 * Holds typed references to a row layout's root ConstraintLayout and its four children: a check
 * box, a group and two text views. The inflate overloads create the layout unattached, add it to
 * the parent when asked, and then hand the root to bind. bind looks up each child by ID and fails
 * fast with the resource name of the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public CheckBoxRowBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull Group group, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.group = group;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root view, and the parent only
    // supplies layout params until addView runs. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(2131558717, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxRowBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null and the labeled block is
    // left, it names the view that was missing. Lookups run in field order, so only the first
    // absent child is reported.
    int id;
    missingId: {
      id = 2131362284;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, 2131362284);
      if (checkBox == null) {
        break missingId;
      }
      id = 2131362442;
      Group group = (Group) ViewBindings.findChildViewById(rootView, 2131362442);
      if (group == null) {
        break missingId;
      }
      id = 2131364232;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364232);
      if (titleText == null) {
        break missingId;
      }
      id = 2131364233;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131364233);
      if (subtitleText == null) {
        break missingId;
      }
      // The cast requires the given root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new CheckBoxRowBinding((ConstraintLayout) rootView, checkBox, group, titleText,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
