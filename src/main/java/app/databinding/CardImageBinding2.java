/*
 * Binds a card layout's child views to typed fields, either by inflating the layout or by wrapping
 * a view that already exists. Every inflate path ends in bind, which requires the root to be a
 * CardView. bind then fetches the ConstraintLayout, ImageView and TextView children by id, and
 * throws if any of them is absent. The root card is stored twice, as cardView and as
 * cardContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardImageBinding2 implements ViewBinding {
	
	@NonNull
	public final CardView cardContainer;
	
	@NonNull
	public final CardView cardView;
	
	@NonNull
	public final ImageView imageView;
	
	@NonNull
	public final TextView textView;

	@NonNull
	public final ConstraintLayout layout;
	
	/**
	 * Argument order differs from field order: the first CardView becomes cardView (the root) and
	 * the third parameter becomes cardContainer.
	 */
	public CardImageBinding2(@NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView2, @NonNull ImageView imageView, @NonNull TextView textView) {
		this.cardView = cardView;
		this.layout = constraintLayout;
		this.cardContainer = cardView2;
		this.imageView = imageView;
		this.textView = textView;
	}
	
	@NonNull
	public static CardImageBinding2 bind(@NonNull View view) {
		String str;
		// i holds the id currently being looked up, so the exception after the branches can name
		// whichever child was missing first; for example, a found layout with a missing image
		// leaves i set to the image id.
		int i = 2131362383;
		ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362383);
		if (constraintLayout != null) {
			CardView cardView = (CardView) view;
			int i2 = 2131362895;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362895);
			if (imageView != null) {
				int i3 = 2131364388;
				TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364388);
				if (textView != null) {
					// The root is passed as both CardView arguments, so cardView and cardContainer
					// are the same object.
					return new CardImageBinding2((CardView) view, constraintLayout, cardView, imageView, textView);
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
	public static CardImageBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
	
	@Override
	@NonNull
	public CardView getRoot() {
		return cardView;
	}
	
	@NonNull
	public static CardImageBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// Inflates without attaching so that bind works on the layout's own root; because
		// attaching happens afterwards, a true z needs a non-null viewGroup.
		View view = layoutInflater.inflate(2131558748, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}

}
