/*
 * Binds the card-form layout's views to typed fields. inflate adds the layout's views straight
 * into a parent supplied by the caller, and bind then looks up ten required child views by id
 * under that parent. Lookups run in a fixed order and stop at the first view that is absent, whose
 * resource name goes into a NullPointerException. A binding is built only when all ten are found,
 * and its final fields keep the views from that one lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

/**
 * Layout: {@code layout/card_form.xml}
 */
public final class CardFormBinding implements ViewBinding {
  /**
   * The view the lookups ran against. When the binding comes from inflate, this is the caller's
   * parent and not a view created by inflation, because the layout's views are added directly into
   * that parent.
   */
  @NonNull public final View rootView;

  @NonNull public final CardBrandView brandView;

  @NonNull public final CardNumberEditText numberInput;

  @NonNull public final TextInputLayout numberLayout;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final CvcEditText cvcInput;

  @NonNull public final TextInputLayout cvcLayout;

  @NonNull public final ExpiryDateEditText expiryInput;

  @NonNull public final TextInputLayout expiryLayout;

  @NonNull public final PostalCodeEditText postalInput;

  @NonNull public final TextInputLayout postalLayout;

  public CardFormBinding(@NonNull View rootView, @NonNull CardBrandView brandView,
      @NonNull CardNumberEditText numberInput, @NonNull TextInputLayout numberLayout,
      @NonNull FrameLayout frameLayout, @NonNull CvcEditText cvcInput,
      @NonNull TextInputLayout cvcLayout, @NonNull ExpiryDateEditText expiryInput,
      @NonNull TextInputLayout expiryLayout, @NonNull PostalCodeEditText postalInput,
      @NonNull TextInputLayout postalLayout) {
    this.rootView = rootView;
    this.brandView = brandView;
    this.numberInput = numberInput;
    this.numberLayout = numberLayout;
    this.frameLayout = frameLayout;
    this.cvcInput = cvcInput;
    this.cvcLayout = cvcLayout;
    this.expiryInput = expiryInput;
    this.expiryLayout = expiryLayout;
    this.postalInput = postalInput;
    this.postalLayout = postalLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be attached to an existing parent, so a null parent fails here with the
    // message "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the new views to parent,
    // and the returned view is discarded. That is why bind searches from parent.
    inflater.inflate(R.layout.card_form, parent);
    return bind(parent);
  }

  @NonNull
  public static CardFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the code after the block turns into the error text.
    int id;
    missingId: {
      // Each step sets id before its lookup and breaks on null. If several views are missing, only
      // the first one in this order is reported.
      id = R.id.card_brand_view;
      CardBrandView brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.card_number_edit_text;
      CardNumberEditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.card_number_text_input_layout;
      TextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.card_form_frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.cvc_edit_text;
      CvcEditText cvcInput = ViewBindings.findChildViewById(rootView, id);
      if (cvcInput == null) {
        break missingId;
      }

      id = R.id.cvc_text_input_layout;
      TextInputLayout cvcLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvcLayout == null) {
        break missingId;
      }

      id = R.id.expiry_date_edit_text;
      ExpiryDateEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.expiry_date_text_input_layout;
      TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.postal_code_edit_text;
      PostalCodeEditText postalInput = ViewBindings.findChildViewById(rootView, id);
      if (postalInput == null) {
        break missingId;
      }

      id = R.id.postal_code_text_input_layout;
      TextInputLayout postalLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field is filled.
      return new CardFormBinding(rootView, brandView, numberInput, numberLayout, frameLayout,
          cvcInput, cvcLayout, expiryInput, expiryLayout, postalInput, postalLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id. For example, a
    // missing CVC input yields a message ending in the name of cvc_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
