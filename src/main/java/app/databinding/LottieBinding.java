/*
 * Gives typed access to a ConstraintLayout root and the Lottie animation view inside it. Both
 * inflate overloads end in bind, which finds the single animation child by id and fails with a
 * NullPointerException naming that id if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LottieBinding implements ViewBinding {
	
	@NonNull
	public final LottieAnimationView animationView;
	
	@NonNull
	public final ConstraintLayout rootLayout;
	
	public LottieBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView animationView) {
		this.rootLayout = rootLayout;
		this.animationView = animationView;
	}

	@NonNull
	public static LottieBinding bind(@NonNull View view) {
		// Only one child is needed, so no variable tracks which id failed; the same id is reused
		// in the error message.
		LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362446);
		if (lottieAnimationView != null) {
			return new LottieBinding((ConstraintLayout) view, lottieAnimationView);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362446)));
	}
	
	@NonNull
	public static LottieBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
	
	@NonNull
	public static LottieBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// Inflating with attach false and adding the view manually keeps bind working on the
		// inflated root; z true with a null viewGroup fails at addView.
		View view = layoutInflater.inflate(2131558454, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}
	
}
