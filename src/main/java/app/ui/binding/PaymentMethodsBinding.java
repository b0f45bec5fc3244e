/*
 * Binds a layout with a CoordinatorLayout root that contains a container, a linear progress
 * indicator, a payment-methods list and a toolbar. inflate creates the root detached, optionally
 * adds it to root, and binds it. bind casts the root first, then looks up four ids in order, and
 * throws a NullPointerException naming the first one that is missing. The root appears in two
 * fields as the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.stripe.android.view.PaymentMethodsRecyclerView;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout: {@code layout/payment_methods.xml}
 */
public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull public final CoordinatorLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull public final CoordinatorLayout contentLayout;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final LinearProgressIndicator progressIndicator;

  @NonNull public final PaymentMethodsRecyclerView recyclerView;

  @NonNull public final Toolbar toolbar;

  public PaymentMethodsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull PaymentMethodsRecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so the returned view is the CoordinatorLayout root that bind
    // casts.
    View rootView = inflater.inflate(R.layout.payment_methods, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true, since addView is called on it directly.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before any missing child is reported. It cannot leave the block through
      // a break, so id is always set before any break.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.payment_methods_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The progress_indicator and toolbar ids are also read by WebAuthBinding. Here the view
      // under progress_indicator is typed as LinearProgressIndicator, and a different type would
      // fail on assignment.
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler_view;
      PaymentMethodsRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // contentLayout is passed twice, filling both rootView and contentLayout with the same root
      // view.
      return new PaymentMethodsBinding(contentLayout, contentLayout,
          frameLayout, progressIndicator, recyclerView, toolbar);
    }
    // Names the first of the four ids whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
