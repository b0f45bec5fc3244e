/*
 * Declares the abstract data-binding type for a header layout. It exposes a ConstraintLayout
 * Group, an icon, two text views and a nested ToolbarBinding3 named header. Its static factories
 * mirror the usual data-binding pattern: the overloads without a component use DataBindingUtil's
 * default component and forward to deprecated variants, which inflate or bind with one layout
 * resource ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ToolbarBinding3 header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The header field is a binding object, not a view, so its own views are reached through it. All
   * references are stored as passed.
   */
  public GroupedHeaderBinding(Object component, View root, int localFieldCount,
      Group group, ImageView icon, ToolbarBinding3 header, TextView titleText,
      TextView subtitleText) {
    super(component, root, localFieldCount);
    this.group = group;
    this.icon = icon;
    this.header = header;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static GroupedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, returning a standalone tree.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToParent controls whether the inflated root is
    // added to it.
    return inflateIntoWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupedHeaderBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout resource ID is used in inflateWithComponent and bindWithComponent, so all
    // three must change together.
    return inflateInternal(inflater, 2131558630, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupedHeaderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, 2131558630, null, false, component);
  }

  public static GroupedHeaderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupedHeaderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding creates a subclass of this type for the layout ID.
    return (GroupedHeaderBinding)bind(component, view, 2131558630);
  }
}
