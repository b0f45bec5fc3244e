/*
 * Binds a layout with a CoordinatorLayout root that holds a circular progress indicator, a
 * toolbar, a PaymentAuthWebView and its container. inflate creates the root detached, optionally
 * adds it to root, and binds it. bind looks up the four ids in order and throws a
 * NullPointerException naming the first missing one. Only after all four are found does it cast
 * the root to CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.view.PaymentAuthWebView;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout: {@code layout/web_auth.xml}
 */
public final class WebAuthBinding implements ViewBinding {
  @NonNull public final CoordinatorLayout rootView;

  /**
   * Read from the progress_indicator id, which PaymentMethodsBinding reads as a
   * LinearProgressIndicator. Each binding casts to its own type, so the view in this layout must
   * be circular.
   */
  @NonNull public final CircularProgressIndicator progressIndicator;

  @NonNull public final Toolbar toolbar;

  @NonNull public final PaymentAuthWebView webView;

  @NonNull public final FrameLayout frameLayout;

  public WebAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Toolbar toolbar,
      @NonNull PaymentAuthWebView webView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.webView = webView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating without attaching keeps the returned view as the root that bind casts and stores.
    View rootView = inflater.inflate(R.layout.web_auth, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static WebAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: indicator, toolbar, web view, container. When several views are
      // absent, the earliest in this order is the one reported.
      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.auth_web_view;
      PaymentAuthWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new WebAuthBinding((CoordinatorLayout) rootView, progressIndicator, toolbar, webView,
          frameLayout);
    }
    // Builds the exception text from the full resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
