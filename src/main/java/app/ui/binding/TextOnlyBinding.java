/*
 * Wraps a layout whose root is a single TextView. inflate creates it detached and adds it to root
 * if requested. bind checks for null and casts the root, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout: {@code layout/text_only.xml}
 */
public final class TextOnlyBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  public TextOnlyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated without attaching so the returned value is the TextView root itself
    // rather than the parent.
    View rootView = inflater.inflate(R.layout.text_only, root, false);
    if (attachToRoot) {
      // Requires a non-null root when attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextView. Any other type throws ClassCastException.
    TextView textView = (TextView) rootView;
    return new TextOnlyBinding(textView);
  }
}
