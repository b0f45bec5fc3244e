/*
 * Binds a selectable account row to three variables: a billing profile, a selected flag and an
 * enabled flag. Together they drive the row's texts, colors, tint, visibility and clickability.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose group of bits is set. The
 * lock on this guards the flags between the setters and the rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.billing.BillingProfile;
import app.util.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class RestaurantItemBinding extends FragmentToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // bit set of bindings that still have to be applied
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectionLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view in slot 6 is located by id; the other slots are found through their
        // tags.
        sViewsWithIds.put(2131362985, 6);
    }

    public RestaurantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, cover the two constraint layouts, three texts, the button and
        // the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RestaurantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the mapping tags of the six views found by tag; the image in slot 6 is not in
        // this list.
        this.favoriteButton.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.selectionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.selectionLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the all-bindings bit, and every group mask in executeBindings includes it,
            // so the next pass runs all three groups. Bits 1, 2 and 4 belong to presenter,
            // selected and enabled.
            mDirtyFlags = 8L;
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
        // Ids 3, 22 and 21 match the ids each setter passes to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast. Any other id returns false so the
        // caller knows nothing was set.
        if (3 == variableId) {
            setPresenter((BillingProfile) variable);
        } else if (22 == variableId) {
            setSelected((Boolean) variable);
        } else if (21 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable BillingProfile Presenter) {
        this.presenter = Presenter;
        // The bit is set under the lock before requestRebind, so a pass that is already scheduled
        // still sees this change when it reads the flags.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs after this point
        // sets its bit again and is picked up by a later pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingProfile presenter = this.presenter;
        Boolean selected = this.selected;
        Boolean enabled = this.enabled;
        java.lang.String presenterLabel = null;
        java.lang.String presenterValue = null;
        boolean selectedBoolean = false;
        boolean notSelected = false;
        int selectionLayoutColor = 0;
        int contentLayoutColor = 0;
        int labelTextColor = 0;
        int hintTextColor = 0;
        int valueTextColor = 0;
        int favoriteButtonTint = 0;
        // Mask 0b1001 is the presenter bit plus the all bit. A null presenter leaves both strings
        // null, so both texts are set to null.
        if ((dirtyFlags & 0b1001L) != 0) {
            if (presenter != null) {
                presenterLabel = presenter.getAccountType();
                presenterValue = presenter.getAccountNumber();
            }
        }
        if ((dirtyFlags & 0b1010L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected flag behaves as not
            // selected.
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0b1010L) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 139264L;
                } else {
                    dirtyFlags |= 69632L;
                }
            }
            notSelected = !selectedBoolean;
            // The selection background color does not depend on the flag; it is just reloaded
            // whenever this group runs.
            selectionLayoutColor = ViewDataBinding.getColorFromResource(this.selectionLayout, 2131099721);
        }
        if ((dirtyFlags & 0b1100L) != 0) {
            // The same null-to-false rule applies here: with enabled unset, every color below
            // takes the second resource of its pair.
            boolean enabledBoolean = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0b1100L) != 0) {
                if (enabledBoolean) {
                    dirtyFlags |= 35488L;
                } else {
                    dirtyFlags |= 17744L;
                }
            }

            contentLayoutColor = enabledBoolean
                    ? ViewDataBinding.getColorFromResource(this.contentLayout, 2131099715)
                    : ViewDataBinding.getColorFromResource(this.contentLayout, 2131099722);
            labelTextColor = enabledBoolean
                    ? ViewDataBinding.getColorFromResource(this.labelText, 2131099722)
                    : ViewDataBinding.getColorFromResource(this.labelText, 2131099707);
            hintTextColor = enabledBoolean
                    ? ViewDataBinding.getColorFromResource(this.hintText, 2131099722)
                    : ViewDataBinding.getColorFromResource(this.hintText, 2131099707);
            valueTextColor = enabledBoolean
                    ? ViewDataBinding.getColorFromResource(this.valueText, 2131099722)
                    : ViewDataBinding.getColorFromResource(this.valueText, 2131100648);
            favoriteButtonTint = enabledBoolean
                    ? ViewDataBinding.getColorFromResource(this.favoriteButton, 2131099722)
                    : ViewDataBinding.getColorFromResource(this.favoriteButton, 2131099711);
        }
        if ((dirtyFlags & 0b1100L) != 0) {
            // ImageView.setImageTintList exists only from API 21, so on older platforms the button
            // keeps its untinted image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.favoriteButton.setImageTintList(Converters.convertColorToColorStateList(favoriteButtonTint));
            }
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentLayoutColor));
            this.labelText.setTextColor(labelTextColor);
            this.valueText.setTextColor(valueTextColor);
            this.hintText.setTextColor(hintTextColor);
        }
        // The button and selectionLayout receive opposite flags in sayHidden. selectionLayout is
        // clickable only while the row is not selected.
        if ((dirtyFlags & 0b1010L) != 0) {
            BindingAdaptersKt.sayHidden(this.favoriteButton, notSelected);
            ViewBindingAdapter.setBackground(this.selectionLayout, Converters.convertColorToDrawable(selectionLayoutColor));
            BindingAdaptersKt.sayHidden(this.selectionLayout, selectedBoolean);
            this.selectionLayout.setClickable(notSelected);
        }
        // hintText shows the account type and valueText shows the account number. For example,
        // after setSelected alone the flags are 2, so only the group above runs and these texts
        // keep their values.
        if ((dirtyFlags & 0b1001L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, presenterValue);
            TextViewBindingAdapter.setText(this.hintText, presenterLabel);
        }
    }
}
