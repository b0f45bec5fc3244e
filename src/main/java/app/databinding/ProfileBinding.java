/*
 * Concrete binding for the detail page declared by PageDetailBinding: it maps nineteen views from
 * the root, passes eighteen of them to the base constructor and keeps the CoordinatorLayout root
 * itself. It stores no variables and applies no expressions, so its dirty flags only record that a
 * first pass is pending and executeBindings just clears them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileBinding extends PageDetailBinding
{
		@androidx.annotation.Nullable
		public static final ViewDataBinding.IncludedLayouts sIncludes = null;
		
		@androidx.annotation.Nullable
		public static final android.util.SparseIntArray sViewsWithIds =
				new android.util.SparseIntArray();
		
		static{
				// Maps each view id to its slot in the bindings array, slots 1 to 18; slot 0 is
				// the root and is not listed.
				sViewsWithIds.put(2131362074,1);
				sViewsWithIds.put(2131363954,2);
				sViewsWithIds.put(2131363960,3);
				sViewsWithIds.put(2131363039,4);
				sViewsWithIds.put(2131363966,5);
				sViewsWithIds.put(2131363535,6);
				sViewsWithIds.put(2131363637,7);
				sViewsWithIds.put(2131363520,8);
				sViewsWithIds.put(2131363962,9);
				sViewsWithIds.put(2131363313,10);
				sViewsWithIds.put(2131363040,11);
				sViewsWithIds.put(2131364120,12);
				sViewsWithIds.put(2131364119,13);
				sViewsWithIds.put(2131363916,14);
				sViewsWithIds.put(2131363904,15);
				sViewsWithIds.put(2131364317,16);
				sViewsWithIds.put(2131362167,17);
				sViewsWithIds.put(2131364318,18);
		}
		
		@androidx.annotation.NonNull
		public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
		
		/**
		 * -1 sets every bit so the binding reads as pending until invalidateAll replaces it with 1
		 * and a pass clears it.
		 */
		public long mDirtyFlags = -1;
		
		public ProfileBinding(
				@androidx.annotation.Nullable final DataBindingComponent bindingComponent ,
				@androidx.annotation.NonNull final View root
		                     ) {
				// 19 is the array size: slot 0 for the root plus the 18 ids in the table.
				this(bindingComponent,root,
				     ViewDataBinding.mapBindings(bindingComponent,root,19,sIncludes,sViewsWithIds));
		}
		
		public ProfileBinding(
				final DataBindingComponent bindingComponent , final View view , final Object[] bindings
		                     ) {
				// Slots are passed in the base constructor's parameter order, not slot order, e.g.
				// actionButton comes from slot 17 and titleText from slot 9; reordering either
				// side misassigns views or throws ClassCastException.
				super(bindingComponent,view,0,
				      (com.google.android.material.appbar.AppBarLayout) bindings[1] ,
				      (android.widget.Button) bindings[17] ,
				      (android.widget.ImageView) bindings[4] ,
				      (android.widget.ImageView) bindings[11] ,
				      (androidx.core.widget.NestedScrollView) bindings[10] ,
				      (android.widget.RelativeLayout) bindings[8] ,
				      (android.widget.RelativeLayout) bindings[6] ,
				      (android.view.View) bindings[7] ,
				      (com.google.android.material.textfield.TextInputEditText) bindings[15] ,
				      (com.google.android.material.textfield.TextInputLayout) bindings[14] ,
				      (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2] ,
				      (androidx.appcompat.widget.Toolbar) bindings[3] ,
				      (android.widget.TextView) bindings[9] ,
				      (android.widget.TextView) bindings[5] ,
				      (android.widget.TextView) bindings[13] ,
				      (android.widget.TextView) bindings[12] ,
				      (android.widget.TextView) bindings[16] ,
				      (android.widget.TextView) bindings[18]
				     );
				coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
				// The root's tag is cleared once mapping is done, after which setRootTag records
				// this binding on the view.
				coordinatorRoot.setTag(null);
				setRootTag(view);
				invalidateAll();
		}
		
		@Override
		public void invalidateAll() {
				synchronized (this) {
						mDirtyFlags = 1;
				}
				requestRebind();
		}
		
		@Override
		public boolean hasPendingBindings() {
				synchronized (this) {
						if(mDirtyFlags != 0){
								return true;
						}
				}
				return false;
		}
		
		@Override
		public boolean setVariable(final int variableId ,
		                           @androidx.annotation.Nullable final Object variable) {
				// Returns true for every id while storing nothing.
				return true;
		}
		
		@Override
		public void executeBindings() {
				synchronized (this) {
						mDirtyFlags = 0;
				}
		}
		
		@Override
		public boolean onFieldChange(final int mLocalFieldId ,
		                             final Object object ,
		                             final int fieldId) {
				return false;
		}
}
