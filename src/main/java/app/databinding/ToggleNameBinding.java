/*
 * Renders a name and a selected state onto a ConstraintLayout row that holds a text view and an
 * image button, and tracks what changed in a bit mask. setName and setSelected store the value,
 * set their dirty bit, notify observers and request a rebind. executeBindings then takes and
 * clears the mask under the lock and updates only the views whose inputs changed. setVariable
 * routes the two variable ids to those setters. invalidateAll marks a full refresh, and the
 * constructor calls it once so the first pass writes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToggleNameBinding extends NameToggleBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is name, bit 2 is selected and bit 4 is a full refresh. The value -1 sets every bit
     * until the constructor narrows it to 4.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ToggleNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three views are mapped with no includes and no id table. The constructor reads the root,
        // the text view and the button from array slots 0, 1 and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the value before flagging bit 2, so executeBindings, which reads the field after
     * clearing the mask, sees the new value. 21 is the id that setVariable matches for this
     * variable.
     */
    @Override // app.databinding.NameToggleBinding
    public void setSelected(@Nullable Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override // ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, because the superclass gets a count of 0, so a field
     * change never causes a rebind.
     */
    @Override // ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.NameToggleBinding
    public void setName(@Nullable String str) {
        this.name = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // 16 and 21 are the ids the two setters pass to notifyPropertyChanged. Any other id is
        // left unhandled and reported with false.
        if (16 == i) {
            setName((String) obj);
        } else {
            if (21 != i) {
                return false;
            }
            setSelected((Boolean) obj);
        }
        return true;
    }

    @Override // ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int rootColor;
        int nameColor;
        int buttonColor;
        synchronized (this) {
            // The mask is copied and zeroed in one synchronized step. A setter that runs during
            // the pass sets a fresh bit and schedules another rebind rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.name;
        Boolean bool = this.selected;
        // Mask 6 covers selected or a full refresh. For example, after setSelected(true) the mask
        // is 2, so 2 & 6 picks the selected colours, while 2 & 5 is 0 and the text is left alone.
        long selectedDirty = dirtyFlags & 6;
        if (selectedDirty != 0) {
            // safeUnbox turns a null selected into false, so an unset flag gets the unselected
            // colours.
            boolean isSelected = ViewDataBinding.safeUnbox(bool);
            if (selectedDirty != 0) {
                dirtyFlags |= isSelected ? 336L : 168L;
            }
            if (isSelected) {
                rootColor = ViewDataBinding.getColorFromResource(this.rootLayout, 2131099715);
            } else {
                rootColor = ViewDataBinding.getColorFromResource(this.rootLayout, 2131099722);
            }
            if (isSelected) {
                nameColor = ViewDataBinding.getColorFromResource(this.nameView, 2131099722);
            } else {
                nameColor = ViewDataBinding.getColorFromResource(this.nameView, 2131100648);
            }
            if (isSelected) {
                buttonColor = ViewDataBinding.getColorFromResource(this.actionButton, 2131099722);
            } else {
                buttonColor = ViewDataBinding.getColorFromResource(this.actionButton, 2131099711);
            }
        } else {
            // These zeros are never applied, because the same mask 6 guards the step that writes
            // the colours.
            rootColor = 0;
            nameColor = 0;
            buttonColor = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // Image tint lists need API 21, so older builds keep the button's existing tint while
            // the background and text colour still change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootColor));
            this.nameView.setTextColor(nameColor);
        }
        // Mask 5 covers name or a full refresh, so a pass triggered only by selected does not
        // rewrite the text.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameView, str);
        }
    }

    public ToggleNameBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatImageButton) objArr[2], (TextView) objArr[1]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.actionButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
