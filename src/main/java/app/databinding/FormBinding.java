/*
 * Declares view fields for a form screen: action buttons, content, header, footer and map frames,
 * a scroll view, an image, a toolbar, text labels and six text inputs with their layouts. The
 * constructor passes the binding component, root and local field count up to ViewDataBinding and
 * stores the views it receives. Every static entry point ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with one layout resource, and casts the result to this type. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so all of them
 * funnel into the two deprecated methods that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView captionText;

  /**
   * _localFieldCount goes straight to ViewDataBinding with the component and root; the remaining
   * arguments are views already found in the inflated tree and are stored as given.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, LinearLayout actionsLayout,
      FrameLayout contentFrame, FrameLayout headerFrame, FrameLayout footerFrame,
      ImageView imageView, NestedScrollView scrollView, FrameLayout mapFrame,
      TextInputLayout nameLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout,
      TextInputLayout cityLayout, TextInputEditText nameInput, TextInputEditText phoneInput,
      TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText zipInput,
      TextInputEditText countryInput, TextInputLayout zipLayout, TextInputLayout countryLayout,
      Toolbar toolbar, TextView titleText, TextView subtitleText, TextView labelText,
      TextView valueText, TextView hintText, TextView errorText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.actionsLayout = actionsLayout;
    this.contentFrame = contentFrame;
    this.headerFrame = headerFrame;
    this.footerFrame = footerFrame;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.mapFrame = mapFrame;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.captionText = captionText;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to anything; the component is
    // whatever DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which binding inflateInternal builds; the cast holds only if
    // that binding is a FormBinding, otherwise it throws ClassCastException here.
    return (FormBinding) ViewDataBinding.inflateInternal(inflater, 2131558587, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachToRoot false, so the caller must add the returned
    // root to a parent itself.
    return (FormBinding) ViewDataBinding.inflateInternal(inflater, 2131558587, null, false, component);
  }

  public static FormBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource selects which binding is built, so the view must come from that same
    // layout for the cast to succeed.
    return (FormBinding) ViewDataBinding.bind(component, view, 2131558587);
  }
}
