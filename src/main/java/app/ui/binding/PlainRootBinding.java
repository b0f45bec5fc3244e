/*
 * Wraps a layout's root view with no child lookups. inflate creates the view detached and adds it
 * to parent only when attachToParent is true, and bind only checks that the view is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout: {@code layout/plain_root.xml}
 */
public final class PlainRootBinding implements ViewBinding {
  @NonNull public final View rootView;

  public PlainRootBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root, which is what the
    // binding stores.
    View root = inflater.inflate(R.layout.plain_root, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainRootBinding bind(@NonNull View rootView) {
    // The only check bind makes. Any non-null view is accepted whatever its type or contents.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlainRootBinding(rootView);
  }
}
