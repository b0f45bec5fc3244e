/*
 * Holds typed references to a container, a PayButton and a PrimaryButton found under a root view;
 * inflate adds the layout's views directly into parent and then binds parent itself as the root.
 */
package paymentsheet.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.wallet.button.PayButton;
import com.stripe.android.paymentsheet.R;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

public final class PayButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final PayButton payButton;

  @NonNull
  public final RelativeLayout container;

  public PayButtonBinding(@NonNull View rootView, @NonNull RelativeLayout container,
      @NonNull PayButton payButton, @NonNull PrimaryButton primaryButton) {
    this.rootView = rootView;
    this.container = container;
    this.payButton = payButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so a null parent is rejected here with an
    // explicit exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag the inflated views are added into parent and parent is what
    // comes back, which is why parent is the view bound below.
    inflater.inflate(R.layout.b, parent);
    return bind(parent);
  }

  @NonNull
  public static PayButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, payButton, primaryButton; the first one missing ends the
    // block with id still holding its identifier, so the exception names that view.
    missingId: {
      id = R.id.c;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.d;
      PayButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.e;
      PrimaryButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new PayButtonBinding(rootView, container, payButton, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
