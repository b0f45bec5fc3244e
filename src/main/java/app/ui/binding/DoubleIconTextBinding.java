/*
 * Binds a layout with two image views and a text label. inflate merges the layout into a parent
 * supplied by the caller and binds from that parent. bind checks the three ids in order and throws
 * a NullPointerException naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

/**
 * Layout: {@code layout/double_icon_text.xml}
 */
public final class DoubleIconTextBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent, since the inflated views are added
   * into it directly.
   */
  @NonNull public final View rootView;

  @NonNull public final AppCompatImageView firstIcon;

  @NonNull public final AppCompatImageView secondIcon;

  @NonNull public final AppCompatTextView labelText;

  public DoubleIconTextBinding(@NonNull View rootView, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name here, because the layout can only be merged into an
    // existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The returned view is not used, and bind searches from
    // parent.
    inflater.inflate(R.layout.double_icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static DoubleIconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_icon_view;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // secondIcon is read from the icon_view id, the same id IconTextBinding reads for its single
      // icon, while the first icon has its own first_icon_view id.
      id = R.id.icon_view;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // After the two icons, the label is the last required view checked, so it is reported only
      // when both icons were found.
      id = R.id.icon_label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new DoubleIconTextBinding(rootView, firstIcon, secondIcon, labelText);
    }
    // Turns the id of the lookup that failed into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
