/*
 * Wraps a list row whose root is a ConstraintLayout with an image, three text views and two
 * divider views, giving callers typed references to them. Inflating always goes through bind,
 * which resolves the six children by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. The constructor only stores references, so a binding built
 * directly skips those checks.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding
{
		@androidx.annotation.NonNull
		public final androidx.constraintlayout.widget.ConstraintLayout rootView;
		
		@androidx.annotation.NonNull
		public final android.widget.ImageView imageView;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView primaryText , secondaryText;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView tertiaryText;
		
		@androidx.annotation.NonNull
		public final android.view.View dividerTop , dividerBottom;
		
		public ListItemBinding(@androidx.annotation.NonNull final androidx.constraintlayout.widget.ConstraintLayout rootView ,
		                       @androidx.annotation.NonNull final android.widget.ImageView imageView ,
		                       @androidx.annotation.NonNull final android.widget.TextView primaryText ,
		                       @androidx.annotation.NonNull final android.widget.TextView secondaryText ,
		                       @androidx.annotation.NonNull final android.widget.TextView tertiaryText ,
		                       @androidx.annotation.NonNull final android.view.View dividerTop ,
		                       @androidx.annotation.NonNull final android.view.View dividerBottom) {
				this.rootView = rootView;
				this.imageView = imageView;
				this.primaryText = primaryText;
				this.secondaryText = secondaryText;
				this.tertiaryText = tertiaryText;
				this.dividerTop = dividerTop;
				this.dividerBottom = dividerBottom;
		}
		
		@androidx.annotation.NonNull
		@Override
		public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
				return rootView;
		}
		
		@androidx.annotation.NonNull
		public static ListItemBinding inflate(@androidx.annotation.NonNull
		                                      final android.view.LayoutInflater inflater) {
				// Inflates detached; the caller is responsible for placing the root in a
				// hierarchy.
				return inflate(inflater,null,false);
		}
		
		@androidx.annotation.NonNull
		public static ListItemBinding inflate(@androidx.annotation.NonNull
		                                      final android.view.LayoutInflater inflater ,
		                                      @androidx.annotation.Nullable final android.view.ViewGroup parent ,
		                                      final boolean attachToParent) {
				// The parent only supplies layout parameters here; attaching happens through
				// addView so the view handed to bind is always the inflated root rather than the
				// parent, and attachToParent true requires a non-null parent.
				final android.view.View root = inflater.inflate(2131558899 , parent , false);
				if(attachToParent){
						parent.addView(root);
				}
				return bind(root);
		}
		
		@androidx.annotation.NonNull
		public static ListItemBinding bind(@androidx.annotation.NonNull
		                                   final android.view.View rootView) {
				// CHECKSTYLE:OFF
				int id;
				// Each lookup sets id before searching, so a break leaves id naming the view that
				// was missing.
				missingId:{
						// With several views absent, only the first in this order is reported,
						// starting with the image.
						id = 2131363004;
						final android.widget.ImageView imageView =
								ViewBindings.findChildViewById(rootView,2131363004);
						if(imageView == null){
								break missingId;
						}
						id = 2131364026;
						final android.widget.TextView primaryText =
								ViewBindings.findChildViewById(rootView,2131364026);
						if(primaryText == null){
								break missingId;
						}
						id = 2131364204;
						final android.widget.TextView secondaryText =
								ViewBindings.findChildViewById(rootView,2131364204);
						if(secondaryText == null){
								break missingId;
						}
						id = 2131364205;
						final android.widget.TextView tertiaryText =
								ViewBindings.findChildViewById(rootView,2131364205);
						if(tertiaryText == null){
								break missingId;
						}
						// Divider views are typed as plain View, so any view class with this id
						// satisfies the lookup.
						id = 2131364457;
						final android.view.View dividerTop =
								ViewBindings.findChildViewById(rootView,2131364457);
						if(dividerTop == null){
								break missingId;
						}
						id = 2131364458;
						final android.view.View dividerBottom =
								ViewBindings.findChildViewById(rootView,2131364458);
						if(dividerBottom == null){
								break missingId;
						}
						// Reached only when all six lookups succeeded; the cast requires the root
						// to be a ConstraintLayout or throws ClassCastException.
						return new ListItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView ,
						                           imageView , primaryText , secondaryText ,
						                           tertiaryText , dividerTop , dividerBottom);
				}
				// The message carries the resource name of the missing id, looked up from the root
				// view's resources.
				final String missingId = rootView.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: "
						                               .concat(missingId));
				// CHECKSTYLE:ON
		}
}
