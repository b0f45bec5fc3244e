/*
 * Binds a toolbar layout whose ConstraintLayout root contains an ImageView, a RelativeLayout, a
 * divider View, an AppCompat Toolbar and a title TextView. bind casts the root first, then
 * resolves the five children in order. It builds the binding only when all are found; otherwise it
 * throws a NullPointerException naming the first id that failed. The root is stored as both
 * rootLayout and contentLayout. The inflate overloads inflate detached, optionally add the view to
 * the parent, and call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToolbarBinding3 implements ViewBinding {
	
	@NonNull
	public final ConstraintLayout contentLayout;
	
	@NonNull
	public final RelativeLayout containerLayout;
	
	@NonNull
	public final View divider;
	
	@NonNull
	public final ImageView imageView;
	
	@NonNull
	public final ConstraintLayout rootLayout;
	
	@NonNull
	public final Toolbar toolbar;
	
	@NonNull
	public final TextView titleText;
	
	/**
	 * The second parameter becomes contentLayout; bind passes the root for it, so it is the same
	 * object as rootLayout.
	 */
	public ToolbarBinding3(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull View view2, @NonNull Toolbar toolBar2, @NonNull TextView textView) {
		this.rootLayout = rootLayout;
		this.contentLayout = constraintLayout;
		this.imageView = imageView2;
		this.containerLayout = relativeLayout2;
		this.divider = view2;
		this.toolbar = toolBar2;
		this.titleText = textView;
	}
	
	@NonNull
	public static ToolbarBinding3 bind(@NonNull View view) {
		String str;
		// The root cast happens before any lookup, so a root that is not a ConstraintLayout fails
		// with ClassCastException even if every child exists.
		ConstraintLayout constraintLayout = (ConstraintLayout) view;
		// i follows the nesting: each branch that fails copies its own id into i. For example, a
		// missing toolbar sets i to the toolbar id, which the message then resolves to a resource
		// name.
		int i = 2131363068;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131363068);
		if (imageView != null) {
			int i2 = 2131363535;
			RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131363535);
			if (relativeLayout != null) {
				int i3 = 2131363642;
				View divider = ViewBindings.findChildViewById(view, 2131363642);
				if (divider != null) {
					int i4 = 2131363960;
					Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131363960);
					if (toolbar != null) {
						int i5 = 2131363962;
						TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363962);
						if (textView != null) {
							// The same ConstraintLayout is passed twice, once for the root and
							// once for contentLayout.
							return new ToolbarBinding3(constraintLayout, constraintLayout, imageView, relativeLayout, divider, toolbar, textView);
						}
						
						i = i5;
					} else {
						i = i4;
					}
				} else {
					i = i3;
				}
			} else {
				i = i2;
			}
		}
		
		// getResourceName throws if i is not a known resource id.
		str = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(str));
	}
	
	@NonNull
	public static ToolbarBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, null, false);
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
	
	@NonNull
	public static ToolbarBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// With z true the parent must be non-null, because addView is called on it directly.
		View view = layoutInflater.inflate(2131558455, viewGroup, false);
		if (z) {
			viewGroup.addView(view);
		}
		return bind(view);
	}
	
}
