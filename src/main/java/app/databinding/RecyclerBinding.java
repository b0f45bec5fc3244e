/*
 * Abstract data-binding class for a layout holding a FrameLayout, a RelativeLayout, a RecyclerView
 * and a TextView. Its static methods resolve the default DataBindingComponent and then delegate to
 * the ViewDataBinding helpers with this layout's resource id. Those helpers create the concrete
 * subclass, and the result is cast to this type. Subclasses supply the binding logic; this class
 * only keeps the child references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecyclerBinding extends ViewDataBinding {
	
	@NonNull
	public final FrameLayout frameLayout;
	
	@NonNull
	public final RecyclerView recyclerView;
	
	@NonNull
	public final RelativeLayout relativeLayout;
	
	@NonNull
	public final TextView textView;
	
	/**
	 * object is the DataBindingComponent and i the count of observed fields, both passed on to
	 * ViewDataBinding. The argument order puts the RelativeLayout before the RecyclerView, unlike
	 * the field order.
	 */
	public RecyclerBinding(Object object, View view, int i, FrameLayout frameLayout2, RelativeLayout relativeLayout2, RecyclerView recyclerView2, TextView textView2) {
		super(object, view, i);
		this.frameLayout = frameLayout2;
		this.relativeLayout = relativeLayout2;
		this.recyclerView = recyclerView2;
		this.textView = textView2;
	}
	
	/**
	 * The non-deprecated overloads differ from the deprecated ones only by filling in
	 * DataBindingUtil.getDefaultComponent() as the component.
	 */
	public static RecyclerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static RecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static RecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static RecyclerBinding bind(@NonNull View view, @Nullable Object object) {
		// ViewDataBinding.bind builds the generated implementation for this layout id from the
		// given view.
		return (RecyclerBinding) ViewDataBinding.bind(object, view, 2131558611);
	}
	
	@Deprecated
	@NonNull
	public static RecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
		return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558611, null, false, object);
	}
	
	@NonNull
	@Deprecated
	public static RecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
		// inflateInternal both inflates and, when z is true, attaches the view to viewGroup before
		// binding.
		return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558611, viewGroup, z, object);
	}
}
