/*
 * Binds a card item layout to a UserMapping model and pushes that model into the trailing icon
 * through the pagingImageUrlProfile binding adapter. setModel, setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears the flags under the
 * same lock and calls the adapter only when a relevant bit is set. The second constructor receives
 * the five mapped views and hands them to the base class in its parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding5 extends CardBinding
{
		@androidx.annotation.Nullable
		public static final ViewDataBinding.IncludedLayouts sIncludes = null;
		
		@androidx.annotation.Nullable
		public static final android.util.SparseIntArray sViewsWithIds =
				new android.util.SparseIntArray();
		
		static{
				sViewsWithIds.put(2131362242,2);
				sViewsWithIds.put(2131362980,3);
				sViewsWithIds.put(2131364129,4);
		}
		
		/**
		 * Starts with all bits set so the binding counts as pending before anything runs; 0x1
		 * marks a new model and 0x2 a full invalidation.
		 */
		public long mDirtyFlags = -1;
		
		public CardItemBinding5(
				@androidx.annotation.Nullable final DataBindingComponent bindingComponent ,
				@androidx.annotation.NonNull final View root
		                       ) {
				this(bindingComponent,root,
				     ViewDataBinding.mapBindings(bindingComponent,root,5,sIncludes,sViewsWithIds));
		}
		
		public CardItemBinding5(
				final DataBindingComponent bindingComponent , final View view , final Object[] bindings
		                       ) {
				super(bindingComponent,view,0,
				      (androidx.cardview.widget.CardView) bindings[2] ,
				      (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] ,
				      (android.widget.ImageView) bindings[3] ,
				      (android.widget.ImageView) bindings[1] ,
				      (android.widget.TextView) bindings[4]
				     );
				this.cardContent.setTag(null);
				this.trailingIcon.setTag(null);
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
				boolean variableSet = true;
				// Only variable id 4 is handled; any other id returns false so the caller knows
				// nothing was stored.
				if(4 == variableId){
						setModel((app.usermapping.UserMapping) variable);
				}else {
						variableSet = false;
				}
				return variableSet;
		}
		
		@Override
		public void setModel(@androidx.annotation.Nullable final app.usermapping.UserMapping Model) {
				this.model = Model;
				synchronized (this) {
						mDirtyFlags |= 0x1L;
				}
				notifyPropertyChanged(4);
				super.requestRebind();
		}
		
		/**
		 * A gallery item shows its image path as the profile image.
		 */
		@Override
		public void setItem(@androidx.annotation.Nullable final app.restaurantdetails.PeopleLikeGalleryModel item) {
				this.item = item;
				// A null item gives a null model, so the adapter is called with null rather than
				// with a mapping around a missing path.
				setModel(item == null ? null : new app.usermapping.UserMapping(item.getImagePath()));
		}
		
		@Override
		public boolean onFieldChange(final int localFieldId ,
		                             final Object object ,
		                             final int fieldId) {
				return false;
		}
		
		@Override
		public void invalidateAll() {
				synchronized (this) {
						mDirtyFlags = 0x2L;
				}
				requestRebind();
		}
		
		@Override
		public void executeBindings() {
				long dirtyFlags = 0;
				synchronized (this) {
						// Snapshot and clear happen in one locked step, so a model set while
						// binding runs marks fresh bits for the next pass instead of being wiped.
						dirtyFlags = mDirtyFlags;
						mDirtyFlags = 0;
				}
				app.usermapping.UserMapping Model = this.model;
				// 0x3 covers both bits: after invalidateAll the flags hold 0x2, 0x2 & 0x3 is
				// nonzero, and the icon is rebound.
				if((dirtyFlags & 0x3L) != 0){
						app.util.BindingAdaptersKt.pagingImageUrlProfile(this.trailingIcon , Model);
				}
		}
}
