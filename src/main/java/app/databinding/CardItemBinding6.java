/*
 * Declares the typed base of a card layout's binding: eleven view fields, three bindable variables
 * (image, title, detail) and static factories. The factories inflate or bind one layout resource
 * and cast the result to this type. A concrete subclass supplies the views through the constructor
 * and implements the three setters. The getters only read the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.booking.rooms.RoomBookingItem;
import navigation.DetailText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding6 extends ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final FrameLayout startContainer;

    @NonNull
    public final FrameLayout endContainer;

    @NonNull
    public final FrameLayout actionContainer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView bodyView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView extraView;

    @Bindable
    protected RoomBookingItem image;

    @Bindable
    protected String title;

    @Bindable
    protected DetailText detail;

    /**
     * localFieldCount tells ViewDataBinding how many observable slots a subclass tracks; each view
     * is stored exactly as passed in.
     */
    public CardItemBinding6(Object bindingComponent, View root, int localFieldCount, CardView card, FrameLayout startContainer, FrameLayout endContainer, FrameLayout actionContainer, TextView titleView, TextView subtitleView, TextView bodyView, TextView footerView, TextView captionView, TextView detailView, TextView extraView) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.startContainer = startContainer;
        this.endContainer = endContainer;
        this.actionContainer = actionContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.captionView = captionView;
        this.detailView = detailView;
        this.extraView = extraView;
    }

    @NonNull
    public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; the cast requires that
        // layout's binding to be a CardItemBinding6.
        return (CardItemBinding6) ViewDataBinding.inflateInternal(inflater, 2131558730, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root is inflated without parent layout params and
        // stays detached.
        return (CardItemBinding6) ViewDataBinding.inflateInternal(inflater, 2131558730, null, false, bindingComponent);
    }

    public static CardItemBinding6 bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardItemBinding6 bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds a root that is already inflated; root is expected to be the root view of this same
        // layout.
        return (CardItemBinding6) ViewDataBinding.bind(bindingComponent, root, 2131558730);
    }

    /**
     * Abstract, so the concrete binding decides how a new title reaches the views and when a
     * rebind is requested.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setDetail(@Nullable DetailText detail);
    @Nullable
    public DetailText getDetail() {
        return this.detail;
    }

    public abstract void setImage(@Nullable RoomBookingItem image);
    @Nullable
    public RoomBookingItem getImage() {
        return this.image;
    }

}
