/*
 * View-binding holder for a FrameLayout root with four divider views, typed only as View. inflate
 * builds the root unattached, optionally adds it to the parent and calls bind. bind resolves the
 * four dividers beneath the root in order and, if any is absent, throws naming the first missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View bottomDivider;

  public QuadPanelBinding(@NonNull FrameLayout rootLayout, @NonNull View topDivider,
      @NonNull View leftDivider, @NonNull View rightDivider, @NonNull View bottomDivider) {
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuadPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true, the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(2131558574, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362532;
      // The dividers are typed as View, so any view type with the id is accepted; only absence
      // fails.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362533;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = 2131362534;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = 2131362535;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new QuadPanelBinding((FrameLayout) rootView, topDivider, leftDivider, rightDivider,
          bottomDivider);
    }
    // If, say, the first two dividers are found and the third is not, id holds the third id and
    // the message names the right divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
