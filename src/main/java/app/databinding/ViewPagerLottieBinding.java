/*
 * Declares the view fields for a data-binding layout with a ConstraintLayout container, a Lottie
 * animation view, four TextViews and a ViewPager2. The constructor only stores the views a
 * subclass passes to it. Every static inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout resource. They use the
 * default binding component unless the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.telsavel.android.gm21.R;

public abstract class ViewPagerLottieBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Views after localFieldCount are assigned by position, so a subclass must pass them in this
   * order. Swapping the four TextView arguments still compiles but mixes up the fields.
   */
  public ViewPagerLottieBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout container, LottieAnimationView animationView,
      TextView titleView, TextView subtitleView, TextView primaryText, TextView secondaryText,
      ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.animationView = animationView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.pager = pager;
  }

  @NonNull
  public static ViewPagerLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPagerLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when inflateInternal maps this layout resource to a subclass of
    // ViewPagerLottieBinding.
    return (ViewPagerLottieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upcomming_hotel_booking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPagerLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so nothing is attached here.
    return (ViewPagerLottieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_upcomming_hotel_booking, null, false, component);
  }

  public static ViewPagerLottieBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerLottieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be a root inflated from this same layout.
    return (ViewPagerLottieBinding)ViewDataBinding.bind(component, view, R.layout.fragment_upcomming_hotel_booking);
  }
}
