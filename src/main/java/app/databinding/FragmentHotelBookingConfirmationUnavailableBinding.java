/*
 * Binds the fragment_hotel_booking_confirmation_unavailable layout as a ToolbarButtonsBinding,
 * passing it two tagged buttons and the toolbar. There are no variables, so a rebind has nothing
 * to set. invalidateAll raises the dirty flag and schedules the rebind, and executeBindings only
 * clears the flag again.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout fragment_hotel_booking_confirmation_unavailable for the app's mapper: no variables; the views come by their binding tags.
 */
public class FragmentHotelBookingConfirmationUnavailableBinding extends ToolbarButtonsBinding {
    public long mDirtyFlags = -1L;

    public FragmentHotelBookingConfirmationUnavailableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 and 2 are the two buttons, and 3 is the toolbar,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentHotelBookingConfirmationUnavailableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (Toolbar) bindings[3]);
        setRootTag(root);
        // This runs after the root tag is set, so the binding can already be found from its view
        // when the rebind is queued.
        invalidateAll();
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
            mDirtyFlags = 0;
        }
    }
}
