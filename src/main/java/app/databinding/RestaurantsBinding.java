/*
 * Binds a restaurants screen to a RestaurantsViewModel, an ItemPresenter, a RestaurantModel and an
 * ObservableInt, and drives the included filterBar binding alongside its own views. Setters and
 * observed fields each set one bit in mDirtyFlags. executeBindings snapshots and clears those
 * bits, re-reads and re-registers the view model's search query, open state and loading flag, and
 * updates only the views whose mask overlaps the snapshot. Five local field slots receive change
 * callbacks through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to filterBar so the two stay in step.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.restaurant.RestaurantModel;
import app.restaurants.list.ItemPresenter;
import app.util.BindingAdaptersKt;

import com.telsavel.android.gm21.ui.home.RestaurantsViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RestaurantsBinding extends RestaurantsScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 24 slots. Slot 3's view contains an include whose binding fills slot 9,
        // which the constructor reads as a PlayerControlsBinding2; the other IDs map directly to
        // slots 8 and 10 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3, 
            new String[] {"layout_map_restaurants_pager"},
            new int[] {9},
            new int[] {2131558737});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362910, 8);
        sViewsWithIds.put(2131363960, 10);
        sViewsWithIds.put(2131363535, 11);
        sViewsWithIds.put(2131363069, 12);
        sViewsWithIds.put(2131363516, 13);
        sViewsWithIds.put(2131363517, 14);
        sViewsWithIds.put(2131362453, 15);
        sViewsWithIds.put(2131363534, 16);
        sViewsWithIds.put(2131362663, 17);
        sViewsWithIds.put(2131362662, 18);
        sViewsWithIds.put(2131363532, 19);
        sViewsWithIds.put(2131363569, 20);
        sViewsWithIds.put(2131363541, 21);
        sViewsWithIds.put(2131362709, 22);
        sViewsWithIds.put(2131362126, 23);
    }
    // Click callback that forwards to the bound search state.
    public static class InvokeAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public ItemPresenter action;
        /**
         * Returns null when action is null, so a null callback is passed on instead of an object
         * with nothing to dispatch to. The same instance is reused and only retargeted.
         */
        public InvokeAction withAction(ItemPresenter action) {
            this.action = action;
            return action == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            action.dispatchAction();
            return null;
        }
    }
    /**
     * Cached so that executeBindings reuses one callback object per binding instead of allocating
     * one on each pass.
     */
    public InvokeAction invokeAction;
    /**
     * Bit layout: 0x1 page model, 0x2 search query, 0x4 open state, 0x8 pager state, 0x10 loading
     * flag, 0x20 search state, 0x40 filter state, 0x80 view model, 0x100 full invalidation. 0x200
     * and 0x400 record the closed and open branches.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 callback. Only field ID 0 is handled; it sets 0x1 and returns true so a rebind is
     * scheduled, and any other field ID returns false.
     */
    public final boolean onPageModelChanged(PlayerControlsBinding2 PageModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 callback for the view model's open LiveData. It sets 0x4, which refreshes the back
     * icon and the hidden state of two views.
     */
    private boolean onOpenChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Open, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 callback for the search query field. It sets 0x2, which feeds titleText.
     */
    private boolean onTitleChanged(ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 callback for the loading flag. It sets 0x10, which controls whether bannerCompose is
     * hidden.
     */
    public final boolean onMapChanged(androidx.databinding.ObservableBoolean Map, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 callback for the pager state. It sets 0x8, the same bit setPagerState uses, so
     * filterBar receives the value again.
     */
    private boolean onPagerStateChanged(androidx.databinding.ObservableInt PagerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public RestaurantsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public RestaurantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that onFieldChange dispatches (0 to 4). Slot 8 is
        // wrapped with ButtonItemBinding.bind when present, while slot 9 already holds a binding
        // object for the include.
        super(bindingComponent, root, 5
            , (ComposeView) bindings[23]
            , (CardView) bindings[15]
            , (CardView) bindings[4]
            , (ComposeView) bindings[18]
            , (RelativeLayout) bindings[17]
            , (FrameLayout) bindings[22]
            , (ImageButton) bindings[7]
            , bindings[8] != null ? ButtonItemBinding.bind((View) bindings[8]) : null
            , (ImageButton) bindings[12]
            , (PlayerControlsBinding2) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[20]
            , (ComposeView) bindings[2]
            , (Toolbar) bindings[10]
            , (TextView) bindings[1]
            );
        this.mapCard.setTag(null);
        this.backButton.setTag(null);
        // Links filterBar to this binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.filterBar);
        this.bottomSheet.setTag(null);
        this.priceContainer.setTag(null);
        this.sortBar.setTag(null);
        this.emptyContainer.setTag(null);
        this.bannerCompose.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes every view. filterBar keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x100L;
        }
        filterBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in filterBar counts as pending here because executeBindings also runs
        // filterBar's bindings.
        if (filterBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot indices match the updateRegistration calls in setPagerState and executeBindings.
        // Any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onPageModelChanged((PlayerControlsBinding2) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onOpenChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onPagerStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onMapChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable IDs map to setters: 13 search state, 18 filter state, 12 pager state, 23 view
        // model. Each setter passes the same ID to notifyPropertyChanged, and an unknown ID
        // returns false.
        if (13 == variableId) {
            setSearchState((ItemPresenter) variable);
        } else if (18 == variableId) {
            setFilterState((RestaurantModel) variable);
        } else if (12 == variableId) {
            setPagerState((androidx.databinding.ObservableInt) variable);
        } else if (23 == variableId) {
            setViewModel((RestaurantsViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchState(@Nullable ItemPresenter SearchState) {
        this.searchState = SearchState;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags | 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFilterState(@Nullable RestaurantModel FilterState) {
        this.filterState = FilterState;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags | 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPagerState(@Nullable androidx.databinding.ObservableInt PagerState) {
        // Unlike the other setters, this one registers the ObservableInt in slot 3, replacing any
        // earlier registration, so later value changes reach onPagerStateChanged.
        updateRegistration(3, PagerState);
        this.pagerState = PagerState;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags | 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable RestaurantsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags | 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPresenter searchState = this.searchState;
        RestaurantModel filterState = this.filterState;
        androidx.databinding.ObservableInt pagerState = this.pagerState;
        RestaurantsViewModel viewModel = this.viewModel;
        InvokeAction searchStateAction;
        // 0x120 means the search state changed or everything was invalidated. The callback is
        // retargeted only when searchState is non-null; otherwise null is passed to the back
        // button and filterBar.
        if ((dirtyFlags & 0x120L) != 0 && searchState != null) {
            InvokeAction action = this.invokeAction;
            if (action == null) {
                action = new InvokeAction();
                this.invokeAction = action;
            }
            searchStateAction = action.withAction(searchState);
        } else {
            searchStateAction = null;
        }
        if ((dirtyFlags & 0x108L) != 0 && pagerState != null) {
            pagerState.get();
        }
        Drawable scope;
        boolean viewModelLoadingBoolean;
        java.lang.String textViewText;
        boolean backButtonBooleanIn0R2;
        // 0x196 is the union of every bit that needs the view model (0x2, 0x4, 0x10 and 0x80) plus
        // 0x100. Each inner block re-checks its own narrower mask.
        if ((dirtyFlags & 0x196L) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> localizedText;
                if (viewModel != null) {
                    localizedText = viewModel.getSearchQuery();
                } else {
                    localizedText = null;
                }
                // Registering in slot 1 replaces the listener on any earlier query field, so
                // swapping the view model moves observation to the new field; a null field leaves
                // the slot empty.
                updateRegistration(1, localizedText);
                if (localizedText != null) {
                    textViewText = localizedText.get();
                } else {
                    textViewText = null;
                }
            } else {
                textViewText = null;
            }
            // Example: after setViewModel the snapshot holds 0x80, so 0x80 & 0x184 is non-zero and
            // isOpen() is read. A missing view model or a null LiveData value unboxes to false.
            long openFlags = dirtyFlags & 0x184L;
            if (openFlags != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOpen;
                if (viewModel != null) {
                    viewModelOpen = viewModel.isOpen();
                } else {
                    viewModelOpen = null;
                }
                updateLiveDataRegistration(2, viewModelOpen);
                backButtonBooleanIn0R2 = ViewDataBinding.safeUnbox(viewModelOpen != null ? viewModelOpen.getValue() : null);
                if (openFlags != 0) {
                    dirtyFlags |= backButtonBooleanIn0R2 ? 1024L : 512L;
                }
                // The back button's drawable switches with the open state and is resolved through
                // AppCompatResources against the button's context.
                scope = androidx.appcompat.content.res.AppCompatResources.getDrawable(backButton.getContext(), backButtonBooleanIn0R2 ? 2131231243 : 2131231270);
            } else {
                scope = null;
                backButtonBooleanIn0R2 = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(4, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingBoolean = viewModelLoading.get();
                } else {
                    // A missing view model or loading flag counts as false.
                    viewModelLoadingBoolean = false;
                }
            } else {
                viewModelLoadingBoolean = false;
            }
        } else {
            viewModelLoadingBoolean = false;
            backButtonBooleanIn0R2 = false;
            scope = null;
            textViewText = null;
        }
        // The open state drives three views together: the back icon, and the hidden state of
        // bottomSheet and priceContainer, which take the same boolean.
        if ((dirtyFlags & 0x184L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backButton, scope);
            BindingAdaptersKt.sayHidden(this.bottomSheet, backButtonBooleanIn0R2);
            BindingAdaptersKt.sayHidden(this.priceContainer, backButtonBooleanIn0R2);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            BindingAdaptersKt.onCommandClick(this.backButton, searchStateAction);
            filterBar.setPlayerState(searchState);
        }
        // filterBar receives its inputs through its own setters, which mark it dirty for the
        // executeBindingsOn call below.
        if ((dirtyFlags & 0x140L) != 0) {
            filterBar.setTrack(filterState);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            filterBar.setViewModel(pagerState);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BindingAdaptersKt.sayHidden(this.bannerCompose, viewModelLoadingBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textViewText);
        }
        // Runs filterBar's pending bindings in the same pass, after all of its inputs above have
        // been set.
        ViewDataBinding.executeBindingsOn(filterBar);
    }
}
