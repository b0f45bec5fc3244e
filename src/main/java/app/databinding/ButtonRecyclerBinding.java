package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavel.android.gm21.R;

import F6.b_2;
import F6.c_2;
import m.O_2;
import m.Q_2;

/**
 * bind builds an instance only when every lookup succeeds, so all fields are non-null.
 */
public final class ButtonRecyclerBinding implements b_2 {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final Button reseauButton;

  @O_2
  public final LinearLayout frameLayout;

  @O_2
  public final RecyclerView reseauRecycler;

  @O_2
  public final TextView textVueTelephone;

  public ButtonRecyclerBinding(@O_2 ConstraintLayout rootView, @O_2 Button reseauButton,
      @O_2 LinearLayout frameLayout, @O_2 RecyclerView reseauRecycler,
      @O_2 TextView textVueTelephone) {
    this.rootView = rootView;
    this.reseauButton = reseauButton;
    this.frameLayout = frameLayout;
    this.reseauRecycler = reseauRecycler;
    this.textVueTelephone = textVueTelephone;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ButtonRecyclerBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ButtonRecyclerBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the new root itself, which bind
    // needs.
    View root = inflater.inflate(2131558668, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ButtonRecyclerBinding bind(@O_2 View rootView) {
    // Lookups run in field order, and id is updated before each one. The thrown message names only
    // the first view that was missing, not all of them.
    int id;
    missingId: {
      id = R.id.reseauButton;
      Button reseauButton = c_2.a(rootView, R.id.reseauButton);
      if (reseauButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = c_2.a(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.reseauRecycler;
      RecyclerView reseauRecycler = c_2.a(rootView, R.id.reseauRecycler);
      if (reseauRecycler == null) {
        break missingId;
      }

      id = R.id.textVueTelephone;
      TextView textVueTelephone = c_2.a(rootView, R.id.textVueTelephone);
      if (textVueTelephone == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups passed.
      return new ButtonRecyclerBinding((ConstraintLayout) rootView, reseauButton, frameLayout,
          reseauRecycler, textVueTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
