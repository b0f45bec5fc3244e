/*
 * Abstract data-binding base for a layout with a Spinner and a TextView. The static factory
 * methods fill in the default DataBindingComponent and then let ViewDataBinding create the
 * concrete binding for this layout id, casting the result. SpinnerTextBinding extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SpinnerBinding extends ViewDataBinding {
	
	@NonNull
	public final Spinner spinner;
	
	@NonNull
	public final TextView textView;
	
	/**
	 * The Spinner and TextView are passed in by the subclass, which takes them from its mapped
	 * bindings array.
	 */
	public SpinnerBinding(Object object, View view, int i, Spinner spinner2, TextView textView2) {
		super(object, view, i);
		this.spinner = spinner2;
		this.textView = textView2;
	}
	
	public static SpinnerBinding bind(@NonNull View view) {
		// Delegates with the default component; the deprecated overload below accepts an explicit
		// one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static SpinnerBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static SpinnerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static SpinnerBinding bind(@NonNull View view, @Nullable Object object) {
		return (SpinnerBinding) ViewDataBinding.bind(object, view, 2131558638);
	}
	
	@Deprecated
	@NonNull
	public static SpinnerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
		// Passes a null parent and false for attach, so the inflated root is unparented.
		return (SpinnerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558638, null, false, object);
	}
	
	@NonNull
	@Deprecated
	public static SpinnerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
		// The concrete class returned depends on ViewDataBinding's lookup for this layout id; the
		// cast assumes it is a SpinnerBinding.
		return (SpinnerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558638, viewGroup, z, object);
	}
}
