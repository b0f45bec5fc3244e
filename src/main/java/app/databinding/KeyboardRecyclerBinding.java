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

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * Every field is non-null, because bind throws before construction if any of the four lookups
 * returns null.
 */
public final class KeyboardRecyclerBinding implements b_2 {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final Button priceButton;

  @O_2
  public final FrameLayout priceFrame;

  @O_2
  public final KeyboardDismissingRecyclerView priceRecycler;

  @O_2
  public final TextView textViewPrice;

  public KeyboardRecyclerBinding(@O_2 ConstraintLayout rootView,
      @O_2 Button priceButton, @O_2 FrameLayout priceFrame,
      @O_2 KeyboardDismissingRecyclerView priceRecycler, @O_2 TextView textViewPrice) {
    this.rootView = rootView;
    this.priceButton = priceButton;
    this.priceFrame = priceFrame;
    this.priceRecycler = priceRecycler;
    this.textViewPrice = textViewPrice;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static KeyboardRecyclerBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static KeyboardRecyclerBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root, not the parent, is returned and then cast in
    // bind.
    View root = inflater.inflate(2131558747, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static KeyboardRecyclerBinding bind(@O_2 View rootView) {
    // Lookups stop at the first null, and id then names that view in the exception. Views after it
    // are not checked.
    int id;
    missingId: {
      id = R.id.priceButton;
      Button priceButton = c_2.a(rootView, R.id.priceButton);
      if (priceButton == null) {
        break missingId;
      }

      id = R.id.priceFrame;
      FrameLayout priceFrame = c_2.a(rootView, R.id.priceFrame);
      if (priceFrame == null) {
        break missingId;
      }

      id = R.id.priceRecycler;
      KeyboardDismissingRecyclerView priceRecycler = c_2.a(rootView, R.id.priceRecycler);
      if (priceRecycler == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = c_2.a(rootView, R.id.textViewPrice);
      if (textViewPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new KeyboardRecyclerBinding((ConstraintLayout) rootView, priceButton, priceFrame,
          priceRecycler, textViewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
