package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import e3.P_2;
import e3.c_2;
import e3.m_2;
import app.hotel.HotelViewModelData;
import m.O_2;
import m.Q_2;

/**
 * Abstract binding: the concrete subclass implements setText and setModel. The view fields are
 * fixed at construction, while text and model stay mutable and are null until assigned.
 */
public abstract class MediaItemBinding extends P_2 {

    @c_2
    public HotelViewModelData model;
    @c_2
    public String text;
    @O_2
    public final View rootView;
    @O_2
    public final ConstraintLayout container;
    @O_2
    public final LinearLayout leftPanel;
    @O_2
    public final ImageView imageFirst;
    @O_2
    public final ImageView imageSecond;
    @O_2
    public final ImageView imageThird;
    @O_2
    public final ImageView imageFourth;
    @O_2
    public final LinearLayout rightPanel;
    @O_2
    public final TextView titleView;
    @O_2
    public final TextView subtitleView;
    @O_2
    public final TextView detailView;

    /**
     * root and variableIndex go only to the P_2 constructor. The eleven views are stored in the
     * order given, so callers must match this parameter order.
     */
    public MediaItemBinding(final Object component, final View root, final int variableIndex,
            final View rootView, final ConstraintLayout container, final LinearLayout leftPanel,
            final ImageView imageFirst, final ImageView imageSecond, final ImageView imageThird,
            final ImageView imageFourth, final LinearLayout rightPanel, final TextView titleView,
            final TextView subtitleView, final TextView detailView) {
        super(component, root, variableIndex);
        this.rootView = rootView;
        this.container = container;
        this.leftPanel = leftPanel;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.rightPanel = rightPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    /**
     * Passes m_2.i() as the component. The deprecated overloads let a caller pass a different one.
     */
    public static MediaItemBinding bind(@O_2 final View view) {
        return bind(view, m_2.i());
    }

    @O_2
    public static MediaItemBinding inflate(@O_2 final LayoutInflater inflater) {
        return inflate(inflater, m_2.i());
    }

    @O_2
    public static MediaItemBinding inflate(@O_2 final LayoutInflater inflater, @Q_2 final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }

    @Deprecated
    public static MediaItemBinding bind(@O_2 final View view, @Q_2 final Object component) {
        // All three factory paths use resource id 2131558725. A change here must be made in every
        // overload, or bind and inflate would work on different layouts.
        return (MediaItemBinding) P_2.t(component, view, 2131558725);
    }

    @Deprecated
    @O_2
    public static MediaItemBinding inflate(@O_2 final LayoutInflater inflater, @Q_2 final Object component) {
        return (MediaItemBinding) P_2.k0(inflater, 2131558725, null, false, component);
    }

    @Deprecated
    @O_2
    public static MediaItemBinding inflate(@O_2 final LayoutInflater inflater, @Q_2 final ViewGroup root,
            final boolean attachToRoot, @Q_2 final Object component) {
        return (MediaItemBinding) P_2.k0(inflater, 2131558725, root, attachToRoot, component);
    }

    @Q_2
    public String getText() {
        return this.text;
    }

    /**
     * Abstract, so the subclass decides how a new value reaches the views. getText only returns
     * the stored field.
     */
    public abstract void setText(@Q_2 String text);

    @Q_2
    public HotelViewModelData getModel() {
        return this.model;
    }

    public abstract void setModel(@Q_2 HotelViewModelData model);
}
