/*
 * Binds a layout containing one ProgressBar by merging the layout into a parent supplied by the
 * caller. inflate attaches the views to that parent and binds from it. bind finds the progress_bar
 * child or throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

/**
 * Layout: {@code layout/progress.xml}
 */
public final class ProgressBinding implements ViewBinding {
  /**
   * Set to the parent passed to inflate when created that way, because the layout's views are
   * merged into it.
   */
  @NonNull public final View rootView;

  @NonNull public final ProgressBar progressBar;

  public ProgressBinding(@NonNull View rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused by name, since the layout can only be added into an existing view
    // group.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and ignores the return value, so the lookup below
    // starts from parent.
    inflater.inflate(R.layout.progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child. A null result exits the block and the exception names
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressBinding(rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
