/*
 * Binds a calendar screen layout to the fields declared by HotelCalendarBinding. sViewsWithIds
 * maps view IDs to slots in the array that mapBindings fills. The second constructor reads each
 * slot, casts it to its field type and wraps slot 1 in LinearTextListBinding. No variables or
 * observed fields are bound, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsavel.android.gm21.ui.hotel.calendar.CalendarView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HotelCalendarBinding2 extends HotelCalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363102, 1);
        sViewsWithIds.put(2131362894, 2);
        sViewsWithIds.put(2131363436, 3);
        sViewsWithIds.put(2131364382, 4);
        sViewsWithIds.put(2131363131, 5);
        sViewsWithIds.put(2131362594, 6);
        sViewsWithIds.put(2131362590, 7);
        sViewsWithIds.put(2131362589, 8);
        sViewsWithIds.put(2131362236, 9);
        sViewsWithIds.put(2131362587, 10);
        sViewsWithIds.put(2131363152, 11);
        sViewsWithIds.put(2131362235, 12);
        sViewsWithIds.put(2131364348, 13);
        sViewsWithIds.put(2131362593, 14);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;

    public HotelCalendarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array: slot 0 for the root plus slots 1 to 14 named in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HotelCalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds. Slot 1 is an included list that is wrapped with
        // LinearTextListBinding.bind, or left null when absent. Each cast must agree with the view
        // the layout places at that ID, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (View) bindings[9]
            , (CalendarView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (Button) bindings[14]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , bindings[1] != null ? LinearTextListBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (Button) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root container. Its tag is cleared after mapping, and setRootTag records
        // this binding on root.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so writes and
        // reads of mDirtyFlags made on different threads see each other.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to views here; resetting the flag is what makes hasPendingBindings
        // report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
