/*
 * Declares the view references and four bindable variables of a screen layout with a toolbar,
 * containers, a list and several ComposeView hosts. Getters return the variable fields as they
 * stand. The setters are abstract, so the concrete subclass decides how a new value leads to a
 * rebind. The static factories inflate or bind the layout by one fixed id and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;

/**
 * Instances come only from the factories or a subclass, and the subclass supplies the four setters
 * and executeBindings.
 */
public abstract class RestaurantsScreenBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ObservableInt pagerState;
    @Bindable
    public app.restaurants.list.ItemPresenter searchState;
    @Bindable
    public app.restaurant.RestaurantModel filterState;
    @Bindable
    public com.telsavel.android.gm21.ui.home.RestaurantsViewModel viewModel;

    /**
     * A ComposeView hosts Compose content inside this view layout; that content is set on it from
     * code, not by the layout.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView filtersCompose;
    @NonNull
    public final androidx.cardview.widget.CardView searchCard;
    @NonNull
    public final androidx.cardview.widget.CardView mapCard;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView headerCompose;
    @NonNull
    public final android.widget.RelativeLayout topBar;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final android.widget.ImageButton backButton;
    /**
     * This field and filterBar below are bindings of included layouts, not views.
     */
    @NonNull
    public final ButtonItemBinding toolbarSearch;
    @NonNull
    public final android.widget.ImageButton filterButton;
    @NonNull
    public final PlayerControlsBinding2 filterBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheet;
    /**
     * This class only exposes these containers; nothing here changes their state.
     */
    @NonNull
    public final android.widget.RelativeLayout emptyContainer;
    @NonNull
    public final android.widget.RelativeLayout loadingContainer;
    @NonNull
    public final android.widget.RelativeLayout mapContainer;
    @NonNull
    public final android.widget.RelativeLayout listContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sortBar;
    @NonNull
    public final android.widget.RelativeLayout ratingContainer;
    @NonNull
    public final android.widget.RelativeLayout priceContainer;
    @NonNull
    public final android.widget.RelativeLayout categoryContainer;
    @NonNull
    public final android.widget.RelativeLayout timeContainer;
    /**
     * The list is exposed without an adapter; nothing in this class sets one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView restaurantsList;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView bannerCompose;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;


    public RestaurantsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView filtersCompose
        , androidx.cardview.widget.CardView searchCard
        , androidx.cardview.widget.CardView mapCard
        , androidx.compose.ui.platform.ComposeView headerCompose
        , android.widget.RelativeLayout topBar
        , android.widget.FrameLayout contentContainer
        , android.widget.ImageButton backButton
        , ButtonItemBinding toolbarSearch
        , android.widget.ImageButton filterButton
        , PlayerControlsBinding2 filterBar
        , androidx.constraintlayout.widget.ConstraintLayout bottomSheet
        , android.widget.RelativeLayout emptyContainer
        , android.widget.RelativeLayout loadingContainer
        , android.widget.RelativeLayout mapContainer
        , android.widget.RelativeLayout listContainer
        , androidx.constraintlayout.widget.ConstraintLayout sortBar
        , android.widget.RelativeLayout ratingContainer
        , android.widget.RelativeLayout priceContainer
        , android.widget.RelativeLayout categoryContainer
        , android.widget.RelativeLayout timeContainer
        , androidx.recyclerview.widget.RecyclerView restaurantsList
        , androidx.compose.ui.platform.ComposeView bannerCompose
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView titleText
    ) {
        // The local field count sizes the superclass's table of observed fields, and the subclass
        // chooses its value.
        super(_bindingComponent, _root, _localFieldCount);
        this.filtersCompose = filtersCompose;
        this.searchCard = searchCard;
        this.mapCard = mapCard;
        this.headerCompose = headerCompose;
        this.topBar = topBar;
        this.contentContainer = contentContainer;
        this.backButton = backButton;
        this.toolbarSearch = toolbarSearch;
        this.filterButton = filterButton;
        this.filterBar = filterBar;
        this.bottomSheet = bottomSheet;
        this.emptyContainer = emptyContainer;
        this.loadingContainer = loadingContainer;
        this.mapContainer = mapContainer;
        this.listContainer = listContainer;
        this.sortBar = sortBar;
        this.ratingContainer = ratingContainer;
        this.priceContainer = priceContainer;
        this.categoryContainer = categoryContainer;
        this.timeContainer = timeContainer;
        this.restaurantsList = restaurantsList;
        this.bannerCompose = bannerCompose;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Gets the lifecycleOwner.
     * @return the lifecycleOwner or {@code null} if never set
     * @see RestaurantsScreenBinding#setLifecycleOwner
     */
    @Nullable
    public ObservableInt getPagerState() {
        // Returns the field directly, so a value assigned to the public field shows here even if
        // the setter was never called; it is null until something assigns it.
        return pagerState;
    }

    /**
     * Sets the lifecycleOwner.
     * @param lifecycleOwner the new value
     */
    public abstract void setPagerState(@Nullable ObservableInt pagerState);

    /**
     * Gets the searchState.
     * @return the searchState or {@code null} if never set
     * @see RestaurantsScreenBinding#setSearchState
     */
    @Nullable
    public app.restaurants.list.ItemPresenter getSearchState() {
        // Makes no copy or lookup: the caller receives the very object held by the field.
        return searchState;
    }

    /**
     * Sets the searchState.
     * @param searchState the new value
     */
    public abstract void setSearchState(@Nullable app.restaurants.list.ItemPresenter searchState);

    /**
     * Gets the filterState.
     * @return the filterState or {@code null} if never set
     * @see RestaurantsScreenBinding#setFilterState
     */
    @Nullable
    public app.restaurant.RestaurantModel getFilterState() {
        // Null until assigned; the class keeps no other copy of this value.
        return filterState;
    }

    /**
     * Sets the filterState.
     * @param filterState the new value
     */
    public abstract void setFilterState(@Nullable app.restaurant.RestaurantModel filterState);

    /**
     * Gets the viewModel.
     * @return the viewModel or {@code null} if never set
     * @see RestaurantsScreenBinding#setViewModel
     */
    @Nullable
    public com.telsavel.android.gm21.ui.home.RestaurantsViewModel getViewModel() {
        // Returns the field as it is; replacing the value goes through the abstract setViewModel.
        return viewModel;
    }

    /**
     * Sets the viewModel.
     * @param viewModel the new value
     */
    public abstract void setViewModel(@Nullable com.telsavel.android.gm21.ui.home.RestaurantsViewModel viewModel);

    @NonNull
    public static RestaurantsScreenBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RestaurantsScreenBinding inflateViewDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Every factory in this class uses this one layout id, and the cast relies on that id
        // producing a binding of this type.
        return (RestaurantsScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131558642, null, false, bindingComponent);
    }

    @NonNull
    public static RestaurantsScreenBinding inflateViewWithAttachment(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a non-null root gives the inflated root layout params from it; attachToRoot true
        // also adds it as a child.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RestaurantsScreenBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This deprecated overload takes an explicit component; the overload above passes the
        // default one.
        return (RestaurantsScreenBinding) ViewDataBinding.inflateInternal(inflater, 2131558642, root, attachToRoot, bindingComponent);
    }

    public static RestaurantsScreenBinding bindView(@NonNull View view) {
        // Binds an existing view tree instead of inflating one, so the view should be the root of
        // the same layout.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantsScreenBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (RestaurantsScreenBinding)bind(bindingComponent, view, 2131558642);
    }
}
