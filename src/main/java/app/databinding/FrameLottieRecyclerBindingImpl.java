/*
 * Concrete binding for a frame that holds a Lottie animation over a recycler list, driven by one
 * ObservableBoolean stored as dataRef. setDataRef registers the boolean as local field 0, so each
 * later change to it comes back through onFieldChange and sets dirty bit 0x1. invalidateAll sets
 * bit 0x2. executeBindings reads the boolean and passes it to sayHidden for the animation view, so
 * that view is updated again whenever the flag changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telsavel.android.gm21.utils.CommonRecyclerView;

import app.util.BindingAdaptersKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLottieRecyclerBindingImpl extends RecyclerListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler, slot 2, is found by id. Slots 0 and 1 are tagged views, and their
        // tags are cleared in the constructor.
        sViewsWithIds.put(2131363553, 2);
    }

    // Pending rebind flags
    public long mDirtyFlags = -1L;


    public FrameLottieRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container in 0, animation in 1, recycler in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FrameLottieRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, the dataRef registered in
        // setDataRef.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (LottieAnimationView) bindings[1]
            , (CommonRecyclerView) bindings[2]
            );
        this.container.setTag(null);
        this.animationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 replaces any pending bit, but executeBindings tests the mask 0x3, so
                // the boolean is still read again.
                mDirtyFlags = 2;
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
        // 15 is the property id for dataRef, the same id setDataRef passes to
        // notifyPropertyChanged. A value of another type fails the cast with ClassCastException.
        if (15 == variableId) {
            setDataRef((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataRef(@Nullable androidx.databinding.ObservableBoolean dataRef) {
        // Points local field 0's listener at the new value, so changes to it reach onFieldChange.
        updateRegistration(0, dataRef);
        this.dataRef = dataRef;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(androidx.databinding.ObservableBoolean ViewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change that an ObservableBoolean reports when it is
            // set. Returning true asks the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.databinding.ObservableBoolean dataRef = this.dataRef;
        // Stays false when dataRef is null, so sayHidden then receives false.
        boolean androidxDatabindingViewDataBindingSafeUnboxDataRefIsLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (dataRef != null) {
                    // For example, if dataRef holds true, sayHidden is called with true on this
                    // pass.
                    androidxDatabindingViewDataBindingSafeUnboxDataRefIsLoading = dataRef.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.sayHidden(this.animationView, androidxDatabindingViewDataBindingSafeUnboxDataRefIsLoading);
        }
    }
}
