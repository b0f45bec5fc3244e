/*
 * Declares a data-binding class for a layout with a root view, a ConstraintLayout container, two
 * LinearLayout panels, four images and three text views. It also declares two bindable variables:
 * a HotelViewModelData model and a String text. The static bind and inflate methods delegate to
 * ViewDataBinding with the layout resource id and a binding component, using DataBindingUtil's
 * default component unless the caller supplies one. The class is abstract: the variable setters
 * are left to a subclass, while the getters return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import app.hotel.HotelViewModelData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MediaItemBinding extends ViewDataBinding {

    /**
     * getModel returns this as-is; assigning it is left to the subclass's setModel.
     */
    @Bindable
    public HotelViewModelData model;
    @Bindable
    public String text;
    @NonNull
    public final View rootView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;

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
     * Uses the default component; the result is a cast of what ViewDataBinding.bind builds for
     * this view and layout id.
     */
    public static MediaItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (MediaItemBinding) ViewDataBinding.bind(component, view, 2131558725);
    }

    @Deprecated
    @NonNull
    public static MediaItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view gets no layout params
        // from a container and is not added anywhere.
        return (MediaItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558725, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MediaItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        // The only overload that forwards a caller's parent and attach flag, and attaching is left
        // entirely to inflateInternal.
        return (MediaItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558725, root, attachToRoot, component);
    }

    @Nullable
    public String getText() {
        return this.text;
    }

    /**
     * Abstract, so this class never assigns text itself; getText returns whatever the implementing
     * subclass last stored.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public HotelViewModelData getModel() {
        return this.model;
    }

    public abstract void setModel(@Nullable HotelViewModelData model);
}
