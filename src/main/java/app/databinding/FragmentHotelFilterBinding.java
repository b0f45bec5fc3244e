/*
 * Binds the hotel filter screen's views to a HotelFilterViewModel and a HotelFilterFragment:
 * clicks go out through numbered listeners into onItemClick, and view-model state comes back
 * through executeBindings. The two variables and eleven ObservableBoolean slots each own one bit
 * of mDirtyFlags. Setters, invalidateAll and the onChange handlers set bits and ask for a rebind,
 * and executeBindings takes and clears the whole mask under the object's lock before touching
 * views. Each group of views is rewritten only when a bit it depends on is set. Fragment and view
 * model are read at click time, so a null one makes the matching click do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hotelfilter.HotelFilterOption;
import app.ui.click.IndexedClickListener;
import app.util.BindingAdaptersKt;
import com.telsavel.android.gm21.R;
import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterFragment;
import com.telsavel.android.gm21.ui.hotel.filter.HotelFilterViewModel;
import com.telsavel.android.gm21.ui.hotel.filter.SelectedHotelFilters;

import java.util.List;

/**
 * Holds the view references found in the layout and uses the fragment and viewModel fields
 * inherited from HotelFilterFragmentBinding. It is also the Callback that every
 * IndexedClickListener created in the constructor reports to.
 */
public class FragmentHotelFilterBinding extends HotelFilterFragmentBinding implements IndexedClickListener.Callback {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the bindings array for views that carry no binding tag;
     * mapBindings uses it to place those views in slots 31, 32 and 33.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 31 to 33 sit past the tagged views in slots 0 to 30, which fills out the 34-slot
        // array requested in the first constructor.
        sViewsWithIds.put(R.id.scroll_view, 31);
        sViewsWithIds.put(R.id.switch_bar, 32);
        sViewsWithIds.put(R.id.tool_bar, 33);
    }

    /**
     * Root view, taken from slot 0 of the bindings array. Like the other view fields, it is filled
     * by slot in the second constructor and never reassigned.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView campingLabel;

    @NonNull
    public final CheckBox campingCheckBox;

    @NonNull
    public final TextView hotelsLabel;

    @NonNull
    public final CheckBox hotelsCheckBox;
    @NonNull
    public final CheckBox petFriendlyCheckBox;
    @NonNull
    public final CheckBox parkingCheckBox;
    @NonNull
    public final TextView wifiLabel;

    @NonNull
    public final CheckBox wifiCheckBox;

    @NonNull
    public final CheckBox poolCheckBox;

    @NonNull
    public final TextView textPriceMin;

    @NonNull
    public final TextView textPriceMax;

    @NonNull
    public final TextView bedAndBreakfastLabel;

    @NonNull
    public final CheckBox bedAndBreakfastCheckBox;

    @NonNull
    public final TextView apartmentLabel;

    @NonNull
    public final CheckBox apartmentCheckBox;
    /**
     * Bit set of pending work, guarded by this object's lock. Bits 0x1 through 0x400 are
     * ObservableBoolean slots 0 to 10 (slot n is 1 << n), 0x800 is the fragment, 0x1000 the view
     * model and 0x2000 a full refresh. It starts at -1 with every bit set, and the constructor's
     * invalidateAll narrows it to 0x2000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Click listeners numbered 1 to 28, one field per number. Each is built once in the
     * constructor with its number and attached to a view only during a full refresh.
     */
    @Nullable
    public final View.OnClickListener mCallback27;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback28;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback25;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback26;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback24;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback22;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Asks mapBindings to collect 34 views from root, the tagged ones by binding index and the
     * three in sViewsWithIds by id, then hands that array to the constructor below.
     */
    public FragmentHotelFilterBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 34, sIncludes, sViewsWithIds));
    }

    public FragmentHotelFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the count of observable slots, matching the local field ids 0 to 10
        // used by updateRegistration and onFieldChange. Each cast must agree with the view type
        // found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 11
                , (Button) bindings[2]
                , (FrameLayout) bindings[33]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[21]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[24]
                , (FrameLayout) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[25]
                , (TextView) bindings[19]
                , (FrameLayout) bindings[32]
                , (Toolbar) bindings[31]
                , (TextView) bindings[1]
        );
        // Clearing each tag removes the binding marker that mapBindings matched on, so no view
        // keeps a leftover tag; this is done for every tagged view, inherited or declared here.
        this.applyButton.setTag(null);
        this.ratingLayout.setTag(null);
        this.distanceLayout.setTag(null);
        this.starLayout.setTag(null);
        this.amenityLayout.setTag(null);
        this.typeLayout.setTag(null);
        this.apartmentLayout.setTag(null);
        this.bedAndBreakfastLayout.setTag(null);
        this.petFriendlyLayout.setTag(null);
        this.wifiLayout.setTag(null);
        this.poolLayout.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Fields declared in this class are read from the same array, and each cast fixes the type
        // expected at that slot.
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.campingLabel = (TextView) bindings[10];
        this.campingLabel.setTag(null);
        this.campingCheckBox = (CheckBox) bindings[11];
        this.campingCheckBox.setTag(null);
        this.hotelsLabel = (TextView) bindings[13];
        this.hotelsLabel.setTag(null);
        this.hotelsCheckBox = (CheckBox) bindings[14];
        this.hotelsCheckBox.setTag(null);
        this.petFriendlyCheckBox = (CheckBox) bindings[17];
        this.petFriendlyCheckBox.setTag(null);
        this.parkingCheckBox = (CheckBox) bindings[20];
        this.parkingCheckBox.setTag(null);
        this.wifiLabel = (TextView) bindings[22];
        this.wifiLabel.setTag(null);
        this.wifiCheckBox = (CheckBox) bindings[23];
        this.wifiCheckBox.setTag(null);
        this.poolCheckBox = (CheckBox) bindings[26];
        this.poolCheckBox.setTag(null);
        this.textPriceMin = (TextView) bindings[28];
        this.textPriceMin.setTag(null);
        this.textPriceMax = (TextView) bindings[30];
        this.textPriceMax.setTag(null);
        this.bedAndBreakfastLabel = (TextView) bindings[4];
        this.bedAndBreakfastLabel.setTag(null);
        this.bedAndBreakfastCheckBox = (CheckBox) bindings[5];
        this.bedAndBreakfastCheckBox.setTag(null);
        this.apartmentLabel = (TextView) bindings[7];
        this.apartmentLabel.setTag(null);
        this.apartmentCheckBox = (CheckBox) bindings[8];
        this.apartmentCheckBox.setTag(null);
        this.resetText.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Each listener's number is the sourceId that onItemClick switches on. Numbers 1 to 28 are
        // all used, with no gaps.
        this.mCallback27 = new IndexedClickListener(this, 27);
        this.mCallback15 = new IndexedClickListener(this, 15);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback16 = new IndexedClickListener(this, 16);
        this.mCallback28 = new IndexedClickListener(this, 28);
        this.mCallback9 = new IndexedClickListener(this, 9);
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback25 = new IndexedClickListener(this, 25);
        this.mCallback13 = new IndexedClickListener(this, 13);
        this.mCallback8 = new IndexedClickListener(this, 8);
        this.mCallback14 = new IndexedClickListener(this, 14);
        this.mCallback26 = new IndexedClickListener(this, 26);
        this.mCallback7 = new IndexedClickListener(this, 7);
        this.mCallback23 = new IndexedClickListener(this, 23);
        this.mCallback11 = new IndexedClickListener(this, 11);
        this.mCallback19 = new IndexedClickListener(this, 19);
        this.mCallback6 = new IndexedClickListener(this, 6);
        this.mCallback12 = new IndexedClickListener(this, 12);
        this.mCallback24 = new IndexedClickListener(this, 24);
        this.mCallback5 = new IndexedClickListener(this, 5);
        this.mCallback17 = new IndexedClickListener(this, 17);
        this.mCallback21 = new IndexedClickListener(this, 21);
        this.mCallback4 = new IndexedClickListener(this, 4);
        this.mCallback20 = new IndexedClickListener(this, 20);
        this.mCallback10 = new IndexedClickListener(this, 10);
        this.mCallback22 = new IndexedClickListener(this, 22);
        this.mCallback18 = new IndexedClickListener(this, 18);
        this.mCallback3 = new IndexedClickListener(this, 3);
        // Leaves only the full-refresh bit pending, so the first executeBindings reads every
        // view-model value and attaches all listeners.
        invalidateAll();
    }

    /**
     * Stores the fragment used by click ids 1, 2, 27 and 28, then marks bit 0x800 and announces
     * property id 6, the same id that setVariable accepts for it.
     */
    @Override
    public void setFragment(@Nullable HotelFilterFragment Fragment) {
        this.fragment = Fragment;
        // The bit is set under the lock because executeBindings reads and clears the mask under
        // the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // No step in executeBindings tests 0x800, because the fragment only matters when
        // onItemClick reads it. This rebind therefore redraws nothing for the fragment alone.
        notifyPropertyChanged(6);

        super.requestRebind();
    }

    /**
     * Replacing the view model sets bit 0x1000, which lies in every 0x3xxx mask of
     * executeBindings. All values are then re-read and each observable slot is re-registered
     * against the new model; id 23 matches setVariable.
     */
    @Override
    public void setViewModel(@Nullable HotelFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(23);

        super.requestRebind();
    }

    /**
     * Any set bit counts as pending, including bits from observable changes not yet bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs. The single 0x2000 bit already falls in every mask executeBindings
     * tests, except 0x4000 and 0x40000, which are derived inside that method.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        this.requestRebind();
    }

    /**
     * Returns true only for id 6 (fragment) and id 23 (view model). A wrong object type for either
     * id throws ClassCastException, and any other id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((HotelFilterFragment) variable);
        } else if (23 == variableId) {
            setViewModel((HotelFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Turns the pending bits into view updates. It first computes values for the dirty groups,
     * then writes to views, with each write behind the same mask as its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HotelFilterViewModel viewModel = this.viewModel;
        // These defaults are what the views get when viewModel is null: checkboxes unchecked but
        // enabled, applyButton disabled, frames passed false.
        boolean hotelsFrameVisible = false;
        boolean campingFrameVisible = false;
        boolean amenitiesEmpty = false;
        boolean neighborhoodEmpty = false;
        int amenitiesTextColor = 0;
        int neighborhoodTextColor = 0;
        boolean parkingChecked = false;
        boolean poolChecked = false;
        boolean bedAndBreakfastChecked = false;
        boolean bedAndBreakfastEnabled = false;
        boolean filterNotActive = false;
        boolean hotelsChecked = false;
        boolean hotelsEnabled = false;
        boolean hasResults = false;
        boolean apartmentChecked = false;
        boolean apartmentEnabled = false;
        boolean poolFrameVisible = false;
        boolean wifiChecked = false;
        boolean campingChecked = false;
        boolean campingEnabled = false;
        boolean petFriendlyChecked = false;
        // 0x37ff covers the eleven slot bits, the view-model bit and the full-refresh bit, but not
        // the fragment bit 0x800, so a fragment change skips all view-model reads.
        if ((dirtyFlags & 0x37ffL) != 0L) {
            long selectedFiltersFlags = dirtyFlags & 0x3000L;
            if (selectedFiltersFlags != 0L) {
                SelectedHotelFilters selectedFilters = null;
                if (viewModel != null) {
                    selectedFilters = viewModel.getSelectedFilters();
                    // These two booleans and the filter lists come from plain getters with no
                    // registration. They refresh only when the view model is set or invalidateAll
                    // runs, not when their underlying values change.
                    hotelsFrameVisible = viewModel.isSearchPending();
                    campingFrameVisible = viewModel.isHasActiveRestrictions();
                }
                List<HotelFilterOption> selectedAmenities = null;
                List<HotelFilterOption> selectedNeighborhood = null;
                if (selectedFilters != null) {
                    selectedAmenities = selectedFilters.getSelectedAmenities();
                    selectedNeighborhood = selectedFilters.getSelectedNeighborhood();
                }
                // A null list counts as empty. For example, having no view model gives null
                // filters, counts of 0 and the placeholder text for both summaries.
                int amenitiesCount = selectedAmenities != null ? selectedAmenities.size() : 0;
                int neighborhoodCount = selectedNeighborhood != null ? selectedNeighborhood.size() : 0;
                amenitiesEmpty = amenitiesCount == 0;
                neighborhoodEmpty = neighborhoodCount == 0;
                // marks which summary texts are read further down
                if (selectedFiltersFlags != 0L) {
                    // Example: two selected amenities make amenitiesEmpty false, so 0x14000 is
                    // ORed into the local mask. Its 0x4000 bit is what later allows
                    // getSelectedAmenitiesText to be called. These derived bits live only in the
                    // local copy, never in mDirtyFlags.
                    dirtyFlags |= amenitiesEmpty ? 0x28000L : 0x14000L;
                }
                if ((dirtyFlags & 0x3000L) != 0L) {
                    // The same choice is made for neighborhoods: a non-empty list sets 0x140000,
                    // whose 0x40000 bit enables the neighborhood summary read.
                    dirtyFlags |= neighborhoodEmpty ? 0x280000L : 0x140000L;
                }
                // One resource color is used when a list is empty and another when it has entries.
                // Both texts use the same pair, each resolved through its own view.
                amenitiesTextColor = amenitiesEmpty ? getColorFromResource(this.textPriceMin, 2131100652) : getColorFromResource(this.textPriceMin, 2131099715);
                neighborhoodTextColor = neighborhoodEmpty ? getColorFromResource(this.textPriceMax, 2131100652) : getColorFromResource(this.textPriceMax, 2131099715);
            }

            // Each block below follows one pattern: fetch slot n's ObservableBoolean, register it
            // as local field n, then read its value. A block runs when slot bit n, the view-model
            // bit or the full-refresh bit is set; here that is slot 0 and mask 0x3001.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableBoolean parkingState = null;
                if (viewModel != null) {
                    parkingState = viewModel.getParkingState();
                }
                // Registering the current object for slot 0 ties its later changes to onChange0
                // through onFieldChange. A null here leaves nothing listened to in that slot, and
                // parkingChecked stays false.
                updateRegistration(0, parkingState);
                if (parkingState != null) {
                    parkingChecked = parkingState.get();
                }
            }

            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableBoolean poolState = null;
                if (viewModel != null) {
                    // Slot 1 holds whatever getRacingState returns, and its value drives
                    // poolCheckBox below.
                    poolState = viewModel.getRacingState();
                }
                updateRegistration(1, poolState);
                if (poolState != null) {
                    poolChecked = poolState.get();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableBoolean bedAndBreakfastState = null;
                if (viewModel != null) {
                    bedAndBreakfastState = viewModel.getBedAndBreakfastFilter();
                }
                updateRegistration(2, bedAndBreakfastState);
                if (bedAndBreakfastState != null) {
                    bedAndBreakfastChecked = bedAndBreakfastState.get();
                }
                // A checked box is disabled: for example, bedAndBreakfastChecked true leads to
                // setEnabled(false) below. The same rule applies to the hotels, apartment and
                // camping boxes.
                bedAndBreakfastEnabled = !bedAndBreakfastChecked;
            }

            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableBoolean filterState = null;
                if (viewModel != null) {
                    // Slot 3's value later sets typeLayout's visibility rather than a checkbox.
                    filterState = viewModel.getFilterNotActive();
                }
                updateRegistration(3, filterState);
                if (filterState != null) {
                    filterNotActive = filterState.get();
                }
            }

            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableBoolean hotelsState = null;
                if (viewModel != null) {
                    hotelsState = viewModel.getHotelsFilter();
                }
                updateRegistration(4, hotelsState);
                if (hotelsState != null) {
                    hotelsChecked = hotelsState.get();
                }
                hotelsEnabled = !hotelsChecked;
            }

            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableBoolean hasResultsState = null;
                if (viewModel != null) {
                    // Slot 5 drives applyButton's enabled state.
                    hasResultsState = viewModel.getHasResults();
                }
                updateRegistration(5, hasResultsState);
                if (hasResultsState != null) {
                    hasResults = hasResultsState.get();
                }
            }

            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableBoolean apartmentState = null;
                if (viewModel != null) {
                    apartmentState = viewModel.getApartmentFilter();
                }
                updateRegistration(6, apartmentState);
                if (apartmentState != null) {
                    apartmentChecked = apartmentState.get();
                }
                apartmentEnabled = !apartmentChecked;
            }

            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableBoolean poolFrameState = null;
                if (viewModel != null) {
                    // Slot 7's value is passed to setVisible for amenityLayout.
                    poolFrameState = viewModel.getHasNoResults();
                }
                updateRegistration(7, poolFrameState);
                if (poolFrameState != null) {
                    poolFrameVisible = poolFrameState.get();
                }
            }

            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableBoolean wifiState = null;
                if (viewModel != null) {
                    wifiState = viewModel.getWifiState();
                }
                updateRegistration(8, wifiState);
                if (wifiState != null) {
                    wifiChecked = wifiState.get();
                }
            }

            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableBoolean campingState = null;
                if (viewModel != null) {
                    campingState = viewModel.getCampingFilter();
                }
                updateRegistration(9, campingState);
                if (campingState != null) {
                    campingChecked = campingState.get();
                }
                campingEnabled = !campingChecked;
            }

            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableBoolean petFriendlyState = null;
                if (viewModel != null) {
                    // Slot 10 holds whatever getExtraFilterState returns, and its value drives
                    // petFriendlyCheckBox.
                    petFriendlyState = viewModel.getExtraFilterState();
                }
                updateRegistration(10, petFriendlyState);
                if (petFriendlyState != null) {
                    petFriendlyChecked = petFriendlyState.get();
                }
            }
        }

        // Each summary string is fetched only if its derived bit was set above, that is, only when
        // the matching list is non-empty. Otherwise it stays null and is never shown, because the
        // placeholder is used in its place.
        String amenitiesSummary = (dirtyFlags & 0x4000L) != 0L && viewModel != null ? viewModel.getSelectedAmenitiesText() : null;
        String neighborhoodSummary = (dirtyFlags & 0x40000L) != 0L && viewModel != null ? viewModel.getSelectedNeighborhoodsText() : null;
        long filtersChanged = dirtyFlags & 0x3000L;
        String amenitiesText;
        String neighborhoodText;
        // When neither the view model nor a full refresh is pending, both texts stay null. The
        // write block further down is skipped by the same test, so the views keep their old text.
        if (filtersChanged != 0L) {
            // an empty selection shows the placeholder string instead of the summary
            amenitiesText = amenitiesEmpty ? this.textPriceMin.getResources().getString(2132017196) : amenitiesSummary;
            neighborhoodText = neighborhoodEmpty ? this.textPriceMax.getResources().getString(2132017196) : neighborhoodSummary;
        } else {
            amenitiesText = null;
            neighborhoodText = null;
        }
        // applyButton follows slot 5, so it is disabled whenever that observable is false or
        // missing.
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.applyButton.setEnabled(hasResults);
        }
        // Listeners are fixed objects, so they are attached only on a full refresh. This is where
        // ids meet views (for example resetText gets 1 and applyButton gets 2), and onItemClick
        // decides what each number does.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.applyButton.setOnClickListener(mCallback2);
            this.ratingLayout.setOnClickListener(mCallback27);
            this.distanceLayout.setOnClickListener(mCallback28);
            this.starLayout.setOnClickListener(mCallback15);
            this.amenityLayout.setOnClickListener(mCallback21);
            this.typeLayout.setOnClickListener(mCallback12);
            this.apartmentLayout.setOnClickListener(mCallback3);
            this.bedAndBreakfastLayout.setOnClickListener(mCallback6);
            this.petFriendlyLayout.setOnClickListener(mCallback9);
            this.wifiLayout.setOnClickListener(mCallback24);
            this.poolLayout.setOnClickListener(mCallback18);
            this.summaryText.setOnClickListener(mCallback16);
            this.titleText.setOnClickListener(mCallback25);
            this.subtitleText.setOnClickListener(mCallback19);
            this.campingLabel.setOnClickListener(mCallback10);
            this.campingCheckBox.setOnClickListener(mCallback11);
            this.hotelsLabel.setOnClickListener(mCallback13);
            this.hotelsCheckBox.setOnClickListener(mCallback14);
            this.petFriendlyCheckBox.setOnClickListener(mCallback17);
            this.parkingCheckBox.setOnClickListener(mCallback20);
            this.wifiLabel.setOnClickListener(mCallback22);
            this.wifiCheckBox.setOnClickListener(mCallback23);
            this.poolCheckBox.setOnClickListener(mCallback26);
            this.bedAndBreakfastLabel.setOnClickListener(mCallback4);
            this.bedAndBreakfastCheckBox.setOnClickListener(mCallback5);
            this.apartmentLabel.setOnClickListener(mCallback7);
            this.apartmentCheckBox.setOnClickListener(mCallback8);
            this.resetText.setOnClickListener(mCallback1);
        }
        // Frame visibility and both summary texts are written together because they come from the
        // same 0x3000-gated reads. Text and color are set as a pair, so a placeholder always gets
        // the empty-list color.
        if (filtersChanged != 0L) {
            BindingAdaptersKt.setVisible(this.ratingLayout, hotelsFrameVisible);
            BindingAdaptersKt.setVisible(this.distanceLayout, campingFrameVisible);
            TextViewBindingAdapter.setText(this.textPriceMin, amenitiesText);
            this.textPriceMin.setTextColor(amenitiesTextColor);
            TextViewBindingAdapter.setText(this.textPriceMax, neighborhoodText);
            this.textPriceMax.setTextColor(neighborhoodTextColor);
        }
        // amenityLayout is shown or hidden from slot 7 alone.
        if ((dirtyFlags & 0x3080L) != 0L) {
            BindingAdaptersKt.setVisible(this.amenityLayout, poolFrameVisible);
        }
        // typeLayout follows slot 3 alone.
        if ((dirtyFlags & 0x3008L) != 0L) {
            BindingAdaptersKt.setVisible(this.typeLayout, filterNotActive);
        }
        // For the four type boxes, checked and enabled state are written together, so a box never
        // shows checked while still enabled.
        if ((dirtyFlags & 0x3200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.campingCheckBox, campingChecked);
            this.campingCheckBox.setEnabled(campingEnabled);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.hotelsCheckBox, hotelsChecked);
            this.hotelsCheckBox.setEnabled(hotelsEnabled);
        }
        // The remaining boxes only receive their checked state; their enabled state is left as the
        // layout set it.
        if ((dirtyFlags & 0x3400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.petFriendlyCheckBox, petFriendlyChecked);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.parkingCheckBox, parkingChecked);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.wifiCheckBox, wifiChecked);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.poolCheckBox, poolChecked);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.bedAndBreakfastCheckBox, bedAndBreakfastChecked);
            this.bedAndBreakfastCheckBox.setEnabled(bedAndBreakfastEnabled);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.apartmentCheckBox, apartmentChecked);
            this.apartmentCheckBox.setEnabled(apartmentEnabled);
        }
    }

    /**
     * Receives the number of the listener that fired. Ids 1, 2, 27 and 28 go to the fragment and
     * the rest to view-model toggles, and each call is skipped when its target is null at that
     * moment. The view argument is not used.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // The field is copied to a local first, so the null check and the call see the
                // same reference.
                HotelFilterFragment Fragment = this.fragment;
                if (Fragment != null) {
                    Fragment.onResetClick();
                }
            }
            break;
            case 2: {
                HotelFilterFragment Fragment = this.fragment;
                if (Fragment != null) {
                    Fragment.onApplyClick();
                }
            }
            break;
            // Ids 3 to 26 come in runs of three that share one toggle: 3 to 5
            // toggleBedAndBreakfast, 6 to 8 toggleApartment, 9 to 11 toggleCamping, 12 to 14
            // toggleHotels, 15 to 17 toggleExtraFilter, 18 to 20 toggleParking, 21 to 23
            // toggleWifi and 24 to 26 toggleRacing.
            case 3: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleBedAndBreakfast();
                }
            }
            break;
            case 4: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleBedAndBreakfast();
                }
            }
            break;
            case 5: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleBedAndBreakfast();
                }
            }
            break;
            case 6: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleApartment();
                }
            }
            break;
            case 7: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleApartment();
                }
            }
            break;
            case 8: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleApartment();
                }
            }
            break;
            case 9: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleCamping();
                }
            }
            break;
            case 10: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleCamping();
                }
            }
            break;
            case 11: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleCamping();
                }
            }
            break;
            case 12: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleHotels();
                }
            }
            break;
            case 13: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleHotels();
                }
            }
            break;
            case 14: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleHotels();
                }
            }
            break;
            case 15: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleExtraFilter();
                }
            }
            break;
            case 16: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleExtraFilter();
                }
            }
            break;
            case 17: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleExtraFilter();
                }
            }
            break;
            case 18: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleParking();
                }
            }
            break;
            case 19: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleParking();
                }
            }
            break;
            case 20: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleParking();
                }
            }
            break;
            case 21: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleWifi();
                }
            }
            break;
            case 22: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleWifi();
                }
            }
            break;
            case 23: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleWifi();
                }
            }
            break;
            case 24: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleRacing();
                }
            }
            break;
            case 25: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleRacing();
                }
            }
            break;
            case 26: {
                HotelFilterViewModel ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.toggleRacing();
                }
            }
            break;
            // Ids 27 and 28 belong to ratingLayout and distanceLayout, whose visibility comes from
            // isSearchPending and isHasActiveRestrictions.
            case 27: {
                HotelFilterFragment Fragment = this.fragment;
                if (Fragment != null) {
                    Fragment.onHotelsFrameClick();
                }
            }
            break;
            case 28: {
                HotelFilterFragment Fragment = this.fragment;
                if (Fragment != null) {
                    Fragment.onCampingFrameClick();
                }
            }
            break;
            // Unknown ids are ignored; only 1 to 28 are ever created.
            default:
                break;
        }
    }

    /**
     * Called through onFieldChange for slot 0. fieldId 0 is the whole-value change an
     * ObservableBoolean reports; it sets bit 0x1 so the parking block re-reads the value.
     * Returning true asks the base class for a rebind, and any other fieldId is ignored.
     */
    public final boolean onChange0(ObservableBoolean Object0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChange1(ObservableBoolean Object1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChange2(ObservableBoolean Object2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 sets 0x8, which re-reads the filter-not-active value and rewrites typeLayout's
     * visibility.
     */
    public final boolean onChange3(ObservableBoolean Object3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChange4(ObservableBoolean Object4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChange5(ObservableBoolean Object5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChange6(ObservableBoolean Object6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 sets 0x80, the bit shared by its read block and amenityLayout's visibility write.
     */
    public final boolean onChange7(ObservableBoolean Object7, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChange8(ObservableBoolean Object8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChange9(ObservableBoolean Object9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 sets 0x400, the only slot bit tested by the pet-friendly block.
     */
    public final boolean onChange10(ObservableBoolean Object10, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Routes a change from registered slot localFieldId to its handler. The cast holds because
     * every slot from 0 to 10 is registered with an ObservableBoolean or with null.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChange0((ObservableBoolean) object, fieldId);
            case 1:
                return onChange1((ObservableBoolean) object, fieldId);
            case 2:
                return onChange2((ObservableBoolean) object, fieldId);
            case 3:
                return onChange3((ObservableBoolean) object, fieldId);
            case 4:
                return onChange4((ObservableBoolean) object, fieldId);
            case 5:
                return onChange5((ObservableBoolean) object, fieldId);
            case 6:
                return onChange6((ObservableBoolean) object, fieldId);
            case 7:
                return onChange7((ObservableBoolean) object, fieldId);
            case 8:
                return onChange8((ObservableBoolean) object, fieldId);
            case 9:
                return onChange9((ObservableBoolean) object, fieldId);
            case 10:
                return onChange10((ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 10 reports no change, so no rebind is requested.
        return false;
    }
}
