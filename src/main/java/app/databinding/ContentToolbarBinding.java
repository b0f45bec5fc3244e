/*
 * Declares the abstract data-binding type for a toolbar layout. It holds final references to the
 * toolbar and its icon, text and divider views, and offers static factories that either inflate
 * the layout or attach to a view tree that already exists. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and pass it to the deprecated
 * variants that take one. Those variants call ViewDataBinding's inflateInternal or bind with one
 * layout resource ID. A concrete subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final TextView label5Text;

  @NonNull
  public final TextView label6Text;

  @NonNull
  public final TextView label7Text;

  @NonNull
  public final TextView label8Text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view reference exactly as passed, with no null checks. The component, root and
   * localFieldCount go straight to ViewDataBinding, so the caller must supply views that belong to
   * that root.
   */
  public ContentToolbarBinding(Object component, View root, int localFieldCount, ImageView icon,
      TextView titleText, TextView subtitleText, View divider, View topDivider, View middleDivider,
      View bottomDivider, ImageView startIcon, ImageView endIcon, ImageView leadingIcon,
      ImageView trailingIcon, ImageView badgeIcon, ImageView closeIcon, TextView label1Text,
      TextView label2Text, TextView label3Text, TextView label4Text, TextView label5Text,
      TextView label6Text, TextView label7Text, TextView label8Text, Toolbar toolbar) {
    super(component, root, localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.badgeIcon = badgeIcon;
    this.closeIcon = closeIcon;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.label5Text = label5Text;
    this.label6Text = label6Text;
    this.label7Text = label7Text;
    this.label8Text = label8Text;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent with no parent, so the inflated root gets no layout params
    // from a container and is returned detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies layout params for the inflated root, and attachToParent decides
    // whether the root is also added to it.
    return inflateIntoWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentToolbarBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout resource ID appears in inflateWithComponent and bindWithComponent, so a
    // change to the layout must update all three calls together.
    return inflateInternal(inflater, 2131558602, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static ContentToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a standalone view tree, matching the one-argument
    // inflate.
    return inflateInternal(inflater, 2131558602, null, false, component);
  }

  public static ContentToolbarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentToolbarBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding producing a subclass of this type for this layout ID.
    // Otherwise it fails with ClassCastException at this line.
    return (ContentToolbarBinding)bind(component, view, 2131558602);
  }
}
