/*
 * Declares the views of a details layout, with an included toolbar binding, two dividers and
 * sixteen text labels, as final fields a concrete subclass fills through the constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with the same layout resource, and the result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so a default
 * component set once applies to all of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding2 extends ViewDataBinding
{
		@androidx.annotation.NonNull
		public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
		
		/**
		 * Held as the included layout's own binding object, so its views are reached through it
		 * rather than as fields here.
		 */
		@androidx.annotation.NonNull
		public final ToolbarBinding3 toolbarInclude;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView textLabel1 , textLabel2 , textLabel3 , textLabel4;
		
		@androidx.annotation.NonNull
		public final android.view.View divider1 , divider2;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView textLabel5 , textLabel6 , textLabel7 , textLabel8;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView textLabel9 , textLabel10 , textLabel11 , textLabel12;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView textLabel13 , textLabel14 , textLabel15 , textLabel16;
		
		/**
		 * localFieldCount goes to ViewDataBinding as the number of observable local fields the
		 * subclass tracks; the view arguments are already cast by the subclass from its mapped
		 * bindings array.
		 */
		public DetailsBinding2(final Object bindingComponent , final View root , final int localFieldCount ,
		                       final androidx.constraintlayout.widget.ConstraintLayout constraintRoot ,
		                       final app.databinding.ToolbarBinding3 toolbarInclude ,
		                       final android.widget.TextView textLabel1 ,
		                       final android.widget.TextView textLabel2 ,
		                       final android.widget.TextView textLabel3 ,
		                       final android.widget.TextView textLabel4 , final View divider1 , final View divider2 ,
		                       final android.widget.TextView textLabel5 ,
		                       final android.widget.TextView textLabel6 ,
		                       final android.widget.TextView textLabel7 ,
		                       final android.widget.TextView textLabel8 ,
		                       final android.widget.TextView textLabel9 ,
		                       final android.widget.TextView textLabel10 ,
		                       final android.widget.TextView textLabel11 ,
		                       final android.widget.TextView textLabel12 ,
		                       final android.widget.TextView textLabel13 ,
		                       final android.widget.TextView textLabel14 ,
		                       final android.widget.TextView textLabel15 ,
		                       final android.widget.TextView textLabel16) {
				super(bindingComponent,root,localFieldCount);
				this.constraintRoot = constraintRoot;
				this.toolbarInclude = toolbarInclude;
				this.textLabel1 = textLabel1;
				this.textLabel2 = textLabel2;
				this.textLabel3 = textLabel3;
				this.textLabel4 = textLabel4;
				this.divider1 = divider1;
				this.divider2 = divider2;
				this.textLabel5 = textLabel5;
				this.textLabel6 = textLabel6;
				this.textLabel7 = textLabel7;
				this.textLabel8 = textLabel8;
				this.textLabel9 = textLabel9;
				this.textLabel10 = textLabel10;
				this.textLabel11 = textLabel11;
				this.textLabel12 = textLabel12;
				this.textLabel13 = textLabel13;
				this.textLabel14 = textLabel14;
				this.textLabel15 = textLabel15;
				this.textLabel16 = textLabel16;
		}
		
		@androidx.annotation.NonNull
		public static DetailsBinding2 inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater) {
				// Routes to the two-argument component overload, which inflates with no parent and
				// leaves the root detached.
				return inflate(inflater,DataBindingUtil.getDefaultComponent());
		}
		
		@androidx.annotation.NonNull
		public static DetailsBinding2 inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                      @androidx.annotation.Nullable final android.view.ViewGroup root ,
		                                      final boolean attachToRoot) {
				// Same as the four-argument form with the default component filled in;
				// attachToRoot true adds the inflated root to root.
				return inflate(inflater, root,attachToRoot,DataBindingUtil.getDefaultComponent());
		}
		
		@Deprecated
		@androidx.annotation.NonNull
		public static DetailsBinding2 inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                      @androidx.annotation.Nullable final android.view.ViewGroup root ,
		                                      final boolean attachToRoot ,
		                                      @androidx.annotation.Nullable final Object bindingComponent) {
				// Though deprecated, this is where both non-deprecated inflate overloads with a
				// parent end, so it cannot be dropped without rewriting them; the cast holds only
				// if the library returns a subclass of this type for this layout.
				return (DetailsBinding2) ViewDataBinding.inflateInternal(inflater,2131558626 , root ,
				                                                         attachToRoot , bindingComponent);
		}
		
		@Deprecated
		@androidx.annotation.NonNull
		public static DetailsBinding2 inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                      @androidx.annotation.Nullable final Object bindingComponent) {
				// Passing null and false inflates the root detached; the caller must add it to a
				// hierarchy itself.
				return (DetailsBinding2) ViewDataBinding.inflateInternal(inflater,2131558626 , null ,
				                                                         false , bindingComponent);
		}
		
		public static DetailsBinding2 bind(@androidx.annotation.NonNull final View view) {
				// Uses the default component, the same one the non-deprecated inflate overloads
				// use.
				return bind(view,DataBindingUtil.getDefaultComponent());
		}
		
		@Deprecated
		public static DetailsBinding2 bind(@androidx.annotation.NonNull final View view ,
		                                   @androidx.annotation.Nullable final Object bindingComponent) {
				// Binds an existing view using the same layout resource as inflate; the cast
				// expects the library to return this type for it.
				return (DetailsBinding2) ViewDataBinding.bind(bindingComponent,view ,
				                                              2131558626);
		}
}
