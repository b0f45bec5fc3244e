/*
 * Declares the typed view fields of one data-bound layout, plus the static entry points that
 * create or attach it. A subclass supplies the views through the long constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource, and both bind
 * overloads end in ViewDataBinding.bind, and the result is then cast to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RouteSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button button;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final ImageView imageC;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView distanceValue;

    @NonNull
    public final TextView durationValue;

    @NonNull
    public final TextView priceValue;

    @NonNull
    public final TextView tollValue;

    @NonNull
    public final TextView fuelValue;

    @NonNull
    public final TextView co2Value;

    @NonNull
    public final TextView speedValue;

    @NonNull
    public final TextView timeValue;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView summaryText;

    /**
     * Only stores each view after the supertype is built. localFieldCount goes to ViewDataBinding,
     * which sets aside that many observed-field slots, so a subclass passes the number of
     * observable fields it registers.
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

    @NonNull
    public static RouteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a new view with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static RouteSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters, and attachToRoot decides whether the new view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static RouteSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths meet here. The cast succeeds only if the binding the library builds
        // for this layout resource is a RouteSummaryBinding; otherwise a ClassCastException is
        // thrown.
        return (RouteSummaryBinding) ViewDataBinding.inflateInternal(inflater, 2131558650, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RouteSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching, so the view gets no
        // layout parameters from a parent.
        return (RouteSummaryBinding) ViewDataBinding.inflateInternal(inflater, 2131558650, null, false, bindingComponent);
    }

    public static RouteSummaryBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static RouteSummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this same layout resource; the returned binding is cast just as
        // in inflate.
        return (RouteSummaryBinding)ViewDataBinding.bind(bindingComponent, view, 2131558650);
    }
}
