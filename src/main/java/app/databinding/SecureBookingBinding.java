/*
 * Declares typed references to the views of one booking layout and two bindable variables, a
 * fragment and a view model, whose setters a concrete subclass implements. The constructor passes
 * the component, root and local field count to the ViewDataBinding base and then stores each view
 * in a final field. All static inflate and bind overloads funnel into the explicit-component
 * versions, which pass one fixed layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment;
import com.telsavel.android.gm21.ui.hotel.booking.SecureBookingViewModel;
import com.telsavel.android.gm21.ui.hotel.booking.TabletMemberShipInfoView;

/**
 * Abstract, so instances come only from a subclass, which the static factories below obtain
 * through ViewDataBinding.
 */
public abstract class SecureBookingBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final FrameLayout paymentContainer;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TabletMemberShipInfoView plusPricing;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView checkInText;

  @NonNull
  public final TextView checkOutText;

  @NonNull
  public final TextView nightsText;

  @NonNull
  public final TextView guestsText;

  @NonNull
  public final TextView roomTypeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalLabelText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView cancellationText;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView paymentLabelText;

  @NonNull
  public final TextView cardHolderText;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Unlike the fields in PagedFormBinding, these bindable fields carry no m prefix; each is null
   * until the matching subclass setter stores a value, and the getters below return it as is.
   */
  @Bindable
  public SecureBookingFragment fragment;

  @Bindable
  public SecureBookingViewModel viewModel;

  /**
   * Views arrive in one fixed positional order; swapping two arguments of the same type, such as
   * two dividers or two text views, still compiles but wires the wrong views to the fields.
   */
  public SecureBookingBinding(Object _bindingComponent, View _root, int localFieldCount,
      Button confirmButton, FrameLayout container, View firstDivider, View secondDivider,
      View thirdDivider, View fourthDivider, View fifthDivider, EditText cardNumberInput,
      EditText cvvInput, FrameLayout paymentContainer, ImageView cardIcon, ImageView logoView,
      ImageButton closeButton, LinearLayout formLayout, TabletMemberShipInfoView membershipInfoView,
      NestedScrollView scrollView, FrameLayout footerContainer, RecyclerView roomList,
      Toolbar toolbar, TextView titleText, TextView subtitleText, TextView checkInText,
      TextView checkOutText, TextView nightsText, TextView guestsText, TextView roomTypeText,
      TextView priceText, TextView taxText, TextView totalLabelText, TextView totalText,
      TextView cancellationText, TextView policyText, TextView paymentLabelText,
      TextView cardHolderText, TextView expiryText, TextView disclaimerText) {
    // localFieldCount goes to the ViewDataBinding base, which uses it to size its tracking of
    // observable fields; the views are assigned only after the base is set up.
    super(_bindingComponent, _root, localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    // The cardNumberInput argument is stored in phoneNumber and cvvInput in cvv, so these field
    // names differ from the constructor's parameter names.
    this.phoneNumber = cardNumberInput;
    this.cvv = cvvInput;
    this.paymentContainer = paymentContainer;
    this.cardIcon = cardIcon;
    this.logoView = logoView;
    this.closeButton = closeButton;
    this.formLayout = formLayout;
    // plusPricing receives the membershipInfoView argument, a custom view type from the booking UI
    // package.
    this.plusPricing = membershipInfoView;
    this.scrollView = scrollView;
    this.footerContainer = footerContainer;
    this.roomList = roomList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.checkInText = checkInText;
    this.checkOutText = checkOutText;
    this.nightsText = nightsText;
    this.guestsText = guestsText;
    this.roomTypeText = roomTypeText;
    this.priceText = priceText;
    this.taxText = taxText;
    this.totalLabelText = totalLabelText;
    this.totalText = totalText;
    this.cancellationText = cancellationText;
    this.policyText = policyText;
    this.paymentLabelText = paymentLabelText;
    this.cardHolderText = cardHolderText;
    this.expiryText = expiryText;
    this.disclaimerText = disclaimerText;
  }

  /**
   * Abstract, so getFragment returns only what a subclass implementation has stored in fragment.
   */
  public abstract void setFragment(@Nullable SecureBookingFragment fragment);

  @Nullable
  public SecureBookingFragment getFragment() {
    return fragment;
  }

  /**
   * Same pattern as setFragment: the subclass stores the value that getViewModel later returns.
   */
  public abstract void setViewModel(@Nullable SecureBookingViewModel viewModel);

  @Nullable
  public SecureBookingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SecureBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component installed through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecureBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SecureBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and binds the result; the cast relies on this layout id being mapped to a
    // SecureBookingBinding subclass.
    return (SecureBookingBinding)ViewDataBinding.inflateInternal(inflater, 2131558649, root, attachToRoot, component);
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SecureBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view is left detached and
    // without parent layout parameters.
    return (SecureBookingBinding)ViewDataBinding.inflateInternal(inflater, 2131558649, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static SecureBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static SecureBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (SecureBookingBinding)ViewDataBinding.bind(component, view, 2131558649);
  }
}
