/*
 * Fills a booking confirmation layout from a BookingConfirmationViewModel, placing each of its
 * string getters in one text view and passing two of them to hideIfNull for two containers.
 * setViewModel stores the model, sets dirty bit 1 and requests a rebind, and invalidateAll sets
 * bit 2. executeBindings acts when either bit is present (mask 3), reading every getter in one
 * pass and then writing all the views together. Data enters only through setViewModel or variable
 * id 23; no observable fields are watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import booking.confirmation.BookingConfirmationViewModel;
import app.util.BindingAdaptersKt;

public class ItemDetailBinding3 extends PageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 13 to 21 of the 22-slot bindings array; slots 0 to 12 hold the views
     * the second constructor clears tags on and reads by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * Declared here rather than in PageBinding, and taken from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Taken from slot 11; receives the resort fee string.
     */
    @NonNull
    public final TextView titleView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363003, 13);
        sparseIntArray.put(2131362791, 14);
        sparseIntArray.put(2131364068, 15);
        sparseIntArray.put(2131364055, 16);
        sparseIntArray.put(2131364109, 17);
        sparseIntArray.put(2131364102, 18);
        sparseIntArray.put(2131362528, 19);
        sparseIntArray.put(2131364110, 20);
        sparseIntArray.put(2131362146, 21);
    }

    public ItemDetailBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BookingConfirmationViewModel viewModel;
        String infoValue;
        String resortFee;
        String labelValue;
        String nightAndRoom;
        String footerValue;
        String taxes;
        String stayDates;
        String statusValue;
        String roomRate;
        String titleValue;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BookingConfirmationViewModel bookingConfirmationViewModel = this.viewModel;
        // With a null view model every string stays null, so every text view gets null text and
        // both hideIfNull calls receive null.
        if ((dirtyFlags & 3) != 0 && bookingConfirmationViewModel != null) {
            viewModel = bookingConfirmationViewModel;
            // Local names differ from the getters: str holds city tax, labelValue booking id text,
            // nightAndRoom taxes, footerValue total, taxes hotel name, stayDates address,
            // statusValue room rate, roomRate stay dates, and infoValue night and room.
            titleValue = bookingConfirmationViewModel.getCityTax();
            resortFee = viewModel.getResortFee();
            labelValue = viewModel.getBookingIdTxt();
            nightAndRoom = viewModel.getTaxes();
            footerValue = viewModel.getTotal();
            taxes = viewModel.getHotelName();
            stayDates = viewModel.getAddress();
            statusValue = viewModel.getRoomRate();
            roomRate = viewModel.getStayDates();
            str = titleValue;
            infoValue = viewModel.getNightAndRoom();
        } else {
            labelValue = null;
            resortFee = null;
            footerValue = null;
            nightAndRoom = null;
            taxes = null;
            stayDates = null;
            infoValue = null;
            statusValue = null;
            roomRate = null;
            str = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // leftContainer follows the city tax string and rightContainer the resort fee string.
            BindingAdaptersKt.hideIfNull(this.leftContainer, str);
            BindingAdaptersKt.hideIfNull(this.rightContainer, resortFee);
            // Resulting texts: titleView2 resort fee, titleView city tax, labelView address,
            // valueView hotel name, footerView booking id text, badgeView night and room, nameView
            // stay dates, infoView room rate, statusView taxes, detailView total.
            TextViewBindingAdapter.setText(this.titleView2, resortFee);
            TextViewBindingAdapter.setText(this.titleView, str);
            TextViewBindingAdapter.setText(this.labelView, stayDates);
            TextViewBindingAdapter.setText(this.valueView, taxes);
            TextViewBindingAdapter.setText(this.footerView, labelValue);
            TextViewBindingAdapter.setText(this.badgeView, infoValue);
            TextViewBindingAdapter.setText(this.nameView, roomRate);
            TextViewBindingAdapter.setText(this.infoView, statusValue);
            TextViewBindingAdapter.setText(this.statusView, nightAndRoom);
            TextViewBindingAdapter.setText(this.detailView, footerValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean onFieldChange(int variableNumber, Object object, int bindingIndex) {
        // Returns false because nothing inside the view model is observed; the views change only
        // through setViewModel or invalidateAll.
        return false;
    }

    public ItemDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order PageBinding's constructor declares them; if the layout moves
        // a view, these indices must move with it.
        super(bindingComponent, root, 0, (MaterialButton) bindings[21], (View) bindings[19], (FrameLayout) bindings[8], (FrameLayout) bindings[10], (ImageButton) bindings[14], (ImageView) bindings[13], (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[18], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[12]);
        // Set to -1, then narrowed to bit 2 by invalidateAll below.
        this.mDirtyFlags = -1;
        this.leftContainer.setTag((Object) null);
        this.rightContainer.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[11];
        this.titleView2 = textView;
        textView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.infoView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, and a value of another type for 23 throws ClassCastException.
        if (23 != variableId) {
            return false;
        }
        setViewModel((BookingConfirmationViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BookingConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
