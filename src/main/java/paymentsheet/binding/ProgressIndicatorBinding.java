/*
 * Holds typed references to two ImageViews, a CircularProgressIndicator and a ComposeView found
 * under a root view. inflate places the layout's views directly into parent and binds parent as
 * the root. bind resolves each child by id and throws if any is absent, so a returned binding
 * always holds all four.
 */
package paymentsheet.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.paymentsheet.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

public final class ProgressIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView secondaryImageView;

  public ProgressIndicatorBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull ComposeView composeView,
      @NonNull ImageView secondaryImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.composeView = composeView;
    this.secondaryImageView = secondaryImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the non-null annotation does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag the views are added into parent, so parent, not a newly
    // returned view, becomes rootView.
    inflater.inflate(R.layout.c, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, and the first null leaves the block with id
    // naming that view; for example, a missing composeView leaves id at R.id.f, and its resource
    // name goes into the message.
    missingId: {
      id = R.id.a;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.b;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.f;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.g;
      ImageView secondaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImageView == null) {
        break missingId;
      }

      return new ProgressIndicatorBinding(rootView, imageView, progressIndicator, composeView,
          secondaryImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
