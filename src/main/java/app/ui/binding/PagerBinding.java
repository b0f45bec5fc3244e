/*
 * Binds a layout whose FrameLayout root holds a PaymentFlowViewPager. inflate creates the view
 * without attaching, adds it to root if requested, and hands it to bind. bind finds the pager by
 * id, or throws a NullPointerException naming that id, and then casts the root to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stripe.android.view.PaymentFlowViewPager;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Layout: {@code layout/pager.xml}
 */
public final class PagerBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final PaymentFlowViewPager pager;

  public PagerBinding(@NonNull FrameLayout rootView, @NonNull PaymentFlowViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating detached makes the returned view the layout root rather than the parent, which is
    // what bind expects.
    View rootView = inflater.inflate(R.layout.pager, root, false);
    if (attachToRoot) {
      // Requires a non-null root whenever attachToRoot is true.
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static PagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The pager is the single required child. If it is missing, control leaves the block and the
      // exception names payment_flow_view_pager.
      id = R.id.payment_flow_view_pager;
      PaymentFlowViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the pager is found.
      return new PagerBinding((FrameLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
