package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for an icon, label and icon layout. HomeScreenBinding2.bind calls bind here for
 * sectionOneBinding. A view missing here therefore makes that screen's bind fail with an id from
 * this layout.
 */
public final class ImageTextBinding implements F6.b_2 {
  @m.O_2
  public final ConstraintLayout rootLayout;

  @m.O_2
  public final ImageView iconLeft;

  @m.O_2
  public final ImageView iconRight;

  @m.O_2
  public final TextView labelText;

  public ImageTextBinding(@m.O_2 ConstraintLayout rootLayout, @m.O_2 ImageView iconLeft,
      @m.O_2 ImageView iconRight, @m.O_2 TextView labelText) {
    this.rootLayout = rootLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.labelText = labelText;
  }

  @Override
  @m.O_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @m.O_2
  public static ImageTextBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static ImageTextBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root for bind. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(2131558664, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static ImageTextBinding bind(@m.O_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = 2131363006;
      ImageView iconLeft = (ImageView) F6.c_2.a(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131363030;
      ImageView iconRight = (ImageView) F6.c_2.a(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131364078;
      TextView labelText = (TextView) F6.c_2.a(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child view is reported before a wrong root type is.
      return new ImageTextBinding((ConstraintLayout) rootView, iconLeft, iconRight, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
