/*
 * Binds a layout whose root is a LinearLayout holding an icon and a label. inflate creates the
 * layout detached, adds it to root only if asked, and passes the new root to bind. bind looks up
 * the two ids in order, throws a NullPointerException naming the first missing one, and only after
 * both are found casts the root to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout: {@code layout/icon_text.xml}
 */
public final class IconTextBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final AppCompatImageView iconView;

  @NonNull public final AppCompatTextView labelText;

  public IconTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing false keeps the returned view as the layout root, which bind needs for the
    // LinearLayout cast. Attaching is done separately below.
    View rootView = inflater.inflate(R.layout.icon_text, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the icon_view id, which DoubleIconTextBinding also reads for its second icon.
      id = R.id.icon_view;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type with both children present
      // fails with ClassCastException rather than the missing-view message.
      return new IconTextBinding((LinearLayout) rootView, iconView, labelText);
    }
    // Reports the id whose lookup broke out of the block by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
