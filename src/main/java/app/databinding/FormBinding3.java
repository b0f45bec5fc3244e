/*
 * Declares the views of a form screen, among them a collapsing app bar with toolbar, a scroll
 * view, name and email text inputs, two TextInputLayouts, two check boxes, an avatar image and
 * several labels, as final fields a concrete subclass fills. The static inflate and bind overloads
 * all resolve through ViewDataBinding with one shared layout resource, casting the result to this
 * type. Overloads that take no component use DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones accept it explicitly and do the actual work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding3 extends ViewDataBinding
{
		@androidx.annotation.NonNull
		public final com.google.android.material.appbar.AppBarLayout appBar;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView titleText;
		
		@androidx.annotation.NonNull
		public final android.widget.CheckBox checkBoxOne , checkBoxTwo;
		
		@androidx.annotation.NonNull
		public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
		
		@androidx.annotation.NonNull
		public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
		
		@androidx.annotation.NonNull
		public final com.google.android.material.textfield.TextInputEditText inputName;
		
		@androidx.annotation.NonNull
		public final com.google.android.material.textfield.TextInputEditText inputEmail;
		
		@androidx.annotation.NonNull
		public final android.widget.ImageView imageAvatar;
		
		@androidx.annotation.NonNull
		public final androidx.core.widget.NestedScrollView scrollView;
		
		/**
		 * Two RelativeLayouts share one declaration; the constructor takes them top first, then
		 * bottom.
		 */
		@androidx.annotation.NonNull
		public final android.widget.RelativeLayout layoutTop , layoutBottom;
		
		@androidx.annotation.NonNull
		public final android.view.View divider;
		
		@androidx.annotation.NonNull
		public final com.google.android.material.textfield.TextInputLayout inputLayoutName ,
				inputLayoutEmail;
		
		@androidx.annotation.NonNull
		public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
		
		@androidx.annotation.NonNull
		public final androidx.appcompat.widget.Toolbar toolbar;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView labelOne , labelTwo , labelThree;
		
		/**
		 * Assigns each view exactly as passed with no null checks, so a subclass must supply every
		 * one from its mapped bindings to honour the NonNull annotations.
		 */
		public FormBinding3(final Object bindingComponent , final View root , final int localFieldCount ,
		                    final com.google.android.material.appbar.AppBarLayout appBar ,
		                    final android.widget.TextView titleText , final android.widget.CheckBox checkBoxOne ,
		                    final android.widget.CheckBox checkBoxTwo ,
		                    final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot ,
		                    final androidx.constraintlayout.widget.ConstraintLayout constraintRoot ,
		                    final com.google.android.material.textfield.TextInputEditText inputName ,
		                    final com.google.android.material.textfield.TextInputEditText inputEmail ,
		                    final android.widget.ImageView imageAvatar ,
		                    final androidx.core.widget.NestedScrollView scrollView ,
		                    final android.widget.RelativeLayout layoutTop ,
		                    final android.widget.RelativeLayout layoutBottom , final View divider ,
		                    final com.google.android.material.textfield.TextInputLayout inputLayoutName ,
		                    final com.google.android.material.textfield.TextInputLayout inputLayoutEmail ,
		                    final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar ,
		                    final androidx.appcompat.widget.Toolbar toolbar ,
		                    final android.widget.TextView labelOne , final android.widget.TextView labelTwo ,
		                    final android.widget.TextView labelThree) {
				// localFieldCount tells ViewDataBinding how many observable local fields the
				// subclass tracks.
				super(bindingComponent,root,localFieldCount);
				this.appBar = appBar;
				this.titleText = titleText;
				this.checkBoxOne = checkBoxOne;
				this.checkBoxTwo = checkBoxTwo;
				this.coordinatorRoot = coordinatorRoot;
				this.constraintRoot = constraintRoot;
				this.inputName = inputName;
				this.inputEmail = inputEmail;
				this.imageAvatar = imageAvatar;
				this.scrollView = scrollView;
				this.layoutTop = layoutTop;
				this.layoutBottom = layoutBottom;
				this.divider = divider;
				this.inputLayoutName = inputLayoutName;
				this.inputLayoutEmail = inputLayoutEmail;
				this.collapsingToolbar = collapsingToolbar;
				this.toolbar = toolbar;
				this.labelOne = labelOne;
				this.labelTwo = labelTwo;
				this.labelThree = labelThree;
		}
		
		@androidx.annotation.NonNull
		public static FormBinding3 inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater) {
				// Inflates with no parent via the two-argument component overload, so the root
				// starts detached.
				return inflate(inflater,DataBindingUtil.getDefaultComponent());
		}
		
		@androidx.annotation.NonNull
		public static FormBinding3 inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                   @androidx.annotation.Nullable final android.view.ViewGroup root ,
		                                   final boolean attachToRoot) {
				// Fills in the default component; with attachToRoot true the inflated root is
				// added to root.
				return inflate(inflater, root,attachToRoot,DataBindingUtil.getDefaultComponent());
		}
		
		@Deprecated
		@androidx.annotation.NonNull
		public static FormBinding3 inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                   @androidx.annotation.Nullable final android.view.ViewGroup root ,
		                                   final boolean attachToRoot ,
		                                   @androidx.annotation.Nullable final Object bindingComponent) {
				// Deprecated, yet every non-deprecated inflate overload that takes a parent ends
				// here, so removing it means rewriting them; the cast holds only while the library
				// maps this layout to a subclass of this type.
				return (FormBinding3) ViewDataBinding.inflateInternal(inflater,2131558598 , root ,
				                                                      attachToRoot , bindingComponent);
		}
		
		@Deprecated
		@androidx.annotation.NonNull
		public static FormBinding3 inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                   @androidx.annotation.Nullable final Object bindingComponent) {
				// No parent and no attach: the returned root must be added to a hierarchy by the
				// caller.
				return (FormBinding3) ViewDataBinding.inflateInternal(inflater,2131558598 , null ,
				                                                      false , bindingComponent);
		}
		
		public static FormBinding3 bind(@androidx.annotation.NonNull final View view) {
				// Chooses the default component, matching what the inflate overloads use.
				return bind(view,DataBindingUtil.getDefaultComponent());
		}
		
		@Deprecated
		public static FormBinding3 bind(@androidx.annotation.NonNull final View view ,
		                                @androidx.annotation.Nullable final Object bindingComponent) {
				// Binds an already inflated view against this layout resource and casts the
				// library's result to this type.
				return (FormBinding3) ViewDataBinding.bind(bindingComponent,view , 2131558598);
		}
}
