/*
 * Declares an abstract data-binding class for a page bound to a BookingConfirmationViewModel. It
 * holds final references to a submit button, a divider, two frame containers, a close button, an
 * icon and many text views, plus the one bindable view model. The static factories inflate or bind
 * that single layout through ViewDataBinding, taking the binding component from DataBindingUtil
 * when none is given. The view model is read through a getter, while its setter is abstract, so
 * the subclass controls how setting it refreshes the views.
 */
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PageBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton submitButton;

    /**
     * A plain View rather than a widget subclass, so only generic View methods apply to it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final FrameLayout rightContainer;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView detailView;

    @Bindable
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

    public static PageBinding bind(@NonNull View view) {
        // Delegates with the default component. The view must come from this page's layout for the
        // cast to hold.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PageBinding bindWithComponent(@NonNull View view, @Nullable Object object) {
        return (PageBinding)ViewDataBinding.bind(object, view, 2131558590);
    }

    @NonNull
    public static PageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflateWithComponent with the default component.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true adds the root to viewGroup. False uses viewGroup only for layout
        // params and leaves attaching to the caller.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PageBinding inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (PageBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558590, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static PageBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Passes a null parent and no attach, so the root is returned detached.
        return (PageBinding)ViewDataBinding.inflateInternal(layoutInflater, 2131558590, null, false, object);
    }

    @Nullable
    public BookingConfirmationViewModel getViewModel() {
        // Null until a view model is set.
        return this.viewModel;
    }

    /**
     * Abstract: subclasses decide how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable BookingConfirmationViewModel viewModel);
}
