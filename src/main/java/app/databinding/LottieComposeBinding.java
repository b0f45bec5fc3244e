/*
 * Abstract holder for six typed views of R.layout.activity_dashboard, all assigned once through
 * the constructor. The static bind and inflate overloads supply DataBindingUtil's default
 * component when none is passed, call ViewDataBinding.bind or inflateInternal with this layout id,
 * and cast the result. AnimatedContainerBinding is one concrete subclass that does the view lookup
 * and passes the views in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import com.telsavel.android.gm21.R;

/**
 * Holds typed references to the views of R.layout.activity_dashboard. Subclasses do the view lookup
 * and the rebinding; this class only stores what they pass in.
 */
public abstract class LottieComposeBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Views are stored by parameter position. AnimatedContainerBinding passes its slot 1 as
   * rootLayout and its root slot 0 as contentLayout. As a result, rootLayout holds the view with
   * id content_layout, and contentLayout holds the root.
   */
  public LottieComposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, LinearLayout rootLayout, FrameLayout frameContainer,
      ComposeView composeView, FragmentContainerView fragmentContainer,
      RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.composeView = composeView;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
  }

  /**
   * Finds the binding for a dashboard view that is already inflated. The cast in the overload
   * below fails if the view came from another layout.
   */
  public static LottieComposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LottieComposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LottieComposeBinding) bind(component, view, R.layout.activity_dashboard);
  }

  @NonNull
  public static LottieComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null root supplies layout params, and
    // attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LottieComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for the layout id. The cast assumes that
    // binding is a LottieComposeBinding.
    return (LottieComposeBinding) inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LottieComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return (LottieComposeBinding) inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }
}
