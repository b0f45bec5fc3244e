/*
 * Abstract data-binding holder for a panel layout with a header, an icon, a content area, left and
 * right panels, a divider and two text views, each kept as a final field. The static factories
 * either inflate the layout or wrap an existing root view. Each one passes the same layout
 * resource id to ViewDataBinding along with a binding component, which is DataBindingUtil's
 * default when none is given. A subclass locates the views and hands them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final TextView footerText;

  /**
   * Views are stored as passed, with no null checks; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, RelativeLayout headerLayout, ImageView iconImage,
      LinearLayout contentLayout, RelativeLayout leftPanel, RelativeLayout rightPanel,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.footerText = footerText;
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; if parent is null, the root gets no layout params from
    // it.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailPanelBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, 2131558771, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DetailPanelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates with no parent and without attaching the root.
    return ViewDataBinding.inflateInternal(inflater, 2131558771, null, false, bindingComponent);
  }

  @NonNull
  public static DetailPanelBinding inflateWithComponent(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DetailPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of this layout; the result of ViewDataBinding.bind is cast, so it must
    // be a DetailPanelBinding.
    return (DetailPanelBinding) ViewDataBinding.bind(bindingComponent, view, 2131558771);
  }
}
