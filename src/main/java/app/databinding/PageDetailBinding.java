/*
 * Declares the views of a detail page, among them a collapsing app bar with toolbar, a scroll
 * view, two RelativeLayouts, a TextInputEditText and a TextInputLayout, an action button, two
 * images and a title with five value texts, as final fields a subclass such as ProfileBinding
 * fills from its mapped views. Every static inflate and bind overload resolves through
 * ViewDataBinding with one layout resource and casts the result to this type, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PageDetailBinding extends ViewDataBinding
{
		@androidx.annotation.NonNull
		public final com.google.android.material.appbar.AppBarLayout appBar;
		
		@androidx.annotation.NonNull
		public final android.widget.Button actionButton;
		
		@androidx.annotation.NonNull
		public final android.widget.ImageView imageLeft , imageRight;
		
		@androidx.annotation.NonNull
		public final androidx.core.widget.NestedScrollView scrollView;
		
		@androidx.annotation.NonNull
		public final android.widget.RelativeLayout layoutTop , layoutBottom;
		
		@androidx.annotation.NonNull
		public final android.view.View divider;
		
		@androidx.annotation.NonNull
		public final com.google.android.material.textfield.TextInputEditText inputField;
		
		@androidx.annotation.NonNull
		public final com.google.android.material.textfield.TextInputLayout inputLayout;
		
		@androidx.annotation.NonNull
		public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
		
		@androidx.annotation.NonNull
		public final androidx.appcompat.widget.Toolbar toolbar;
		
		/**
		 * Six TextViews share one declaration; the constructor takes them in this order, title
		 * first.
		 */
		@androidx.annotation.NonNull
		public final android.widget.TextView titleText , textValue1 , textValue2 , textValue3 , textValue4 , textValue5;
		
		/**
		 * Only stores the arguments; ProfileBinding passes them from mapped slots whose numbers do
		 * not follow this parameter order, so a change here must be matched there.
		 */
		public PageDetailBinding(final Object bindingComponent , final View root , final int localFieldCount ,
		                         final com.google.android.material.appbar.AppBarLayout appBar ,
		                         final android.widget.Button actionButton , final android.widget.ImageView imageLeft ,
		                         final android.widget.ImageView imageRight ,
		                         final androidx.core.widget.NestedScrollView scrollView ,
		                         final android.widget.RelativeLayout layoutTop ,
		                         final android.widget.RelativeLayout layoutBottom , final View divider ,
		                         final com.google.android.material.textfield.TextInputEditText inputField ,
		                         final com.google.android.material.textfield.TextInputLayout inputLayout ,
		                         final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar ,
		                         final androidx.appcompat.widget.Toolbar toolbar ,
		                         final android.widget.TextView titleText , final android.widget.TextView textValue1 ,
		                         final android.widget.TextView textValue2 , final android.widget.TextView textValue3 ,
		                         final android.widget.TextView textValue4 , final android.widget.TextView textValue5) {
				// localFieldCount sets how many observable local fields ViewDataBinding tracks for
				// the subclass; ProfileBinding passes 0.
				super(bindingComponent,root,localFieldCount);
				this.appBar = appBar;
				this.actionButton = actionButton;
				this.imageLeft = imageLeft;
				this.imageRight = imageRight;
				this.scrollView = scrollView;
				this.layoutTop = layoutTop;
				this.layoutBottom = layoutBottom;
				this.divider = divider;
				this.inputField = inputField;
				this.inputLayout = inputLayout;
				this.collapsingToolbar = collapsingToolbar;
				this.toolbar = toolbar;
				this.titleText = titleText;
				this.textValue1 = textValue1;
				this.textValue2 = textValue2;
				this.textValue3 = textValue3;
				this.textValue4 = textValue4;
				this.textValue5 = textValue5;
		}
		
		@androidx.annotation.NonNull
		public static PageDetailBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater) {
				// Inflates detached through the two-argument component overload.
				return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}
		
		@androidx.annotation.NonNull
		public static PageDetailBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                        @androidx.annotation.Nullable final android.view.ViewGroup root ,
		                                        final boolean attachToRoot) {
				// Adds the default component; attachToRoot true places the inflated root inside
				// root.
				return inflate(inflater, root,attachToRoot,DataBindingUtil.getDefaultComponent());
		}
		
		@Deprecated
		@androidx.annotation.NonNull
		public static PageDetailBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                        @androidx.annotation.Nullable final android.view.ViewGroup root ,
		                                        final boolean attachToRoot ,
		                                        @androidx.annotation.Nullable final Object bindingComponent) {
				// Deprecated yet the end point of every non-deprecated inflate call with a parent,
				// so it stays; the cast holds only if the library returns a subclass of this type
				// for this layout.
				return (PageDetailBinding) ViewDataBinding.inflateInternal(inflater,2131558653 , root ,
				                                                           attachToRoot , bindingComponent);
		}
		
		@Deprecated
		@androidx.annotation.NonNull
		public static PageDetailBinding inflate(@androidx.annotation.NonNull final android.view.LayoutInflater inflater ,
		                                        @androidx.annotation.Nullable final Object bindingComponent) {
				// A null parent and false attach leave the returned root detached.
				return (PageDetailBinding) ViewDataBinding.inflateInternal(inflater,2131558653 , null ,
				                                                           false , bindingComponent);
		}
		
		public static PageDetailBinding bind(@androidx.annotation.NonNull final View view) {
				// Uses the same default component as the inflate overloads.
				return bind(view,DataBindingUtil.getDefaultComponent());
		}
		
		@Deprecated
		public static PageDetailBinding bind(@androidx.annotation.NonNull final View view ,
		                                     @androidx.annotation.Nullable final Object bindingComponent) {
				// Binds an existing view against this layout resource and casts the library's
				// result to this type.
				return (PageDetailBinding) ViewDataBinding.bind(bindingComponent,view , 2131558653);
		}
}
