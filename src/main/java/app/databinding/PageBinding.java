package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import booking.confirmation.BookingConfirmationViewModel;
import e3.P_2;
import e3.c_2;
import e3.m_2;
import m.O_2;
import m.Q_2;

/**
 * Base binding for the booking confirmation page. The view fields are fixed at construction and
 * only viewModel changes; subclasses implement setViewModel.
 */
public abstract class PageBinding extends P_2 {
    @O_2
    public final MaterialButton submitButton;

    @O_2
    public final View divider;

    @O_2
    public final FrameLayout leftContainer;

    @O_2
    public final FrameLayout rightContainer;

    @O_2
    public final ImageButton closeButton;

    @O_2
    public final ImageView iconView;

    @O_2
    public final TextView titleView;

    @O_2
    public final TextView subtitleView;

    @O_2
    public final TextView captionView;

    @O_2
    public final TextView labelView;

    @O_2
    public final TextView valueView;

    @O_2
    public final TextView hintView;

    @O_2
    public final TextView footerView;

    @O_2
    public final TextView badgeView;

    @O_2
    public final TextView dateView;

    @O_2
    public final TextView timeView;

    @O_2
    public final TextView nameView;

    @O_2
    public final TextView infoView;

    @O_2
    public final TextView statusView;

    @O_2
    public final TextView detailView;

    @c_2
    public BookingConfirmationViewModel viewModel;

    public PageBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton submitButton, View divider, FrameLayout leftContainer, FrameLayout rightContainer, ImageButton closeButton, ImageView iconView, TextView titleView, TextView subtitleView, TextView captionView, TextView labelView, TextView valueView, TextView hintView, TextView footerView, TextView badgeView, TextView dateView, TextView timeView, TextView nameView, TextView infoView, TextView statusView, TextView detailView) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.divider = divider;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.nameView = nameView;
        this.infoView = infoView;
        this.statusView = statusView;
        this.detailView = detailView;
    }

    /**
     * Uses the default binding component from m_2.i(). The view must come from the same layout id
     * that every factory here uses.
     */
    public static PageBinding bind(@O_2 View view) {
        return bindWithComponent(view, m_2.i());
    }

    @Deprecated
    public static PageBinding bindWithComponent(@O_2 View view, @Q_2 Object object) {
        // Deprecated form that takes the binding component from the caller instead of the default.
        return (PageBinding)P_2.t(object, view, 2131558590);
    }

    @O_2
    public static PageBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, m_2.i());
    }

    @O_2
    public static PageBinding inflateWithParent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, m_2.i());
    }

    @Deprecated
    @O_2
    public static PageBinding inflateWithParentAndComponent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent, @Q_2 Object object) {
        return (PageBinding)P_2.k0(layoutInflater, 2131558590, viewGroup, attachToParent, object);
    }

    @Deprecated
    @O_2
    public static PageBinding inflateWithComponent(@O_2 LayoutInflater layoutInflater, @Q_2 Object object) {
        // Inflates with no parent and no attach, so the caller must place the root view.
        return (PageBinding)P_2.k0(layoutInflater, 2131558590, null, false, object);
    }

    @Q_2
    public BookingConfirmationViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before it is first called.
        return this.viewModel;
    }

    /**
     * Implementations need to store the value in viewModel, because getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(@Q_2 BookingConfirmationViewModel viewModel);
}
