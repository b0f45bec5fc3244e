package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.booking.rooms.RoomBookingItem;
import navigation.DetailText;

/**
 * Abstract base for a card layout with eleven views and three bindable variables: image, title and
 * detail.
 */
public abstract class CardItemBinding6 extends e3.P_2 {

    @m.O_2
    public final CardView card;

    @m.O_2
    public final FrameLayout startContainer;

    @m.O_2
    public final FrameLayout endContainer;

    @m.O_2
    public final FrameLayout actionContainer;

    @m.O_2
    public final TextView titleView;

    @m.O_2
    public final TextView subtitleView;

    @m.O_2
    public final TextView bodyView;

    @m.O_2
    public final TextView footerView;

    @m.O_2
    public final TextView captionView;

    @m.O_2
    public final TextView detailView;

    @m.O_2
    public final TextView extraView;

    /**
     * getImage reads this field, so setImage implementations must store the new value here for the
     * getter to return it.
     */
    @e3.c_2
    public RoomBookingItem image;

    @e3.c_2
    public String title;

    @e3.c_2
    public DetailText detail;

    /**
     * Views are assigned by position. The seven TextViews in particular must be passed in this
     * order, since a swap among them compiles silently.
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

    @m.O_2
    public static CardItemBinding6 inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e3.m_2.i());
    }

    @m.O_2
    @Deprecated
    public static CardItemBinding6 inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root, boolean attachToRoot, @m.Q_2 Object bindingComponent) {
        // The cast fails with ClassCastException if the layout's binding is of another class.
        return (CardItemBinding6) e3.P_2.k0(inflater, 2131558730, root, attachToRoot, bindingComponent);
    }

    @m.O_2
    public static CardItemBinding6 inflate(@m.O_2 LayoutInflater inflater) {
        return inflate(inflater, e3.m_2.i());
    }

    @m.O_2
    @Deprecated
    public static CardItemBinding6 inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 Object bindingComponent) {
        return (CardItemBinding6) e3.P_2.k0(inflater, 2131558730, null, false, bindingComponent);
    }

    public static CardItemBinding6 bind(@m.O_2 View root) {
        return bind(root, e3.m_2.i());
    }

    @Deprecated
    public static CardItemBinding6 bind(@m.O_2 View root, @m.Q_2 Object bindingComponent) {
        return (CardItemBinding6) e3.P_2.t(bindingComponent, root, 2131558730);
    }

    /**
     * Implementations decide how the title reaches the views. They must also assign the title
     * field, which getTitle returns.
     */
    public abstract void setTitle(@m.Q_2 String title);
    @m.Q_2
    public String getTitle() {
        return this.title;
    }

    public abstract void setDetail(@m.Q_2 DetailText detail);
    @m.Q_2
    public DetailText getDetail() {
        return this.detail;
    }

    public abstract void setImage(@m.Q_2 RoomBookingItem image);
    @m.Q_2
    public RoomBookingItem getImage() {
        return this.image;
    }

}
