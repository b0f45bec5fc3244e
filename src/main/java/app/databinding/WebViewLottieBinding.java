package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the web view screen binding. A subclass passes the views in this constructor's
 * parameter order.
 */
public abstract class WebViewLottieBinding extends e3.P_2 {
  @m.O_2 public final ConstraintLayout container;

  @m.O_2 public final LinearImageTextBinding headerInclude;

  @m.O_2 public final ToolbarBinding3 footerInclude;

  @m.O_2 public final LottieAnimationView animationView;

  /**
   * overlayLayout and webView are declared below but are final too, so each must be assigned
   * exactly once here.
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

  @m.O_2 public final RelativeLayout overlayLayout;

  @m.O_2 public final WebView webView;

  /**
   * Every inflate and bind overload uses 2131558659, so changing it in one place alone makes them
   * disagree. The forms without a component fall back to e3.m_2.i().
   */
  @m.O_2
  public static WebViewLottieBinding inflate(@m.O_2 LayoutInflater inflater) {
    return inflate(inflater, e3.m_2.i());
  }

  @m.O_2
  public static WebViewLottieBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e3.m_2.i());
  }

  @Deprecated
  @m.O_2
  public static WebViewLottieBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 ViewGroup root, boolean attachToRoot, @m.Q_2 Object component) {
    return ((WebViewLottieBinding)e3.P_2.k0(inflater, 2131558659, root, attachToRoot, component));
  }

  @Deprecated
  @m.O_2
  public static WebViewLottieBinding inflate(@m.O_2 LayoutInflater inflater,
      @m.Q_2 Object component) {
    return ((WebViewLottieBinding)e3.P_2.k0(inflater, 2131558659, null, false, component));
  }

  public static WebViewLottieBinding bind(@m.O_2 View view) {
    return bind(view, e3.m_2.i());
  }

  @Deprecated
  public static WebViewLottieBinding bind(@m.O_2 View view, @m.Q_2 Object component) {
    return (WebViewLottieBinding)e3.P_2.t(component, view, 2131558659);
  }
}
