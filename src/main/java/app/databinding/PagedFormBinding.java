/*
 * Declares typed references to twelve views of one paged layout plus the fields behind its
 * bindable variables, leaving every setter abstract so a concrete subclass does the binding work.
 * Each inflate and bind overload passes the same layout id to ViewDataBinding, which creates the
 * matching subclass; the default-component overloads simply forward to the explicit-component
 * ones. Getters return the m-prefixed fields as they stand, which hold null until a subclass
 * setter stores something.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.hotel.HotelViewModelData;
import app.hotel.list.HotelItemCallbacks;

/**
 * Abstract binding for a paged layout with a ViewPager2 and a row of dots. Its four bindable
 * variables: the hotel (itineraryViewModel), its list position (item), the row callbacks
 * (listener) and the shown image number (step).
 */
public abstract class PagedFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView counterText;

  /**
   * Public and read by getItineraryViewModel; nothing in this class assigns it, so its value comes
   * only from a subclass.
   */
  @Bindable
  public HotelViewModelData mItineraryViewModel;

  /**
   * Typed as ObservableInt, so the number it carries can change without the field itself being
   * replaced.
   */
  @Bindable
  public androidx.databinding.ObservableInt mItem;

  @Bindable
  public HotelItemCallbacks mListener;

  @Bindable
  public androidx.databinding.ObservableInt mStep;

  /**
   * localFieldCount is passed straight to the ViewDataBinding base, which uses it to size its
   * tracking of observable fields; the views are stored as given.
   */
  public PagedFormBinding(Object _bindingComponent, View _root, int localFieldCount,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, CardView cardView,
      TextView titleText, ImageButton closeButton, ViewPager2 pager, LinearLayout dotsLayout,
      TextView subtitleText, ImageButton backButton, TextView headerText, TextView footerText,
      TextView counterText) {
    super(_bindingComponent, _root, localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.pager = pager;
    this.dotsLayout = dotsLayout;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.headerText = headerText;
    this.footerText = footerText;
    this.counterText = counterText;
  }

  /**
   * Abstract, so getItineraryViewModel returns only what a subclass implementation has stored.
   */
  public abstract void setItineraryViewModel(@Nullable HotelViewModelData itineraryViewModel);

  @Nullable
  public HotelViewModelData getItineraryViewModel() {
    return mItineraryViewModel;
  }

  public abstract void setItem(@Nullable androidx.databinding.ObservableInt item);

  @Nullable
  public androidx.databinding.ObservableInt getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable HotelItemCallbacks listener);

  @Nullable
  public HotelItemCallbacks getListener() {
    return mListener;
  }

  public abstract void setStep(@Nullable androidx.databinding.ObservableInt step);

  @Nullable
  public androidx.databinding.ObservableInt getStep() {
    return mStep;
  }

  @NonNull
  public static PagedFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component installed through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagedFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PagedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and binds it; the cast relies on this layout
    // id being mapped to a PagedFormBinding subclass.
    return (PagedFormBinding)ViewDataBinding.inflateInternal(inflater, 2131558724, root, attachToRoot, component);
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PagedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view is left without a parent
    // and without parent layout parameters.
    return (PagedFormBinding)ViewDataBinding.inflateInternal(inflater, 2131558724, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static PagedFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives explicit BindingComponent and it's deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static PagedFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (PagedFormBinding)ViewDataBinding.bind(component, view, 2131558724);
  }
}
