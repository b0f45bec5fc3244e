/*
 * Wraps a layout whose root is a ConstraintLayout holding two ImageViews and a TextView. Both
 * inflate overloads inflate the layout, optionally add it to a parent, and then hand it to bind.
 * bind looks the three children up in a fixed order and stops at the first one missing. The
 * binding holds only references and sets nothing on the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageTextBinding2 implements ViewBinding {
	
	@NonNull
	public final ImageView firstImage;
	
	@NonNull
	public final ImageView secondImage;
	
	@NonNull
	public final ConstraintLayout rootLayout;
	
	@NonNull
	public final TextView titleText;
	
	public ImageTextBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView) {
		this.rootLayout = rootLayout;
		this.firstImage = imageView;
		this.secondImage = imageView2;
		this.titleText = textView;
	}

	@NonNull
	public static ImageTextBinding2 bind(@NonNull View view) {
		String str;
		// Lookups run first image, second image, then text; i is overwritten only on the path that
		// fails, so the NullPointerException message carries the resource name of the first id not
		// found.
		int i = 2131362979;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362979);
		if (imageView != null) {
			int i2 = 2131363010;
			ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131363010);
			if (imageView2 != null) {
				int i3 = 2131364094;
				TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364094);
				if (textView != null) {
					// The cast assumes the root passed in is a ConstraintLayout; any other root
					// type fails here with ClassCastException rather than with the missing-view
					// error.
					return new ImageTextBinding2((ConstraintLayout) view, imageView, imageView2, textView);
				}
				i = i3;
			} else {
				i = i2;
			}
		}
		str = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(str));
	}
	
	@NonNull
	public static ImageTextBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
		// Shortcut with no parent and no attach, so the returned root gets no layout params from a
		// parent.
		return inflate(layoutInflater, null, false);
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
	
	@NonNull
	public static ImageTextBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// The parent is used only for layout params at inflation; adding to it happens separately
		// when z is true, which then requires viewGroup to be non-null.
		View view = layoutInflater.inflate(2131558670, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}
}
