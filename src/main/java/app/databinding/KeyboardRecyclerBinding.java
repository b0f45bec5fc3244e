/*
 * Collects the views of a ConstraintLayout-rooted layout: a Button, a FrameLayout, a TextView and
 * a KeyboardDismissingRecyclerView. The inflate overloads create the view tree and hand it to
 * bind, which resolves each child by id with ViewBindings.findChildViewById, casts the root and
 * returns a holder whose fields never change afterwards. Any absent child makes bind throw
 * NullPointerException naming that child's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;
import com.telsavel.android.gm21.utils.KeyboardDismissingRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class KeyboardRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button priceButton;

  @NonNull
  public final FrameLayout priceFrame;

  /**
   * Referenced by its own subclass type, so callers reach its methods without casting.
   */
  @NonNull
  public final KeyboardDismissingRecyclerView priceRecycler;

  @NonNull
  public final TextView textViewPrice;

  public KeyboardRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button priceButton, @NonNull FrameLayout priceFrame,
      @NonNull KeyboardDismissingRecyclerView priceRecycler, @NonNull TextView textViewPrice) {
    this.rootView = rootView;
    this.priceButton = priceButton;
    this.priceFrame = priceFrame;
    this.priceRecycler = priceRecycler;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. The addView call below
    // then attaches it when requested.
    View root = inflater.inflate(2131558747, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order priceButton, priceFrame, priceRecycler, textViewPrice. For example,
    // a view tree missing only priceFrame fails at the second step and reports that id.
    missingId: {
      id = R.id.priceButton;
      Button priceButton = ViewBindings.findChildViewById(rootView, R.id.priceButton);
      if (priceButton == null) {
        break missingId;
      }

      id = R.id.priceFrame;
      FrameLayout priceFrame = ViewBindings.findChildViewById(rootView, R.id.priceFrame);
      if (priceFrame == null) {
        break missingId;
      }

      id = R.id.priceRecycler;
      KeyboardDismissingRecyclerView priceRecycler = ViewBindings.findChildViewById(rootView, R.id.priceRecycler);
      if (priceRecycler == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, R.id.textViewPrice);
      if (textViewPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new KeyboardRecyclerBinding((ConstraintLayout) rootView, priceButton, priceFrame,
          priceRecycler, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
