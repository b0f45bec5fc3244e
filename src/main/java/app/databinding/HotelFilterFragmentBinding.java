/*
 * Declares the data-binding contract for the fragment_hotel_filter layout: eighteen view fields,
 * two bindable variables and static factories. The constructor hands the binding component, root
 * and local field count to ViewDataBinding and then stores the views. The variable setters are
 * abstract, so a concrete subclass decides how setting viewModel or fragment affects the views.
 * Every inflate and bind overload funnels into ViewDataBinding with the same layout id, and uses
 * the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.R;
import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterFragment;
import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterViewModel;

public abstract class HotelFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final FrameLayout priceLayout;

  @NonNull
  public final FrameLayout ratingLayout;

  @NonNull
  public final FrameLayout distanceLayout;

  @NonNull
  public final FrameLayout starLayout;

  @NonNull
  public final FrameLayout amenityLayout;

  @NonNull
  public final FrameLayout typeLayout;

  @NonNull
  public final FrameLayout apartmentLayout;

  @NonNull
  public final FrameLayout bedAndBreakfastLayout;

  @NonNull
  public final FrameLayout petFriendlyLayout;

  @NonNull
  public final FrameLayout wifiLayout;

  @NonNull
  public final FrameLayout poolLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView resetText;

  /**
   * Starts null and is returned as is by getViewModel; nothing in this class writes it.
   */
  @Bindable
  public HotelFilterViewModel viewModel;

  /**
   * Likewise starts null, and here only getFragment reads it.
   */
  @Bindable
  public HotelFilterFragment fragment;

  public HotelFilterFragmentBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final Button applyButton,
      @NonNull final FrameLayout priceLayout, @NonNull final FrameLayout ratingLayout,
      @NonNull final FrameLayout distanceLayout, @NonNull final FrameLayout starLayout,
      @NonNull final FrameLayout amenityLayout, @NonNull final FrameLayout typeLayout,
      @NonNull final FrameLayout apartmentLayout,
      @NonNull final FrameLayout bedAndBreakfastLayout,
      @NonNull final FrameLayout petFriendlyLayout, @NonNull final FrameLayout wifiLayout,
      @NonNull final FrameLayout poolLayout, @NonNull final TextView summaryText,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText,
      @NonNull final FrameLayout footerLayout, @NonNull final Toolbar toolbar,
      @NonNull final TextView resetText) {
    // localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // layout.
    super(bindingComponent, root, localFieldCount);
    this.applyButton = applyButton;
    this.priceLayout = priceLayout;
    this.ratingLayout = ratingLayout;
    this.distanceLayout = distanceLayout;
    this.starLayout = starLayout;
    this.amenityLayout = amenityLayout;
    this.typeLayout = typeLayout;
    this.apartmentLayout = apartmentLayout;
    this.bedAndBreakfastLayout = bedAndBreakfastLayout;
    this.petFriendlyLayout = petFriendlyLayout;
    this.wifiLayout = wifiLayout;
    this.poolLayout = poolLayout;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.resetText = resetText;
  }

  @Nullable
  public HotelFilterViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract: what setting a model does to the views is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable final HotelFilterViewModel viewModel);

  @Nullable
  public HotelFilterFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable final HotelFilterFragment fragment);

  @NonNull
  public static HotelFilterFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotelFilterFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Uses the same default component, but inflates against parent so the layout params fit it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotelFilterFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // inflateInternal inflates fragment_hotel_filter and binds it through the given component. The
    // non-deprecated overloads reach here with the default component.
    return ViewDataBinding.<HotelFilterFragmentBinding>inflateInternal(inflater, R.layout.fragment_hotel_filter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HotelFilterFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and without attaching, so the root is left detached.
    return ViewDataBinding.<HotelFilterFragmentBinding>inflateInternal(inflater, R.layout.fragment_hotel_filter, null, false, component);
  }

  public static HotelFilterFragmentBinding bind(@NonNull final View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelFilterFragmentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // ViewDataBinding.bind creates the binding registered for fragment_hotel_filter over the view;
    // the cast requires that binding to be of this type.
    return (HotelFilterFragmentBinding)bind(component, view, R.layout.fragment_hotel_filter);
  }
}
