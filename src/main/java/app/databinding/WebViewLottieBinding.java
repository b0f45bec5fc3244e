/*
 * Declares the typed holder for a screen with a WebView, an overlay layout, a Lottie animation
 * view and two included layouts, each exposed as its own binding. The constructor stores the views
 * that a subclass hands in. The static inflate and bind helpers resolve to one layout resource id
 * and cast what the library returns. There are no bindable variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewLottieBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout container;

  /**
   * A nested binding for an included layout, whose views are reached through it rather than
   * through this class.
   */
  @NonNull public final LinearImageTextBinding headerInclude;

  @NonNull public final ToolbarBinding3 footerInclude;

  @NonNull public final LottieAnimationView animationView;

  /**
   * Views arrive in a fixed positional order. overlayLayout and webView are declared after the
   * constructor but are still assigned in it.
   */
  public WebViewLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearImageTextBinding headerInclude,
      ToolbarBinding3 footerInclude, LottieAnimationView animationView, RelativeLayout overlayLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.animationView = animationView;
    this.overlayLayout = overlayLayout;
    this.webView = webView;
  }

  @NonNull public final RelativeLayout overlayLayout;

  @NonNull public final WebView webView;

  @NonNull
  public static WebViewLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters even when attachToRoot is false, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the object the library returns for this layout id is
    // cast to this type.
    return ((WebViewLottieBinding)ViewDataBinding.inflateInternal(inflater, 2131558659, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static WebViewLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((WebViewLottieBinding)ViewDataBinding.inflateInternal(inflater, 2131558659, null, false, component));
  }

  public static WebViewLottieBinding bind(@NonNull View view) {
    // Binds an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewLottieBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes component first, which is the parameter order of ViewDataBinding.bind.
    return (WebViewLottieBinding)ViewDataBinding.bind(component, view, 2131558659);
  }
}
