/*
 * Abstract holder for the typed views of R.layout.fragment_plus_membership_buy. Every field is
 * final and is assigned once in the constructor. There are no bindable variables or setters, so a
 * concrete subclass supplies only the view lookup and the dirty-flag cycle. The static bind and
 * inflate overloads fill in DataBindingUtil's default component when none is passed, route to
 * ViewDataBinding's bind or inflateInternal with this layout id, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.telsavel.android.gm21.R;

/**
 * Typed references to the views of R.layout.fragment_plus_membership_buy. Subclasses handle lookup and rebinding.
 */
public abstract class FormScreenBinding extends ViewDataBinding {

  /**
   * Public final fields give callers direct access to each view. Each one is assigned exactly
   * once, in the constructor below.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView statusText;

  /**
   * The parameter order must match the order in which the subclass passes its cast binding slots.
   * Swapping two arguments of the same type, such as two of the TextViews or the two Buttons,
   * compiles but stores the wrong views. _localFieldCount is handed to ViewDataBinding to size its
   * observed-field table.
   */
  public FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button cancelButton, MaterialButton primaryButton, CheckBox checkBox,
      EditText inputField, Toolbar toolbar, ImageView logoImage, ImageView iconImage,
      RelativeLayout headerLayout, LinearLayout formLayout, RelativeLayout footerLayout,
      ScrollView scrollView, TextView titleText, TextView messageText, TextView hintText,
      TextView errorText, TextView helperText, TextView captionText, TextView linkText,
      TextView actionText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.primaryButton = primaryButton;
    this.checkBox = checkBox;
    this.inputField = inputField;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
    this.captionText = captionText;
    this.linkText = linkText;
    this.actionText = actionText;
    this.statusText = statusText;
  }

  /**
   * Looks up the binding for a root view that already exists, using the default component, instead
   * of inflating a new tree.
   */
  public static FormScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FormScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout. Any other layout yields a
    // different binding class, and the cast throws ClassCastException.
    return (FormScreenBinding) bind(component, view, R.layout.fragment_plus_membership_buy);
  }

  /**
   * Inflates detached: this forwards with a null parent and attachToRoot false, so the caller must
   * add getRoot() to a hierarchy.
   */
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false but a parent
    // is given, the parent is used only to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FormScreenBinding) inflateInternal(inflater, R.layout.fragment_plus_membership_buy, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the one-argument form, but lets the caller choose the component, which may be
    // null.
    return (FormScreenBinding) inflateInternal(inflater, R.layout.fragment_plus_membership_buy, null, false, component);
  }
}
