/*
 * Binds a toolbar with a title and a close button to a view model and an action callback. Each
 * setter, and each of the two observed sources (a LiveData favorite flag and an ObservableField
 * title), sets a bit in mDirtyFlags. executeBindings takes and clears the bits and re-registers
 * the observed sources. It then updates only the parts whose bits are set: the close-button icon,
 * its touch handler or the title. RetryAction wraps the callback as a Kotlin function that the
 * touch adapter can call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.Unit;

public class RestaurantsToolbarBinding extends FragmentRestaurantsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bit set of bindings that still have to be applied
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Kept across passes and re-pointed at the current presenter, so a new presenter does not
     * create a new handler object.
     */
    public RetryAction retryAction;

    public static class RetryAction implements Function0<Unit> {
        public app.restaurant.injection.ActionCallback state;

        @Override
        public Unit invoke() {
            state.execute();
            return null;
        }

        public RestaurantsToolbarBinding.RetryAction withState(app.restaurant.injection.ActionCallback state) {
            this.state = state;
            // Returns null rather than a handler whose state is null, so a missing callback means
            // no handler at all.
            return ((this.state) == null) ? null : this;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Four views, in slots 3 to 6, are found by id; slots 0 to 2 come from tags, which are
        // cleared below.
        sViewsWithIds.put(2131363960, 3);
        sViewsWithIds.put(2131363535, 4);
        sViewsWithIds.put(2131363541, 5);
        sViewsWithIds.put(2131362709, 6);
    }

    public RestaurantsToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RestaurantsToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 holds the favorite LiveData and slot 1 holds the
        // title, matching the slots used in onFieldChange and the registration calls.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the all-bindings bit and is included in every mask below. Bits 1 and 2
            // mark the favorite and title sources, and bits 4 and 8 mark the presenter and the
            // view model.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13 and 23 are the same ids the setters report through notifyPropertyChanged; any
        // other id returns false.
        if (13 == variableId) {
            setPresenter((app.restaurant.injection.ActionCallback) variable);
        } else if (23 == variableId) {
            setViewModel((com.telsavel.android.gm21.ui.home.RestaurantsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.restaurant.injection.ActionCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.telsavel.android.gm21.ui.home.RestaurantsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under; unknown slots are ignored.
        switch (localFieldId) {
            case 0:
                return onFavoriteChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onFavoriteChanged(androidx.lifecycle.LiveData<Boolean> ViewModelFavorite, int fieldId) {
        // Field id 0 means the whole source changed. Only then is the bit set and true returned,
        // which makes the superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes made during the pass set
        // their bits again and are applied by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.restaurant.injection.ActionCallback presenter = this.presenter;
        com.telsavel.android.gm21.ui.home.RestaurantsViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavorite = null;
        java.lang.Boolean ViewModelFavoriteGet = null;
        boolean viewModelFavoriteBoolean = false;
        Drawable viewModelFavoriteDrawableCloseButton = null;
        java.lang.String ViewModelTitleGet = null;
        ObservableField<java.lang.String> ViewModelTitle = null;

        RestaurantsToolbarBinding.RetryAction actionOnRetryGet = null;
        // Mask 0b10100 is the presenter bit plus the all bit. With a null presenter the handler
        // stays null, and the close button gets a null action.
        if ((dirtyFlags & 0b10100L) != 0 && presenter != null) {
            if (retryAction == null) {
                retryAction = new RetryAction();
            }
            actionOnRetryGet = retryAction.withState(presenter);
        }

        // For example, setViewModel leaves the flags at 8. 8 & 0b10100 is 0, so the touch handler
        // is untouched, while both 0b11001 and 0b11010 match, so the icon and the title are
        // reloaded.
        if ((dirtyFlags & 0b11011L) != 0) {
            if ((dirtyFlags & 0b11001L) != 0) {
                if (viewModel != null) {
                    ViewModelFavorite = viewModel.getFavorite();
                }
                // Registering replaces whatever LiveData was in slot 0; passing null when the view
                // model is null drops the old observation.
                updateLiveDataRegistration(0, ViewModelFavorite);

                if (ViewModelFavorite != null) {
                    ViewModelFavoriteGet = ViewModelFavorite.getValue();
                }
                // A null view model, a null LiveData or a null value all end up as false here,
                // which chooses the second drawable.
                viewModelFavoriteBoolean = ViewDataBinding.safeUnbox(ViewModelFavoriteGet);
                if ((dirtyFlags & 0b11001L) != 0) {
                    if (viewModelFavoriteBoolean) {
                        dirtyFlags |= 0b1000000L;
                    } else {
                        dirtyFlags |= 0b100000L;
                    }
                }

                // the close button icon follows the favorite flag
                viewModelFavoriteDrawableCloseButton = AppCompatResources.getDrawable(closeButton.getContext(),
                        viewModelFavoriteBoolean ? 2131231243 : 2131231270);
            }
            if ((dirtyFlags & 0b11010L) != 0) {
                if (viewModel != null) {
                    ViewModelTitle = viewModel.getTitle();
                }
                // Slot 1 tracks the title field the same way, so a new view model stops updates
                // from the old one's title.
                updateRegistration(1, ViewModelTitle);

                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0b11001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.closeButton, viewModelFavoriteDrawableCloseButton);
        }
        if ((dirtyFlags & 0b10100L) != 0) {
            // This runs only when the presenter bit or the all bit is set, so favorite or title
            // changes never rebind the touch handler.
            BindingAdaptersKt.onTouchClick(this.closeButton, actionOnRetryGet);
        }
        if ((dirtyFlags & 0b11010L) != 0) {
            // A null title, whether from a null view model or a field holding null, is passed on
            // as null text.
            TextViewBindingAdapter.setText(this.titleText, ViewModelTitleGet);
        }
    }
}
