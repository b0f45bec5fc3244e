/*
 * Gives typed access to the linear_text_list layout: a LinearLayout root and seven text views.
 * inflate builds the tree and passes its root to bind, which takes innerLayout from the root
 * itself and resolves the seven text views by id in order. The first one missing ends the bind
 * with a NullPointerException naming that id, so a binding is returned only with all fields set.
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

import com.telsavel.android.gm21.R;

public final class LinearTextListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  public LinearTextListBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout innerLayout, @NonNull final TextView firstText,
      @NonNull final TextView secondText, @NonNull final TextView thirdText,
      @NonNull final TextView fourthText, @NonNull final TextView fifthText,
      @NonNull final TextView sixthText, @NonNull final TextView seventhText) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearTextListBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater uses parent only to build layout params. addView attaches the view afterward
    // and requires parent to be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.linear_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextListBinding bind(@NonNull final View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // even if all seven children exist.
    final LinearLayout innerLayout = (LinearLayout) rootView;

    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break skips the return and reaches the throw with id unchanged. For example, if
    // fourthText is absent, id is R.id.fourthText and the three earlier lookups are discarded.
    missingId: {
      id = R.id.firstText;
      final TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      final TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      final TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      final TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      final TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      final TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      final TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      return new LinearTextListBinding((LinearLayout) rootView, innerLayout, firstText, secondText,
          thirdText, fourthText, fifthText, sixthText, seventhText);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
