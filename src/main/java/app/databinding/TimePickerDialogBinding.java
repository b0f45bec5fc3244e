/*
 * Wraps a dialog layout whose root is a CardView holding a title, subtitle, close button,
 * TimePicker and action text, giving typed references to each. Inflation always ends in bind,
 * which resolves the five children by id in a fixed order and throws a NullPointerException naming
 * the first one missing; the constructor only stores references without checks.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimePickerDialogBinding implements ViewBinding
{
		@androidx.annotation.NonNull
		public final androidx.cardview.widget.CardView rootView;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView titleText , subtitleText;
		
		@androidx.annotation.NonNull
		public final android.widget.ImageButton closeButton;
		
		@androidx.annotation.NonNull
		public final android.widget.TimePicker timePicker;
		
		@androidx.annotation.NonNull
		public final android.widget.TextView actionText;
		
		public TimePickerDialogBinding(@androidx.annotation.NonNull final androidx.cardview.widget.CardView rootView ,
		                               @androidx.annotation.NonNull final android.widget.TextView titleText ,
		                               @androidx.annotation.NonNull final android.widget.TextView subtitleText ,
		                               @androidx.annotation.NonNull final android.widget.ImageButton closeButton ,
		                               @androidx.annotation.NonNull final android.widget.TimePicker timePicker ,
		                               @androidx.annotation.NonNull final android.widget.TextView actionText) {
				this.rootView = rootView;
				this.titleText = titleText;
				this.subtitleText = subtitleText;
				this.closeButton = closeButton;
				this.timePicker = timePicker;
				this.actionText = actionText;
		}
		
		@androidx.annotation.NonNull
		@Override
		public androidx.cardview.widget.CardView getRoot() {
				return rootView;
		}
		
		@androidx.annotation.NonNull
		public static TimePickerDialogBinding inflate(@androidx.annotation.NonNull
		                                              final android.view.LayoutInflater inflater) {
				// Inflates with no parent, so the caller must attach the returned card.
				return inflate(inflater,null,false);
		}
		
		@androidx.annotation.NonNull
		public static TimePickerDialogBinding inflate(@androidx.annotation.NonNull
		                                              final android.view.LayoutInflater inflater ,
		                                              @androidx.annotation.Nullable final android.view.ViewGroup parent ,
		                                              final boolean attachToParent) {
				// The parent only supplies layout parameters; attaching is done by addView below
				// so the inflated card, not the parent, is what bind receives, and attachToParent
				// true needs a non-null parent.
				final android.view.View root = inflater.inflate(2131558900 , parent ,
				                                                false);
				if(attachToParent){
						parent.addView(root);
				}
				return bind(root);
		}
		
		@androidx.annotation.NonNull
		public static TimePickerDialogBinding bind(@androidx.annotation.NonNull
		                                           final android.view.View rootView) {
				// CHECKSTYLE:OFF
				int id;
				// A break from this block leaves id holding the id of the view that was not found.
				missingId:{
						// Lookups follow this order, so with several views absent the title is
						// checked and reported first.
						id = 2131362158;
						final android.widget.TextView titleText =
								ViewBindings.findChildViewById(rootView,2131362158);
						if(titleText == null){
								break missingId;
						}
						id = 2131362169;
						final android.widget.TextView subtitleText =
								ViewBindings.findChildViewById(rootView,2131362169);
						if(subtitleText == null){
								break missingId;
						}
						id = 2131362791;
						final android.widget.ImageButton closeButton =
								ViewBindings.findChildViewById(rootView,2131362791);
						if(closeButton == null){
								break missingId;
						}
						// The picker must be an android.widget.TimePicker; a view of another class
						// under this id fails the cast when it is assigned.
						id = 2131363924;
						final android.widget.TimePicker timePicker =
								ViewBindings.findChildViewById(rootView,2131363924);
						if(timePicker == null){
								break missingId;
						}
						id = 2131364213;
						final android.widget.TextView actionText =
								ViewBindings.findChildViewById(rootView,2131364213);
						if(actionText == null){
								break missingId;
						}
						// Runs only when all five lookups found a view; the cast requires the root
						// to be a CardView.
						return new TimePickerDialogBinding((androidx.cardview.widget.CardView) rootView ,
						                                   titleText , subtitleText , closeButton ,
						                                   timePicker , actionText);
				}
				// The message uses the resource name of the missing id, read from the root view's
				// resources.
				final String missingId = rootView.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: "
						                               .concat(missingId));
				// CHECKSTYLE:ON
		}
}
