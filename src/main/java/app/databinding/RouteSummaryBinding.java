package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the route summary views. Every inflate and bind overload uses the same layout id, so they
 * differ only in parent, attach flag and component.
 */
public abstract class RouteSummaryBinding extends e3.P_2 {

    @m.O_2
    public final AppBarLayout appBar;

    @m.O_2
    public final Button button;

    @m.O_2
    public final NestedScrollView scrollView;

    @m.O_2
    public final RelativeLayout bottomPanel;

    @m.O_2
    public final RelativeLayout topPanel;

    @m.O_2
    public final Toolbar toolbar;

    @m.O_2
    public final TextView headerText;

    @m.O_2
    public final CollapsingToolbarLayout collapsingToolbar;

    @m.O_2
    public final TextView subtitleText;

    @m.O_2
    public final TextView titleText;

    @m.O_2
    public final ImageView imageA;

    @m.O_2
    public final ImageView imageB;

    @m.O_2
    public final ImageView imageC;

    @m.O_2
    public final LinearLayout contentLayout;

    @m.O_2
    public final TextView distanceValue;

    @m.O_2
    public final TextView durationValue;

    @m.O_2
    public final TextView priceValue;

    @m.O_2
    public final TextView tollValue;

    @m.O_2
    public final TextView fuelValue;

    @m.O_2
    public final TextView co2Value;

    @m.O_2
    public final TextView speedValue;

    @m.O_2
    public final TextView timeValue;

    @m.O_2
    public final ImageView iconView;

    @m.O_2
    public final TextView unitText;

    @m.O_2
    public final TextView noteText;

    @m.O_2
    public final TextView summaryText;

    /**
     * Many parameters share a type, such as TextView and ImageView. Swapping two of them still
     * compiles but wires the wrong view, so callers must keep this exact order.
     */
    public RouteSummaryBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, Button button, NestedScrollView scrollView,
            RelativeLayout bottomPanel, RelativeLayout topPanel, Toolbar toolbar,
            TextView headerText, CollapsingToolbarLayout collapsingToolbar, TextView subtitleText,
            TextView titleText, ImageView imageA, ImageView imageB, ImageView imageC,
            LinearLayout contentLayout, TextView distanceValue, TextView durationValue,
            TextView priceValue, TextView tollValue, TextView fuelValue, TextView co2Value,
            TextView speedValue, TextView timeValue, ImageView iconView, TextView unitText,
            TextView noteText, TextView summaryText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.scrollView = scrollView;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.collapsingToolbar = collapsingToolbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.contentLayout = contentLayout;
        this.distanceValue = distanceValue;
        this.durationValue = durationValue;
        this.priceValue = priceValue;
        this.tollValue = tollValue;
        this.fuelValue = fuelValue;
        this.co2Value = co2Value;
        this.speedValue = speedValue;
        this.timeValue = timeValue;
        this.iconView = iconView;
        this.unitText = unitText;
        this.noteText = noteText;
        this.summaryText = summaryText;
    }

    @m.O_2
    public static RouteSummaryBinding inflate(@m.O_2 LayoutInflater inflater) {
        // Passes no parent and does not attach the root.
        return inflate(inflater, e3.m_2.i());
    }


    @m.O_2
    public static RouteSummaryBinding inflate(@m.O_2 LayoutInflater inflater,
            @m.Q_2 ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be the intended parent.
        return inflate(inflater, root, attachToRoot, e3.m_2.i());
    }


    @Deprecated
    @m.O_2
    public static RouteSummaryBinding inflate(@m.O_2 LayoutInflater inflater,
            @m.Q_2 ViewGroup root, boolean attachToRoot, @m.Q_2 Object bindingComponent) {
        // This cast fails if the layout id resolves to a binding of another type.
        return (RouteSummaryBinding) e3.P_2.k0(inflater, 2131558650, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @m.O_2
    public static RouteSummaryBinding inflate(@m.O_2 LayoutInflater inflater,
            @m.Q_2 Object bindingComponent) {
        // Same as the call above, with a null parent and no attaching.
        return (RouteSummaryBinding) e3.P_2.k0(inflater, 2131558650, null, false, bindingComponent);
    }

    /**
     * The view must come from the same layout as the inflate overloads, or the cast in the
     * overload below fails.
     */
    public static RouteSummaryBinding bind(@m.O_2 View view) {
        return bind(view, e3.m_2.i());
    }



    @Deprecated
    public static RouteSummaryBinding bind(@m.O_2 View view, @m.Q_2 Object bindingComponent) {
        return (RouteSummaryBinding)e3.P_2.t(bindingComponent, view, 2131558650);
    }
}
