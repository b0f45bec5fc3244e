/*
 * Concrete binding for the spinner layout. Its constructor maps the view tree into a three-slot
 * array, takes the root from slot 0 and the Spinner and TextView from slots 1 and 2, then marks
 * everything dirty. It declares no variables, so setVariable accepts any id and executeBindings
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpinnerTextBinding extends SpinnerBinding {
	
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	/**
	 * -1 sets every bit, so the binding counts as pending before the first invalidate; 0 means
	 * nothing is pending.
	 */
	public long dirtyFlags = -1;
	
	@NonNull
	public final ConstraintLayout rootLayout;
	
	static {
		// child view ids mapped to their slot in the bindings array
		sViewsWithIds.put(2131363677, 1);
		sViewsWithIds.put(2131364147, 2);
	}
	
	public SpinnerTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
		// The size 3 covers the root plus the two mapped children.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}
	
	public SpinnerTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (Spinner) bindings[1], (TextView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clearing the root tag and then calling setRootTag lets the data-binding library find
		// this binding from the root view.
		this.rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
		return;
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reads under the same lock as the writers, so a check racing executeBindings sees
			// either 1 or 0.
			if (dirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// requestRebind is called outside the lock, after the flag has been set.
		requestRebind();
	}
	
	@Override
	public boolean onFieldChange(int i, Object object, int i2) {
		return false;
	}
	
	@Override
	public boolean setVariable(int i, @Nullable Object object) {
		// Returns true for any variable id even though it stores nothing.
		return true;
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing the flag under the lock makes hasPendingBindings return false until the
			// next invalidateAll.
			dirtyFlags = 0;
		}
		return;
	}
}
