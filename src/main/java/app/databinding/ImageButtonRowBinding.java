package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * contentLayout is not looked up: it is given the root view, so contentLayout and rootLayout are
 * the same object.
 */
public final class ImageButtonRowBinding implements F6.b_2 {
  @m.O_2
  public final ConstraintLayout rootLayout;

  @m.O_2
  public final ConstraintLayout contentLayout;

  @m.O_2
  public final ImageButton actionButton;

  @m.O_2
  public final ImageView imageView;

  @m.O_2
  public final TextView captionText;

  public ImageButtonRowBinding(@m.O_2 ConstraintLayout rootLayout,
      @m.O_2 ConstraintLayout contentLayout, @m.O_2 ImageButton actionButton,
      @m.O_2 ImageView imageView, @m.O_2 TextView captionText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.captionText = captionText;
  }

  @Override
  @m.O_2
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @m.O_2
  public static ImageButtonRowBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m.O_2
  public static ImageButtonRowBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout's own root for bind. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(2131558742, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m.O_2
  public static ImageButtonRowBinding bind(@m.O_2 View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before a missing view can be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131362798;
      ImageButton actionButton = (ImageButton) F6.c_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363033;
      ImageView imageView = (ImageView) F6.c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364207;
      TextView captionText = (TextView) F6.c_2.a(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // rootLayout fills both the rootLayout and contentLayout parameters.
      return new ImageButtonRowBinding(rootLayout, rootLayout, actionButton, imageView,
          captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
