/*
 * Wraps a layout whose root is a FrameLayout holding a MaterialCardView and an ImageView, giving
 * callers typed references instead of repeated view lookups. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding implements ViewBinding
{
		@androidx.annotation.NonNull
		public final android.widget.FrameLayout rootView;
		
		@androidx.annotation.NonNull
		public final com.google.android.material.card.MaterialCardView cardView;
		
		@androidx.annotation.NonNull
		public final android.widget.ImageView imageView;
		
		public CardImageBinding(@androidx.annotation.NonNull final android.widget.FrameLayout rootView ,
		                        @androidx.annotation.NonNull final com.google.android.material.card.MaterialCardView cardView ,
		                        @androidx.annotation.NonNull final android.widget.ImageView imageView) {
				this.rootView = rootView;
				this.cardView = cardView;
				this.imageView = imageView;
		}
		
		@androidx.annotation.NonNull
		@Override
		public android.widget.FrameLayout getRoot() {
				return rootView;
		}
		
		@androidx.annotation.NonNull
		public static CardImageBinding inflate(@androidx.annotation.NonNull
		                                       final android.view.LayoutInflater inflater) {
				// No parent and no attaching, so the root comes back detached and the caller must
				// add it to a hierarchy.
				return inflate(inflater,null,false);
		}
		
		@androidx.annotation.NonNull
		public static CardImageBinding inflate(@androidx.annotation.NonNull
		                                       final android.view.LayoutInflater inflater ,
		                                       @androidx.annotation.Nullable final android.view.ViewGroup parent ,
		                                       final boolean attachToParent) {
				// The parent is passed only for layout parameters; attaching is always deferred to
				// addView below, so attachToParent true needs a non-null parent.
				final android.view.View root = inflater.inflate(2131558728 , parent , false);
				if(attachToParent){
						parent.addView(root);
				}
				return bind(root);
		}
		
		@androidx.annotation.NonNull
		public static CardImageBinding bind(@androidx.annotation.NonNull final android.view.View rootView) {
				// CHECKSTYLE:OFF
				int id;
				// Each failed lookup breaks out of this block with id still set to the id being
				// searched, which is what the error message reports.
				missingId:{
						id = 2131362814;
						final com.google.android.material.card.MaterialCardView cardView =
								ViewBindings.findChildViewById(rootView,2131362814);
						if(cardView == null){
								break missingId;
						}
						id = 2131362990;
						final android.widget.ImageView imageView =
								ViewBindings.findChildViewById(rootView,2131362990);
						if(imageView == null){
								break missingId;
						}
						// The cast requires the root to be a FrameLayout; any other root type
						// throws ClassCastException.
						return new CardImageBinding((android.widget.FrameLayout) rootView , cardView ,
						                            imageView);
				}
				final String missingId = rootView.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: "
						                               .concat(missingId));
				// CHECKSTYLE:ON
		}
}
