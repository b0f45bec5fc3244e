/*
 * Binds a RelativeLayout-rooted search layout containing a CardView, an ImageView, a plain divider
 * View and an AppCompat SearchView. The inflate paths inflate the layout detached, add it to the
 * parent only on request, and pass it to bind. bind resolves the four children in a fixed sequence
 * and throws a NullPointerException naming the first id it cannot find; otherwise every field is
 * non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SearchBinding implements ViewBinding {
	
	@NonNull
	public final CardView cardView;
	
	@NonNull
	public final View divider;
	
	@NonNull
	public final ImageView imageView;
	
	@NonNull
	public final RelativeLayout rootLayout;
	
	@NonNull
	public final SearchView searchView;
	
	public SearchBinding(@NonNull RelativeLayout rootLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull View divider, @NonNull SearchView searchView) {
		this.rootLayout = rootLayout;
		this.cardView = cardView;
		this.imageView = imageView;
		this.divider = divider;
		this.searchView = searchView;
	}
	
	@NonNull
	public static SearchBinding bind(@NonNull View view) {
		String str;
		// Each nested step records its id before looking it up, so after a failure i points at the
		// failing child; for example, card and image found but divider missing leaves i at the
		// divider id.
		int i = 2131362451;
		CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362451);
		if (cardView != null) {
			int i2 = 2131362895;
			ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362895);
			if (imageView != null) {
				int i3 = 2131363373;
				// The divider is kept as a plain View with no cast, so any view type with that id
				// is accepted.
				View divider = ViewBindings.findChildViewById(view, 2131363373);
				if (divider != null) {
					int i4 = 2131363723;
					SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, 2131363723);
					if (searchView != null) {
						// The root cast requires the bound view to be a RelativeLayout.
						return new SearchBinding((RelativeLayout) view, cardView, imageView, divider, searchView);
					}
					i = i4;
				} else {
					i = i3;
				}
			} else {
				i = i2;
			}
		}
		str = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(str));
	}
	
	@NonNull
	public static SearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
	
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootLayout;
	}
	
	@NonNull
	public static SearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// When z is true viewGroup must be non-null, since addView is called on it directly.
		View view = layoutInflater.inflate(2131558749, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}
	
}
