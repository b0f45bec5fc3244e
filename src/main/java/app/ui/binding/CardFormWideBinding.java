/*
 * Binds the wide card-form layout's views to typed fields. It follows the same merge-into-parent
 * flow as the narrow card form but reads eleven required views, including a row container and a
 * card-number layout of a card-specific type. inflate attaches the layout's views to the caller's
 * parent and hands that parent to bind. bind looks each id up in a fixed order and either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import de.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

/**
 * Layout: {@code layout/card_form_wide.xml}
 */
public final class CardFormWideBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate when created that way, because the inflated views are
   * merged into it and no separate root is kept.
   */
  @NonNull public final View rootView;

  @NonNull public final CardBrandView brandView;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final CardNumberEditText numberInput;

  @NonNull public final CvcEditText cvcInput;

  @NonNull public final ExpiryDateEditText expiryInput;

  @NonNull public final PostalCodeEditText postalInput;

  @NonNull public final LinearLayout rowLayout;

  /**
   * Declared as CardNumberTextInputLayout, not the plain TextInputLayout used by the other three
   * layouts. The generic result of findChildViewById is cast to this type on assignment, so a view
   * of another type under that id throws ClassCastException instead of the missing-view message.
   */
  @NonNull public final CardNumberTextInputLayout numberLayout;

  @NonNull public final TextInputLayout cvcLayout;

  @NonNull public final TextInputLayout expiryLayout;

  @NonNull public final TextInputLayout postalLayout;

  public CardFormWideBinding(@NonNull View rootView, @NonNull CardBrandView brandView,
      @NonNull FrameLayout frameLayout, @NonNull CardNumberEditText numberInput,
      @NonNull CvcEditText cvcInput, @NonNull ExpiryDateEditText expiryInput,
      @NonNull PostalCodeEditText postalInput, @NonNull LinearLayout rowLayout,
      @NonNull CardNumberTextInputLayout numberLayout, @NonNull TextInputLayout cvcLayout,
      @NonNull TextInputLayout expiryLayout, @NonNull TextInputLayout postalLayout) {
    this.rootView = rootView;
    this.brandView = brandView;
    this.frameLayout = frameLayout;
    this.numberInput = numberInput;
    this.cvcInput = cvcInput;
    this.expiryInput = expiryInput;
    this.postalInput = postalInput;
    this.rowLayout = rowLayout;
    this.numberLayout = numberLayout;
    this.cvcLayout = cvcLayout;
    this.expiryLayout = expiryLayout;
    this.postalLayout = postalLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormWideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front because the views can only be added to an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater attaches the new views to parent and its return value is ignored, so every
    // later lookup must start from parent.
    inflater.inflate(R.layout.card_form_wide, parent);
    return bind(parent);
  }

  @NonNull
  public static CardFormWideBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break out of the block, the failing id
    // is still known for the error message.
    int id;
    missingId: {
      // This is the one lookup that uses an unprefixed id, the same card_brand_view id the narrow
      // card form reads. The other ten ids here all carry the wide_ prefix.
      id = R.id.card_brand_view;
      CardBrandView brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.card_form_wide_frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.wide_card_number_edit_text;
      CardNumberEditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.wide_cvc_edit_text;
      CvcEditText cvcInput = ViewBindings.findChildViewById(rootView, id);
      if (cvcInput == null) {
        break missingId;
      }

      id = R.id.wide_expiry_date_edit_text;
      ExpiryDateEditText expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.wide_postal_code_edit_text;
      PostalCodeEditText postalInput = ViewBindings.findChildViewById(rootView, id);
      if (postalInput == null) {
        break missingId;
      }

      id = R.id.wide_row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.wide_card_number_text_input_layout;
      CardNumberTextInputLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.wide_cvc_text_input_layout;
      TextInputLayout cvcLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvcLayout == null) {
        break missingId;
      }

      id = R.id.wide_expiry_date_text_input_layout;
      TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.wide_postal_code_text_input_layout;
      TextInputLayout postalLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views, so every field of the binding is
      // non-null.
      return new CardFormWideBinding(rootView, brandView, frameLayout, numberInput, cvcInput,
          expiryInput, postalInput, rowLayout, numberLayout, cvcLayout, expiryLayout, postalLayout);
    }
    // Converts the failed id into its resource name. For example, a missing row container yields a
    // message ending in the name of wide_row_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
