/*
 * Holds typed references to every view of one calendar layout, including the binding of an
 * included day-header layout. Its static factories either inflate that layout or bind a view that
 * is already inflated. Each factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id and casts the result to this type. The non-deprecated factories supply
 * DataBindingUtil's default component. A concrete subclass calls the constructor with the views it
 * has located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavel.android.gm21.ui.hotel.calendar.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class HotelCalendarBinding extends ViewDataBinding {

    @NonNull
    public final View dimOverlay;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView headerImage;
    /**
     * A binding object for an included layout, not a plain view; its own views are reached through
     * its fields.
     */
    @NonNull
    public final LinearTextListBinding dayHeader;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView summaryText;


    public HotelCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dimOverlay
        , View backgroundView
        , CalendarView calendarView
        , TextView startDateText
        , TextView endDateText
        , Button confirmButton
        , TextView titleText
        , ImageView headerImage
        , LinearTextListBinding dayHeader
        , LinearLayout footerLayout
        , LinearLayout buttonsLayout
        , Button cancelButton
        , TextView subtitleText
        , TextView summaryText
    ) {
        // The local field count sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.dimOverlay = dimOverlay;
        this.backgroundView = backgroundView;
        this.calendarView = calendarView;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.dayHeader = dayHeader;
        this.footerLayout = footerLayout;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
    }

    @NonNull
    public static HotelCalendarBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so root layout attributes that need a
        // parent are ignored and the caller must add the returned root itself.
        return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotelCalendarBinding inflateViewDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This deprecated variant is still the path that inflateView takes.
        return (HotelCalendarBinding)ViewDataBinding.inflateInternal(inflater, 2131558772, null, false, bindingComponent);
    }

    @NonNull
    public static HotelCalendarBinding inflateViewWithAttachment(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, the inflated root gets layout params from it even when
        // attachToRoot is false; attachToRoot true also adds it as a child.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HotelCalendarBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HotelCalendarBinding) ViewDataBinding.inflateInternal(inflater, 2131558772, root, attachToRoot, bindingComponent);
    }

    public static HotelCalendarBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelCalendarBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as the inflate factories, so the view passed in is expected to
        // be the root of that layout.
        return (HotelCalendarBinding)bind(bindingComponent, view, 2131558772);
    }
}
