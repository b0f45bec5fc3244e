/*
 * View binding for a button item. bind looks up the button and the image under a root
 * ConstraintLayout and fails fast if either is missing. The inflate overloads create the layout
 * and then bind it. Beyond the view references no data is held, and nothing is observed or
 * refreshed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonItemBinding implements ViewBinding {
 @NonNull
 public final ConstraintLayout root;

 @NonNull
 public final Button button;

 /**
  * Same object as root, because bind uses the cast root view for both.
  */
 @NonNull
 public final ConstraintLayout layout;

 @NonNull
 public final ImageView image;

 public ButtonItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout layout, @NonNull ImageView image) {
  this.root = rootView;
  this.button = button;
  this.layout = layout;
  this.image = image;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return this.root;
 }

 @NonNull
 public static ButtonItemBinding bind(@NonNull View rootView) {
  Button button = ViewBindings.findChildViewById(rootView, 2131362171);
  if (button == null) {
   int resId = 2131362171;
   String missingId = rootView.getResources().getResourceName(resId);
   // Fails with the missing id's resource name in the message instead of returning a binding with
   // a null field.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
        // Throws ClassCastException if rootView is not a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) rootView;

  ImageView image = ViewBindings.findChildViewById(rootView, 2131362982);
  if (image == null) {
   int resId = 2131362982;
   String missingId = rootView.getResources().getResourceName(resId);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  return new ButtonItemBinding((ConstraintLayout) rootView, button, layout, image);
 }

 @NonNull
 public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
     boolean attachToParent) {
  // Inflating against parent with attach false lets the parent's layout params apply, and the view
  // is then added by hand below. A null parent with attachToParent true throws
  // NullPointerException at addView.
  View root = inflater.inflate(2131558838, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }
}
