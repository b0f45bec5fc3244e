package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Plain view holder for the detail rows layout. It keeps no dirty flags and does no binding logic.
 * All eight text views are required.
 */
public final class DetailRowsBinding implements F6.b_2 {

    @m.O_2
    public final ConstraintLayout rootLayout;

    @m.O_2
    public final TextView distanceText;

    @m.O_2
    public final TextView durationText;

    @m.O_2
    public final TextView priceText;

    @m.O_2
    public final TextView tollText;

    @m.O_2
    public final TextView fuelText;

    @m.O_2
    public final TextView co2Text;

    @m.O_2
    public final TextView titleText;

    @m.O_2
    public final TextView subtitleText;

    public DetailRowsBinding(@m.O_2 ConstraintLayout rootLayout,
            @m.O_2 TextView titleText,
            @m.O_2 TextView subtitleText,
            @m.O_2 TextView distanceText,
            @m.O_2 TextView durationText,
            @m.O_2 TextView priceText,
            @m.O_2 TextView tollText,
            @m.O_2 TextView fuelText,
            @m.O_2 TextView co2Text) {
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
    @m.O_2
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @m.O_2
    public static DetailRowsBinding inflate(@m.O_2 LayoutInflater inflater) {
        // No parent is given, so the root is never attached.
        return inflate(inflater, null, false);
    }

    @m.O_2
    public static DetailRowsBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached, and addView adds it only on request. Passing
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(2131558841, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m.O_2
    public static DetailRowsBinding bind(@m.O_2 View rootView) {
        int id;
        // Each lookup sets id before it runs, so breaking out reports the first view that is
        // missing, in this order.
        missingId: {
            id = 2131364060;
            TextView titleText = (TextView) F6.c_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131364061;
            TextView subtitleText = (TextView) F6.c_2.a(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131364111;
            TextView distanceText = (TextView) F6.c_2.a(rootView, id);
            if (distanceText == null) {
                break missingId;
            }
            id = 2131364112;
            TextView durationText = (TextView) F6.c_2.a(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = 2131364127;
            TextView priceText = (TextView) F6.c_2.a(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = 2131364128;
            TextView tollText = (TextView) F6.c_2.a(rootView, id);
            if (tollText == null) {
                break missingId;
            }
            id = 2131364196;
            TextView fuelText = (TextView) F6.c_2.a(rootView, id);
            if (fuelText == null) {
                break missingId;
            }
            id = 2131364197;
            TextView co2Text = (TextView) F6.c_2.a(rootView, id);
            if (co2Text == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, otherwise this cast throws.
            return new DetailRowsBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    distanceText, durationText, priceText, tollText, fuelText, co2Text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
