/*
 * Concrete binding for a list screen that stores no variables and applies no expressions: it maps
 * five views from the root and hands four of them to ScreenBindingBase while keeping the
 * LinearLayout root itself. Its dirty flags only track whether a first pass is pending, and
 * executeBindings simply clears them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListScreenBinding extends ScreenBindingBase
{
		@androidx.annotation.Nullable
		public static final ViewDataBinding.IncludedLayouts sIncludes = null;
		
		@androidx.annotation.Nullable
		public static final android.util.SparseIntArray sViewsWithIds =
				new android.util.SparseIntArray();
		
		static{
				// Slots 1 to 4 come from these ids; slot 0 is not listed and holds the root
				// LinearLayout used below.
				sViewsWithIds.put(2131363960,1);
				sViewsWithIds.put(2131363535,2);
				sViewsWithIds.put(2131364216,3);
				sViewsWithIds.put(2131363550,4);
		}
		
		@androidx.annotation.NonNull
		public final android.widget.LinearLayout rootLayout;
		
		public long mDirtyFlags = -1;
		
		public ListScreenBinding(@androidx.annotation.Nullable final DataBindingComponent bindingComponent ,
		                         @androidx.annotation.NonNull final View root) {
				this(bindingComponent,root,
				     ViewDataBinding.mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
		}
		
		public ListScreenBinding(final DataBindingComponent bindingComponent , final View view ,
		                         final Object[] bindings) {
				super(bindingComponent,view,0,
				      (android.widget.FrameLayout) bindings[2] ,
				      (androidx.recyclerview.widget.RecyclerView) bindings[4] ,
				      (androidx.appcompat.widget.Toolbar) bindings[1] ,
				      (android.widget.TextView) bindings[3]
				     );
				this.rootLayout = (android.widget.LinearLayout) bindings[0]; // root layout
				this.rootLayout.setTag(null);
				setRootTag(view);
				invalidateAll();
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
				// Returns true for any id and stores nothing, so a caller cannot tell a known
				// variable from an unknown one.
				return true;
		}
		
		@Override
		public void invalidateAll() {
				synchronized (this) {
						mDirtyFlags = 0x1L;
				}
				requestRebind();
		}
		
		@Override
		public boolean onFieldChange(final int localFieldId ,
		                             final Object object ,
		                             final int fieldId) {
				return false;
		}
		
		@Override
		public void executeBindings() {
				// Nothing is bound, so the pass only clears the flags, which makes
				// hasPendingBindings false afterwards.
				synchronized (this) {
						mDirtyFlags = 0;
				}
		}
}
