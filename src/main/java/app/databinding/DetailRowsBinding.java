/*
 * Holds typed references to a constraint layout and eight text views inside it, with no data
 * binding logic. Both inflate overloads end in bind, which looks up each child by resource ID and
 * either builds the binding or throws, naming the first ID it could not find. Callers then write
 * to the exposed fields directly, and getRoot returns the layout so it can be added to a screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailRowsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tollText;

    @NonNull
    public final TextView fuelText;

    @NonNull
    public final TextView co2Text;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters come in a different order from the fields: title and subtitle first, then
     * distance, duration, price, toll, fuel and CO2. This matches the order bind passes them in.
     */
    public DetailRowsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView distanceText,
            @NonNull TextView durationText,
            @NonNull TextView priceText,
            @NonNull TextView tollText,
            @NonNull TextView fuelText,
            @NonNull TextView co2Text) {
        this.rootLayout = rootLayout;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.tollText = tollText;
        this.fuelText = fuelText;
        this.co2Text = co2Text;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root itself rather
        // than the parent, and bind searches the right view; attaching is done by hand below. When
        // attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(2131558841, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailRowsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so a break out of this block leaves it
        // at the first missing view, in the order tried below.
        missingId: {
            id = 2131364060;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131364061;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131364111;
            TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }
            id = 2131364112;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = 2131364127;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = 2131364128;
            TextView tollText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tollText == null) {
                break missingId;
            }
            id = 2131364196;
            TextView fuelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fuelText == null) {
                break missingId;
            }
            id = 2131364197;
            TextView co2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (co2Text == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout fails
            // here with a ClassCastException.
            return new DetailRowsBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    distanceText, durationText, priceText, tollText, fuelText, co2Text);
        }
        // Reached only through a break; the resource name of the missing ID goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
