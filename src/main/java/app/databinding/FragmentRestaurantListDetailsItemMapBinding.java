/*
 * Binds fragment_restaurant_list_details_item_map by view ids rather than tags. A static
 * id-to-slot table tells mapBindings where each view goes, and the constructor casts the slots
 * into public fields. Three of the slots are grouped into RestaurantToolbar, the row holding the
 * distinction icon and the booking button. bind attaches an existing view through the data-binding
 * mapper. There are no variables, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_restaurant_list_details_item_map for the app's mapper: no variables; the views come by their binding tags.
 */
public class FragmentRestaurantListDetailsItemMapBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.toolbar, 1);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.title_text, 2);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.divider, 3);
        // The row container gets slot 4 and its children get 5 and 7. booking_link sits at 6
        // between them, so slot numbers do not follow the nesting.
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.restaurant_toolbar, 4);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.restaurant_icon, 5);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.booking_link, 6);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.booking_button, 7);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.directions_button, 8);
    }

    /** The row under the toolbar: the restaurant's distinction icon and its booking button. */
    public static final class RestaurantToolbar {
        @NonNull public final View root;
        @NonNull public final ImageView restaurantIcon;
        @NonNull public final View bookingButton;

        RestaurantToolbar(View root, ImageView restaurantIcon, View bookingButton) {
            this.root = root;
            this.restaurantIcon = restaurantIcon;
            this.bookingButton = bookingButton;
        }
    }

    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;
    @NonNull public final View divider;
    @NonNull public final RestaurantToolbar restaurantToolbar;
    @NonNull public final View bookingLink;
    @NonNull public final ImageView directionsButton;

    public long mDirtyFlags = -1L;

    public FragmentRestaurantListDetailsItemMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, cover the root and the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentRestaurantListDetailsItemMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.divider = (View) bindings[3];
        // Slots 4, 5 and 7 make up the row: the container, the icon, then the booking button. Slot
        // 6 is skipped because it is the separate booking link.
        this.restaurantToolbar = new RestaurantToolbar((View) bindings[4], (ImageView) bindings[5], (View) bindings[7]);
        this.bookingLink = (View) bindings[6];
        this.directionsButton = (ImageView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentRestaurantListDetailsItemMapBinding bind(@NonNull View view) {
        // Goes through the data-binding mapper with this layout's id and the default component.
        // The cast relies on the mapper building this class for that layout.
        return (FragmentRestaurantListDetailsItemMapBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.telsavel.android.gm21.R.layout.fragment_restaurant_list_details_item_map);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, because the fields are views rather than bound values;
            // the rebind only records that it ran.
            mDirtyFlags = 0;
        }
    }
}
