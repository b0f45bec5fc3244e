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

/**
 * Abstract holder for the form layout's views. Instances come only from the static inflate and
 * bind methods, which cast their result to this type.
 */
public abstract class FormBinding extends e3.P_2 {
  @m.O_2
  public final Button primaryButton;

  @m.O_2
  public final Button secondaryButton;

  @m.O_2
  public final LinearLayout actionsLayout;

  @m.O_2
  public final FrameLayout contentFrame;

  @m.O_2
  public final FrameLayout headerFrame;

  @m.O_2
  public final FrameLayout footerFrame;

  @m.O_2
  public final ImageView imageView;

  @m.O_2
  public final NestedScrollView scrollView;

  @m.O_2
  public final FrameLayout mapFrame;

  @m.O_2
  public final TextInputLayout nameLayout;

  @m.O_2
  public final TextInputLayout phoneLayout;

  @m.O_2
  public final TextInputLayout addressLayout;

  @m.O_2
  public final TextInputLayout cityLayout;

  @m.O_2
  public final TextInputEditText nameInput;

  @m.O_2
  public final TextInputEditText phoneInput;

  @m.O_2
  public final TextInputEditText addressInput;

  @m.O_2
  public final TextInputEditText cityInput;

  @m.O_2
  public final TextInputEditText zipInput;

  @m.O_2
  public final TextInputEditText countryInput;

  @m.O_2
  public final TextInputLayout zipLayout;

  @m.O_2
  public final TextInputLayout countryLayout;

  @m.O_2
  public final Toolbar toolbar;

  @m.O_2
  public final TextView titleText;

  @m.O_2
  public final TextView subtitleText;

  @m.O_2
  public final TextView labelText;

  @m.O_2
  public final TextView valueText;

  @m.O_2
  public final TextView hintText;

  @m.O_2
  public final TextView errorText;

  @m.O_2
  public final TextView captionText;

  /**
   * Views are assigned in parameter order. Many share a type, so passing two of them swapped still
   * compiles but wires the wrong views.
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
    // _localFieldCount is passed to the superclass unchanged.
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

  @m.O_2
  public static FormBinding inflate(@m.O_2 LayoutInflater inflater) {
    // The overloads without a component pass e3.m_2.i(). Every path ends in the component-taking
    // variants, which use the same layout resource.
    return inflate(inflater, e3.m_2.i());
  }

  @m.O_2
  public static FormBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e3.m_2.i());
  }

  @m.O_2
  @Deprecated
  public static FormBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root,
      boolean attachToRoot, @m.Q_2 Object component) {
    // If the built binding is not a FormBinding, this cast throws ClassCastException. The layout
    // ID here must match the one in the other inflate and bind methods.
    return (FormBinding) e3.P_2.k0(inflater, 2131558587, root, attachToRoot, component);
  }

  @m.O_2
  @Deprecated
  public static FormBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return (FormBinding) e3.P_2.k0(inflater, 2131558587, null, false, component);
  }

  public static FormBinding bind(@m.O_2 View view) {
    // For a view that is already inflated. It must come from the same layout resource used in
    // inflate.
    return bind(view, e3.m_2.i());
  }

  @Deprecated
  public static FormBinding bind(@m.O_2 View view, @m.Q_2 Object component) {
    // The layout ID passed here must stay the same as the one in inflate, or the cast below can
    // fail.
    return (FormBinding) e3.P_2.t(component, view, 2131558587);
  }
}
