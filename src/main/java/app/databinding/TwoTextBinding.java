/*
 * Binds a ConstraintLayout-rooted layout holding two TextViews. inflate produces the view
 * detached, optionally adds it to a parent, and passes it to bind. bind looks up the first and
 * then the second text by id and throws a NullPointerException naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TwoTextBinding implements ViewBinding {
	
	@NonNull
	public final TextView firstText;
	
	@NonNull
	public final TextView secondText;

	@NonNull
	public final ConstraintLayout rootLayout;
	
	public TwoTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView, @NonNull TextView textView2) {
		this.rootLayout = rootLayout;
		this.firstText = textView;
		this.secondText = textView2;
	}
	
	@NonNull
	public static TwoTextBinding bind(@NonNull View view) {
		String str;
		// i starts at the first text's id and moves to the second's only if the first was found,
		// so the error always names the earlier missing view.
		int i = 2131364377;
		TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364377);
		if (textView != null) {
			int i2 = 2131364378;
			TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364378);
			if (textView2 != null) {
				// The cast requires the root to be a ConstraintLayout.
				return new TwoTextBinding((ConstraintLayout) view, textView, textView2);
			}
			
			i = i2;
		}
		
		str = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(str));
	}
	
	@NonNull
	public static TwoTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// With no parent, the inflated root gets no parent layout params.
		return inflate(layoutInflater, null, false);
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
	
	@NonNull
	public static TwoTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// A true z with a null viewGroup fails at addView, so callers that attach must pass a
		// parent.
		View view = layoutInflater.inflate(2131558671, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}

}
