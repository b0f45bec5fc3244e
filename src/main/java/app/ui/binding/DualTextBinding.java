/*
 * Wraps a layout whose root is itself a TextView. bind casts the root and stores the same view in
 * both of its fields, and it performs no child lookups. inflate creates the view detached and adds
 * it to the parent only when asked.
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
 * Layout: {@code layout/dual_text.xml}
 */
public final class DualTextBinding implements ViewBinding {
  @NonNull public final TextView rootView;

  /**
   * The same object as rootView, because bind passes the one TextView for both fields.
   */
  @NonNull public final TextView firstText;

  public DualTextBinding(@NonNull TextView rootView, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DualTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates without attaching so that the return value is the layout's own root view rather
    // than the parent. Attaching, when requested, happens on the next line.
    View rootView = inflater.inflate(R.layout.dual_text, root, false);
    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null, because addView is called on it
      // directly.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static DualTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a TextView. Any other view type throws ClassCastException here.
    TextView textView = (TextView) rootView;
    return new DualTextBinding(textView, textView);
  }
}
