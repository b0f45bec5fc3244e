/*
 * Declares the typed view fields for one data-binding layout: seven dividers, a RecyclerView, an
 * included ToolbarBinding3 and nineteen TextViews. The constructor only stores the views a
 * subclass passes to it. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. They use
 * the default binding component unless the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telsavel.android.gm21.R;

public abstract class DetailPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * This field holds the binding object of an included layout, not a View, so the views inside
   * that include are reached through this object.
   */
  @NonNull
  public final ToolbarBinding3 includedInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintValue;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView openingText;

  @NonNull
  public final TextView closingText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  /**
   * The arguments after localFieldCount are assigned by position to the fields of the same name. A
   * subclass must pass the views in exactly this order: swapping two TextView arguments still
   * compiles but wires each field to the wrong view.
   */
  public DetailPanelBinding2(Object bindingComponent, View root, int localFieldCount,
      View dividerOne, View dividerTwo, ToolbarBinding3 includedInfo, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView priceText, TextView labelText,
      TextView valueText, TextView noteText, TextView footerText, TextView detailText,
      TextView statusText, TextView hintText, TextView hintValue, TextView addressText,
      TextView phoneText, TextView websiteText, TextView emailText, TextView openingText,
      TextView closingText, TextView distanceText, TextView tagText, View dividerThree,
      View dividerFour, View dividerFive, View dividerSix, View dividerSeven) {
    super(bindingComponent, root, localFieldCount);
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.includedInfo = includedInfo;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.hintValue = hintValue;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.websiteText = websiteText;
    this.emailText = emailText;
    this.openingText = openingText;
    this.closingText = closingText;
    this.distanceText = distanceText;
    this.tagText = tagText;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
  }

  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout resource, so this cast holds only
    // when that class extends DetailPanelBinding2.
    return (DetailPanelBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_breakdown, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and attachToRoot false, so the caller
    // must add the returned root view itself.
    return (DetailPanelBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_price_breakdown, null, false, component);
  }

  public static DetailPanelBinding2 bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailPanelBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout resource as the inflate overloads, so the view passed in should be a
    // root inflated from that layout.
    return (DetailPanelBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_price_breakdown);
  }
}
