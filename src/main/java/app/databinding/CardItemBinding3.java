/*
 * View binding for a card item whose root is a ConstraintLayout holding a CardView and an
 * ImageView. bind resolves both children by id and throws if either is absent. inflate creates the
 * layout, optionally adds it to a parent, and then goes through bind, so both routes run the same
 * checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding3 implements ViewBinding {
 @NonNull
 public final ConstraintLayout root;

 @NonNull
 public final CardView card;

 /**
  * Refers to the root itself, since bind passes the same cast view as both rootView and layout.
  */
 @NonNull
 public final ConstraintLayout layout;

 @NonNull
 public final ImageView image;

 public CardItemBinding3(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ConstraintLayout layout, @NonNull ImageView image) {
  this.root = rootView;
  this.card = card;
  this.layout = layout;
  this.image = image;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return this.root;
 }

 @NonNull
 public static CardItemBinding3 bind(@NonNull View rootView) {
  CardView card = ViewBindings.findChildViewById(rootView, 2131362242);
  if (card == null) {
   int resId = 2131362242;
   String missingId = rootView.getResources().getResourceName(resId);
   // The NullPointerException carries the id's resource name, so the log names the missing view.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
        ConstraintLayout layout = (ConstraintLayout) rootView;

  ImageView image = ViewBindings.findChildViewById(rootView, 2131363046);
  if (image == null) {
   int resId = 2131363046;
   String missingId = rootView.getResources().getResourceName(resId);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  return new CardItemBinding3((ConstraintLayout) rootView, card, layout, image);
 }

 @NonNull
 public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
     boolean attachToParent) {
  // Here the parent only provides layout params. Attaching happens below so that bind always
  // receives the inflated root; LayoutInflater would return the parent if attach were true.
  View root = inflater.inflate(2131558821, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
}
