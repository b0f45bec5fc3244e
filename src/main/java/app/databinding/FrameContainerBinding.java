/*
 * Binds a small layout by hand through view binding, with no data binding involved. inflate
 * creates the layout and optionally attaches it. bind then looks up the two required child views
 * and builds the instance, or throws naming the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FrameContainerBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final FrameLayout frameView;

	@NonNull
	public final View dividerView;

	@NonNull
	public final LinearLayout bodyLayout;

	public FrameContainerBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameView,
			@NonNull View dividerView, @NonNull LinearLayout bodyLayout) {
		this.rootLayout = rootLayout;
		this.frameView = frameView;
		this.dividerView = dividerView;
		this.bodyLayout = bodyLayout;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FrameContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Always inflates with attach false and adds the root afterwards, so the returned root is
		// this layout's own top view rather than the parent.
		View root = inflater.inflate(2131558795, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FrameContainerBinding bind(@NonNull View rootView) {
		// id tracks which lookup is in progress, so the exception names the exact missing view.
		int id = 2131363239;
		FrameLayout frameView = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363239);
		if (frameView != null) {
			id = 2131363240;
			View dividerView = ViewBindings.findChildViewById(rootView, 2131363240);
			if (dividerView != null) {
				return new FrameContainerBinding((LinearLayout) rootView, frameView, dividerView,
						(LinearLayout) rootView);
			}
		}
		// Reached when either lookup returns null; getResourceName turns the failing id into a
		// readable name.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

}
