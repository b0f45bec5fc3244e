/*
 * Binds a layout with a LinearLayout root and one required TextView child, label. inflate
 * optionally attaches the inflated root to a parent, and bind then looks up the label and throws
 * if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  public LabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the inflated
    // view. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(2131558785, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    TextView label = ViewBindings.findChildViewById(rootView, 2131363233);
    if (label == null) {
      // The message names the missing id, so a layout without the label fails here and not at a
      // later use.
      String resourceName = rootView.getResources().getResourceName(2131363233);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new LabelBinding((LinearLayout) rootView, label);
  }
}
