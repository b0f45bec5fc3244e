/*
 * Binds a layout made of a CoordinatorLayout and 54 id-tagged views, handing the views to
 * DetailScreenBinding3. The static table pairs each view id with a slot in an array of 55.
 * mapBindings fills that array by walking the tree once, with slot 0 holding the
 * CoordinatorLayout, and the second constructor casts each slot to the type the superclass
 * expects. A dirty-flag long, guarded by the instance lock, tracks whether a rebind is pending.
 * executeBindings only clears that flag, since no variables or observable fields are wired.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.R;

public class HotelFilterFragmentBindingImpl extends DetailScreenBinding3  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed index in the bindings array; indexes 1 to 54 are used,
        // and 0 is left for the CoordinatorLayout. Changing an index here requires moving the
        // matching cast in the constructor. For example, R.id.amenitiesResetButton is 28, and
        // bindings[28] is passed as the first Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.starResetButton, 2);
        sViewsWithIds.put(R.id.starsTab, 3);
        sViewsWithIds.put(R.id.dropDown2, 4);
        sViewsWithIds.put(R.id.startTab, 5);
        sViewsWithIds.put(R.id.satTab, 6);
        sViewsWithIds.put(R.id.reviewResetButton, 7);
        sViewsWithIds.put(R.id.reviewsAddButton, 8);
        sViewsWithIds.put(R.id.reviewPickerLayout, 9);
        sViewsWithIds.put(R.id.reviewsTab, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.distanceResetButton, 12);
        sViewsWithIds.put(R.id.distancePickerLayout, 13);
        sViewsWithIds.put(R.id.price_range_apply_btn, 14);
        sViewsWithIds.put(R.id.drivingMinutesTab, 15);
        sViewsWithIds.put(R.id.walkMinutesTab, 16);
        sViewsWithIds.put(R.id.walkKmTab, 17);
        sViewsWithIds.put(R.id.walkMilesTab, 18);
        sViewsWithIds.put(R.id.drivingMilesTab, 19);
        sViewsWithIds.put(R.id.drivingKilometersTab, 20);
        sViewsWithIds.put(R.id.priceResetButton, 21);
        sViewsWithIds.put(R.id.pricePickerLayout, 22);
        sViewsWithIds.put(R.id.roomResetButton, 23);
        sViewsWithIds.put(R.id.posterResetButton, 24);
        sViewsWithIds.put(R.id.propertyResetButton, 25);
        sViewsWithIds.put(R.id.apartmentResetButton, 26);
        sViewsWithIds.put(R.id.freeCancellationResetButton, 27);
        sViewsWithIds.put(R.id.amenitiesResetButton, 28);
        sViewsWithIds.put(R.id.petFriendlyResetButton, 29);
        sViewsWithIds.put(R.id.privateResetButton, 30);
        sViewsWithIds.put(R.id.bedAndBreakfastResetButton, 31);
        sViewsWithIds.put(R.id.searchButton, 32);
        sViewsWithIds.put(R.id.amenitiesLayout, 33);
        sViewsWithIds.put(R.id.ratingViewResetButton, 34);
        sViewsWithIds.put(R.id.rating_picker_label, 35);
        sViewsWithIds.put(R.id.ratingPickerLayout, 36);
        sViewsWithIds.put(R.id.expediaResetButton, 37);
        sViewsWithIds.put(R.id.agodaResetButton, 38);
        sViewsWithIds.put(R.id.filterFilters, 39);
        sViewsWithIds.put(R.id.freeCancellationTab, 40);
        sViewsWithIds.put(R.id.bedAndBreakfastTab, 41);
        sViewsWithIds.put(R.id.friTab, 42);
        sViewsWithIds.put(R.id.clearText, 43);
        sViewsWithIds.put(R.id.wifiText, 44);
        sViewsWithIds.put(R.id.poolText, 45);
        sViewsWithIds.put(R.id.wifiMultiBudButton, 46);
        sViewsWithIds.put(R.id.poolMultiBudButton, 47);
        sViewsWithIds.put(R.id.privateTab, 48);
        sViewsWithIds.put(R.id.icon, 49);
        sViewsWithIds.put(R.id.petFriendlyTab, 50);
        sViewsWithIds.put(R.id.monTab, 51);
        sViewsWithIds.put(R.id.amenitiesTab, 52);
        sViewsWithIds.put(R.id.clearTextTypeTab, 53);
        sViewsWithIds.put(R.id.backButton, 54);
    }
    // dirty flags; non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public HotelFilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 55 is the array size: the 54 mapped ids plus slot 0. mapBindings searches root once and
        // stores each matching view in its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    public HotelFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so nothing is observed, and then passes the views in
        // the order of the superclass parameters rather than in index order. For example,
        // bindings[1] is the AppBarLayout and bindings[54] is the second Button. A slot whose view
        // has a different class fails its cast here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // Slot 0 is the only view kept in this class, and it is not listed in sViewsWithIds.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the view's tag once the array is built; setRootTag then records this binding on
        // root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Only resets the flags: no variables are bound, so there are no view updates to apply.
        // The lock matches the one taken by hasPendingBindings and invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: a new instance starts at -1 and invalidateAll sets 1, so this returns true;
            // after executeBindings sets 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set before requestRebind so that whenever the rebind runs, it finds work
            // pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing, so no variable value reaches the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change is ever handled.
        return false;
    }
}
