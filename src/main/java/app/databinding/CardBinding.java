/*
 * Abstract data-binding class for the R.layout.item_love_by_users_paging_list layout. It holds the
 * card's five child views and two bindable variables. Its static factories inflate or bind that
 * layout through ViewDataBinding, which returns the concrete subclass. Callers get an instance
 * from inflate or bind, then pass the item to setItem; the subclass decides how that value reaches
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telsavel.android.gm21.R;
import app.restaurantdetails.PeopleLikeGalleryModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CardBinding extends ViewDataBinding {

    /**
     * Read back by getItem exactly as stored, so getItem returns null until a value has been
     * assigned.
     */
    @Bindable
    public PeopleLikeGalleryModel item;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout cardContent;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    @NonNull
    public final TextView cardTitle;

    /**
     * Only stores the views the subclass located in the inflated layout; _localFieldCount is
     * passed unchanged to ViewDataBinding, which uses it to size its tracking of observable
     * fields.
     */
    public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ConstraintLayout cardContent, ImageView leadingIcon,
            ImageView trailingIcon, TextView cardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.cardContent = cardContent;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.cardTitle = cardTitle;
    }

    /**
     * Abstract: the concrete subclass decides whether and how a new item triggers a rebind.
     */
    public abstract void setItem(@Nullable PeopleLikeGalleryModel item);

    @Nullable
    public PeopleLikeGalleryModel getItem() {
        return item;
    }

    /**
     * The profile image source of the paging-list card; a subclass binds it.
     */
    @Bindable
    public app.usermapping.UserMapping model;

    /**
     * In this class the setter only stores the value; it neither notifies property listeners nor
     * requests a rebind.
     */
    public void setModel(@Nullable app.usermapping.UserMapping model) {
        this.model = model;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is
     * added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_love_by_users_paging_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no container layout parameters and is not
     * attached.
     */
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_love_by_users_paging_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static CardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardBinding) ViewDataBinding.bind(component, view, R.layout.item_love_by_users_paging_list);
    }
}
