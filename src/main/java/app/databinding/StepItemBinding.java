/*
 * Drives one list card from an item view model, two observable ints (step and item) and a click
 * listener. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind;
 * changes inside the two observable ints arrive through onFieldChange and set the same bits.
 * executeBindings later snapshots and clears the flags, derives texts, drawables, colours and
 * visibility from the model, and writes only to views whose inputs changed. Back button clicks go
 * through an IndexedClickListener to onItemClick, which reads the current model, item and listener
 * at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.hotel.HotelViewModelData;
import app.hotel.list.HotelItemCallbacks;
import app.ui.click.IndexedClickListener;
import app.util.BindingAdaptersKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StepItemBinding extends PagedFormBinding implements IndexedClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        // These three IDs take slots 18 to 20, after the other views in slots 0 to 17, so
        // mapBindings must be asked for 21 slots.
        sViewsWithIds.put(2131362822, 18);
        sViewsWithIds.put(2131362125, 19);
        sViewsWithIds.put(2131363074, 20);
    }
    @NonNull
    public final TextView durationText;
    @NonNull
    public final View separatorLine1;
    @NonNull
    public final TextView stepCounter;
    @NonNull
    public final ImageView stepCounterIcon;
    @NonNull
    public final View separatorLine2;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final View separatorLine3;
    @NonNull
    public final ImageView stepOnMap;
    @NonNull
    public final ImageView endIcon;
    /**
     * Built once in the constructor with source id 1, and attached to the back button only on a
     * full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback16;

    // Dirty bits: 0x1 step, 0x2 item, 0x4 listener, 0x8 itineraryViewModel, 0x10 full rebind.
    public long mDirtyFlags = -1L;

    public StepItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public StepItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for step and 1 for item, matching the
        // updateRegistration calls in setStep and setItem.
        super(bindingComponent, root,
                2
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[1]
                , (TextView) bindings[8]
                , (ImageButton) bindings[7]
                , (ViewPager2) bindings[18]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[3]
                , (ImageButton) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.bottomLayout.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        this.backButton.setTag(null);
        // These views are held in this class rather than the supertype, and each has its tag
        // cleared after mapping, like the inherited views.
        this.durationText = (TextView) bindings[10];
        this.durationText.setTag(null);
        this.separatorLine1 = (View) bindings[11];
        this.separatorLine1.setTag(null);
        this.stepCounter = (TextView) bindings[12];
        this.stepCounter.setTag(null);
        this.stepCounterIcon = (ImageView) bindings[13];
        this.stepCounterIcon.setTag(null);
        this.separatorLine2 = (View) bindings[14];
        this.separatorLine2.setTag(null);
        this.distanceView = (TextView) bindings[15];
        this.distanceView.setTag(null);
        this.separatorLine3 = (View) bindings[16];
        this.separatorLine3.setTag(null);
        this.stepOnMap = (ImageView) bindings[17];
        this.stepOnMap.setTag(null);
        this.endIcon = (ImageView) bindings[9];
        this.endIcon.setTag(null);
        this.headerText.setTag(null);
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.counterText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener already exists when the first full rebind
        // attaches it.
        this.mCallback16 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is the full-rebind bit. It also satisfies every 0x19 and 0x18 test in
            // executeBindings, so every bound view is written on the next pass.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Variable ids map as follows: 17 is step, 14 is listener, 12 is item and 8 is the model.
        // An unknown id leaves handled false, and a value of the wrong type fails its cast with a
        // ClassCastException.
        if (17 == variableId) {
            setStep((androidx.databinding.ObservableInt) value);
        }
        else if (14 == variableId) {
            setListener((HotelItemCallbacks) value);
        }
        else if (12 == variableId) {
            setItem((androidx.databinding.ObservableInt) value);
        }
        else if (8 == variableId) {
            setItineraryViewModel((HotelViewModelData) value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        androidx.databinding.ObservableInt step = this.mStep;
        HotelViewModelData itineraryViewModel = this.mItineraryViewModel;
        String counterText = null;
        int durationSeconds;
        boolean alreadyActive;
        boolean firstStep;
        Drawable startIconDrawable;
        Drawable actionIconDrawable;
        String durationString;
        String titleText;
        String durationSecondsText;
        String distanceText;
        boolean notLast;
        double durationValue;
        String address;
        // 0x19 covers step, model or full rebind, the only inputs to the counter text; the item
        // and listener bits on their own write no view.
        if ((dirtyFlags & 0x19L) != 0L) {
            int stepValue = step != null ? step.get() : 0;
            List images;
            if (itineraryViewModel != null) {
                images = itineraryViewModel.getImages();
            } else {
                images = null;
            }
            String prefix = stepValue + "/";
            // For example, step.get() of 3 and 5 images gives "3/5". A null step counts as 0, and a
            // null model or null image list counts as 0, so the text becomes "0/0".
            String counter = String.valueOf(prefix + (images != null ? images.size() : 0));
            // Model-derived values are computed only when the model bit or the full-rebind bit is
            // set. A null model gives zeros, false and null texts.
            long viewModelFlags = dirtyFlags & 0x18L;
            if (viewModelFlags != 0L) {
                int stepCount;
                boolean expanded;
                int distanceKm;
                boolean last;
                boolean onSiteProgramEnabled;
                if (itineraryViewModel != null) {
                    // durationSeconds receives the loved count, stepCount the sustainability
                    // value, distanceKm the comment value and durationValue the rating; these
                    // drive the views written below.
                    durationSeconds = itineraryViewModel.getLovedCount();
                    durationString = itineraryViewModel.getRatingString();
                    stepCount = itineraryViewModel.getSustainability();
                    onSiteProgramEnabled = itineraryViewModel.getLoved();
                    titleText = itineraryViewModel.getTitle();
                    alreadyActive = itineraryViewModel.getLuckyRoom();
                    last = itineraryViewModel.getOnRequestOnly();
                    distanceKm = itineraryViewModel.getComment();
                    durationValue = itineraryViewModel.getRating();
                    address = itineraryViewModel.getAddress();
                    expanded = itineraryViewModel.getBookmarked();
                } else {
                    durationValue = 0.0;
                    durationSeconds = 0;
                    stepCount = 0;
                    onSiteProgramEnabled = false;
                    alreadyActive = false;
                    last = false;
                    distanceKm = 0;
                    expanded = false;
                    durationString = null;
                    titleText = null;
                    address = null;
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags |= onSiteProgramEnabled ? 16384L : 8192L;
                }
                // 0x80 is set only when alreadyActive is false, and it later decides whether
                // isAvailable is consulted.
                if ((dirtyFlags & 0x18L) != 0L) {
                    if (alreadyActive) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0L) {
                    dirtyFlags |= expanded ? 64L : 32L;
                }
                durationSecondsText = String.valueOf(durationSeconds);
                // stepOnMap is shown from firstStep, which is true only when the sustainability
                // value is 0. endIcon is shown from notLast, the negation of getOnRequestOnly.
                firstStep = stepCount == 0;
                // The close button icon follows getLoved and the back button icon follows
                // getBookmarked; each chooses between two drawable resources.
                actionIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), onSiteProgramEnabled ? 2131231348 : 2131231197);
                notLast = !last;
                distanceText = String.valueOf(distanceKm);
                startIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(backButton.getContext(), expanded ? 2131231392 : 2131231391);
                counterText = counter;
            } else {
                startIconDrawable = null;
                durationString = null;
                durationSecondsText = null;
                distanceText = null;
                actionIconDrawable = null;
                durationValue = 0.0;
                durationSeconds = 0;
                firstStep = false;
                notLast = false;
                alreadyActive = false;
                // Reached when the step bit is set without the model or full-rebind bit. The
                // counter still updates, while the model-driven defaults here are never written,
                // because those views are written only under 0x18.
                counterText = counter;
                address = null;
                titleText = null;
            }
        } else {
            address = null;
            startIconDrawable = null;
            durationString = null;
            durationSecondsText = null;
            distanceText = null;
            actionIconDrawable = null;
            durationValue = 0.0;
            durationSeconds = 0;
            firstStep = false;
            notLast = false;
            alreadyActive = false;
            titleText = null;
        }
        boolean available;
        // available ends up as alreadyActive or model.isAvailable(). isAvailable is called only
        // when 0x80 is set, that is, when alreadyActive is false, and alreadyActive forces true
        // below. For example, getLuckyRoom() true gives true without calling isAvailable, while
        // false with isAvailable() false gives false.
        if ((0x80L & dirtyFlags) != 0L && itineraryViewModel != null) {
            available = itineraryViewModel.isAvailable();
        } else {
            available = false;
        }
        long viewModelFlags = dirtyFlags & 0x18L;
        int cardColor;
        int addressColor;
        int actionColor;
        if (viewModelFlags != 0L) {
            if (alreadyActive) {
                available = true;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= available ? 70656L : 35328L;
            }
            // Colours swap with availability. When available, the header, footer and card each use
            // their own resource. When not available, the header and footer both take the card's
            // available colour, and the card takes the footer's available colour.
            actionColor = available ? ViewDataBinding.getColorFromResource(headerText, 2131099707) : ViewDataBinding.getColorFromResource(headerText, 2131099722);
            addressColor = available ? ViewDataBinding.getColorFromResource(footerText, 2131100648) : ViewDataBinding.getColorFromResource(footerText, 2131099722);
            cardColor = available ? ViewDataBinding.getColorFromResource(cardView, 2131099722) : ViewDataBinding.getColorFromResource(cardView, 2131100648);
        } else {
            cardColor = 0;
            actionColor = 0;
            addressColor = 0;
        }
        // All model-driven views are written together under the model or full-rebind bit.
        // Visibility of durationText and separatorLine1 follows the rating, while stepCounter, its
        // icon and separators 2 and 3 follow the loved count.
        if ((0x18L & dirtyFlags) != 0L) {
            cardView.setCardBackgroundColor(cardColor);
            TextViewBindingAdapter.setText(subtitleText, address);
            ImageViewBindingAdapter.setImageDrawable(backButton, startIconDrawable);
            BindingAdaptersKt.showIfPositive(durationText, durationValue);
            TextViewBindingAdapter.setText(durationText, durationString);
            BindingAdaptersKt.showIfPositive(separatorLine1, durationValue);
            BindingAdaptersKt.showIfNonZero(stepCounter, durationSeconds);
            TextViewBindingAdapter.setText(stepCounter, durationSecondsText);
            BindingAdaptersKt.showIfNonZero(stepCounterIcon, durationSeconds);
            BindingAdaptersKt.showIfNonZero(separatorLine2, durationSeconds);
            TextViewBindingAdapter.setText(distanceView, distanceText);
            BindingAdaptersKt.showIfNonZero(separatorLine3, durationSeconds);
            BindingAdaptersKt.showIf(stepOnMap, firstStep);
            BindingAdaptersKt.showIf(endIcon, notLast);
            headerText.setTextColor(actionColor);
            ImageViewBindingAdapter.setImageDrawable(closeButton, actionIconDrawable);
            TextViewBindingAdapter.setText(this.titleText, titleText);
            footerText.setTextColor(addressColor);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // Set only on a full rebind, since mCallback16 never changes after construction.
            backButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Written whenever the step, model or full-rebind bit is set, so a step change updates
            // only this text.
            TextViewBindingAdapter.setText(this.counterText, counterText);
        }
    }

    /**
     * Sets the view model.
     *
     * @param itineraryViewModel The view model used for data binding.
     */
    @Override
    public void setItineraryViewModel(@Nullable HotelViewModelData itineraryViewModel) {
        // The model is stored but not registered as an observed field, so only a new call to this
        // setter marks bit 8; a change inside the model does not.
        this.mItineraryViewModel = itineraryViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable androidx.databinding.ObservableInt item) {
        // Registers the ObservableInt as local field 1 before storing it, so its later changes
        // reach onFieldChange. Its value is read at click time and is not written to any view.
        updateRegistration(1, item);
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable HotelItemCallbacks listener) {
        // The listener is read only in onItemClick; bit 4 is set, but no view depends on it.
        this.mListener = listener;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setStep(@Nullable androidx.databinding.ObservableInt step) {
        // Registered as local field 0; changes to its value set bit 0x1 through onChangeStep and
        // refresh the counter text.
        updateRegistration(0, step);
        this.mStep = step;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from updateRegistration: 0 is step and 1 is item. Any other id
        // reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeStep((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStepState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStep(androidx.databinding.ObservableInt Step, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableInt raises when set; other ids
            // are ignored and report false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeStepState(androidx.databinding.ObservableInt StepState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        HotelViewModelData itineraryViewModel = mItineraryViewModel;
        androidx.databinding.ObservableInt item = mItem;
        HotelItemCallbacks listener = mListener;
        // Does nothing until both the listener and the item are set. The model may still be null
        // and is passed through as is. For example, an item value of 4 calls
        // onWishListClicked(model, 4).
        if (listener != null && item != null) {
            listener.onWishListClicked(itineraryViewModel, item.get());
        }
    }
}
