/*
 * Declares the data-binding fields for a layout with a FrameLayout container, a Lottie animation
 * view and a CommonRecyclerView, plus one bindable ObservableBoolean variable. A subclass
 * implements setDataRef. This class stores the views and offers the static inflate and bind entry
 * points, which all use the same layout resource and the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telsavel.android.gm21.utils.CommonRecyclerView;
import com.telsavel.android.gm21.R;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CommonRecyclerView listView;

  public RecyclerListBinding(Object bindingComponent, View root,
      int localFieldCount, FrameLayout container, LottieAnimationView animationView,
      CommonRecyclerView listView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.animationView = animationView;
    this.listView = listView;
  }

  @Bindable
  public androidx.databinding.ObservableBoolean dataRef;

  /**
   * The method is abstract, so each subclass decides how a new value reaches the views. The value
   * may be null.
   */
  public abstract void setDataRef(@Nullable androidx.databinding.ObservableBoolean dataRef);

  @Nullable
  public androidx.databinding.ObservableBoolean getDataRef() {
    // Returns the value last stored, which is null before any value is set.
    return dataRef;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses this layout resource, so the result holds the views
    // declared above only when inflateInternal maps that layout to a subclass of this type.
    return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editorial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller adds the returned root itself.
    return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editorial, null, false, component);
  }

  public static RecyclerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be a root inflated from the same layout for the cast to hold.
    return (RecyclerListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_editorial);
  }
}
