/*
 * Binds one booking card from three variables: a title string, a detail handler and a
 * RoomBookingItem. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then snapshots the bits and refreshes only the views whose inputs changed, with
 * bit 0x8 marking a full pass. Three IndexedClickListener instances created in the constructor are
 * attached to the start, end and action containers on a full pass. Their clicks come back through
 * onItemClick, which forwards the current image to the matching detail method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.click.IndexedClickListener;
import app.util.BindingAdaptersKt;

public class HotelCardBinding extends CardItemBinding6 implements IndexedClickListener.Callback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131364131, 10);
        sViewsWithIds.put(2131364193, 11);
    }

    public HotelCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 9 are the views cleared of tags below, and 10 and 11
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public HotelCardBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the root and the slot 1 to 9 views; the two views found by id
        // in slots 10 and 11 are left alone.
        this.card.setTag(null);
        this.endContainer.setTag(null);
        this.actionContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startContainer.setTag(null);
        this.captionView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        // Each listener's number is the case onItemClick switches on: 1 is the action container, 2
        // the start container and 3 the end container, per the wiring in executeBindings.
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the masks 0xa and 0xc both include it, so a full
                // invalidation refreshes every view group.
                mDirtyFlags = 0x8L;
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
        // Each id matches the notifyPropertyChanged id in the corresponding setter; any other id
        // leaves variableSet false, so the caller knows it was not handled.
        if (13 == variableId) {
            setDetail((navigation.DetailText) variable);
        }
        else if (20 == variableId) {
            setImage((app.booking.rooms.RoomBookingItem) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Title is bit 0x4; the lock keeps this OR from racing with executeBindings, which
            // reads and clears the bits under the same monitor.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable navigation.DetailText Detail) {
        this.detail = Detail;
        synchronized(this) {
            // Detail is bit 0x1, but no mask in executeBindings tests it: detail is read only at
            // click time in onItemClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setImage(@Nullable app.booking.rooms.RoomBookingItem Image) {
        this.image = Image;
        synchronized(this) {
            // Image is bit 0x2, covered by the 0xa mask that refreshes the sale, title and
            // refundable texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter called during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageSale = null;
        java.lang.String title = this.title;
        java.lang.String imageRefundable = null;
        java.lang.String imageTitle = null;
        app.booking.rooms.RoomBookingItem image = this.image;
        java.lang.String sale = null;
        boolean saleEmpty = false;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null image leaves all three strings null, which clears the texts and makes
                // saleEmpty true.
                if (image != null) {
                    // read image.sale
                    imageSale = image.getSale();
                    // read image.title
                    imageTitle = image.getTitle();
                    // read image.refundable
                    imageRefundable = image.getRefundable();
                }


                if (imageSale != null) {
                    // read image.sale.trim()
                    sale = imageSale.trim();
                }


                // read image.sale.trim().empty
                saleEmpty = (sale != null ? sale.length() : 0) == 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdaptersKt.setAppButton(this.card, saleEmpty);
            // extraView shows the untrimmed sale string; the trimmed copy is used only for the
            // empty test.
            TextViewBindingAdapter.setText(this.extraView, imageSale);
            TextViewBindingAdapter.setText(this.subtitleView, imageTitle);
            TextViewBindingAdapter.setText(this.footerView, imageRefundable);
        }
        // Listeners and the caption string never change, so they are set only on a full pass; the
        // caption is read from the view's resources.
        if ((dirtyFlags & 0x8L) != 0) {

            this.endContainer.setOnClickListener(mCallback3);
            this.startContainer.setOnClickListener(mCallback2);
            this.actionContainer.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setText(this.captionView, this.captionView.getResources().getString(2132017330));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Fields are read at click time, so the latest setDetail and setImage values are used even
        // if no rebind has run yet. A null detail makes the click do nothing, while a null image
        // is still passed on.
        switch(position) {
            case 2: {
                // image
                app.booking.rooms.RoomBookingItem image = this.image;
                // detail != null
                boolean detailJavaLangObjectNull = false;
                // detail
                navigation.DetailText detail = this.detail;


                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {


                    detail.onStartClick(image);
                }
                break;
            }
            case 3: {
                // image
                app.booking.rooms.RoomBookingItem image = this.image;
                // detail != null
                boolean detailJavaLangObjectNull = false;
                // detail
                navigation.DetailText detail = this.detail;


                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {


                    detail.onEndClick(image);
                }
                break;
            }
            case 1: {
                // image
                app.booking.rooms.RoomBookingItem image = this.image;
                // detail != null
                boolean detailJavaLangObjectNull = false;
                // detail
                navigation.DetailText detail = this.detail;


                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {


                    detail.onIconClick(image);
                }
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): image
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
