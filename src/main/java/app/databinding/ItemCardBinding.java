/*
 * Drives an editorial card item from three bound values: an item, a selected flag and a title. It
 * records which values changed as bits in dirtyFlags, and executeBindings applies only the view
 * updates those bits require. Each setter stores its value, sets its bit under the object lock,
 * notifies listeners and requests a rebind, while invalidateAll marks everything dirty. The
 * selected flag picks which of two cards is shown. It also decides whether the footer or the
 * caption is hidden, based on the item's rating or subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.editorial.model.EditorialArticle;
import app.editorial.model.EditorialContent;
import app.editorial.model.EditorialRating;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util.BindingAdaptersKt;

public class ItemCardBinding extends CardItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view IDs to slots in the 21-entry array built by mapBindings; the constructor
     * casts those slots to the views it passes to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     * executeBindings reads it and zeroes it under the lock.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363474, 10);
        sViewsWithIds.put(2131362816, 11);
        sViewsWithIds.put(2131363478, 12);
        sViewsWithIds.put(2131362820, 13);
        sViewsWithIds.put(2131364177, 14);
        sViewsWithIds.put(2131363074, 15);
        sViewsWithIds.put(2131362290, 16);
        sViewsWithIds.put(2131363475, 17);
        sViewsWithIds.put(2131362817, 18);
        sViewsWithIds.put(2131363477, 19);
        sViewsWithIds.put(2131362819, 20);
    }

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects the layout's 21 views into one array, placing views that have IDs
        // at the indexes given by sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 0, (ConstraintLayout) objectArray[16], (ConstraintLayout) objectArray[0], (ConstraintLayout) objectArray[2], (MaterialCardView) objectArray[1], (MaterialCardView) objectArray[7], (ImageView) objectArray[11], (ImageView) objectArray[18], (ImageView) objectArray[20], (ImageView) objectArray[13], (ImageView) objectArray[4], (ImageView) objectArray[3], (LinearLayout) objectArray[15], (RelativeLayout) objectArray[10], (RelativeLayout) objectArray[17], (RelativeLayout) objectArray[19], (RelativeLayout) objectArray[12], (TextView) objectArray[5], (TextView) objectArray[8], (TextView) objectArray[9], (TextView) objectArray[14], (TextView) objectArray[6]);
        // Tags on the bound views are cleared and the root is tagged with this binding.
        // invalidateAll then marks all values dirty, so the first pass writes every view.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.primaryCard.setTag(null);
        this.secondaryCard.setTag(null);
        this.chevronView.setTag(null);
        this.checkView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setDetailModel(@Nullable EditorialArticle editorialArticle) {
        this.detailModel = editorialArticle;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 4 marks the title dirty. The lock keeps this update from being lost if
            // executeBindings is reading and clearing the flags at the same moment.
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable EditorialContent editorialContent) {
        this.item = editorialContent;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16 alone is enough, because every update guard in
            // executeBindings includes it, either directly or through the bits it derives.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change callback
        // never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Variable IDs: 4 is the item, 11 the selected flag, 2 the title and 1 the detail model.
        // Any other ID returns false so the caller knows it was not handled.
        if (4 == variableId) {
            this.setItem((EditorialContent)variable);
        } else if (11 == variableId) {
            this.setSelected((Boolean)variable);
        } else if (2 == variableId) {
            this.setTitle((String)variable);
        } else if (1 == variableId) {
            this.setDetailModel((EditorialArticle)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 1 item, 2 selected, 4 title, 16 all; 0x40/0x80 request the subtitle/rating null checks.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and zeroed under the lock, so setter calls made during this pass
            // leave fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        EditorialContent editorialContent = this.item;
        Boolean selectedValue = this.selected;
        String titleText = this.title;
        EditorialRating rating;
        String titleValue;
        String subtitleValue;
        // Item fields are read only when the item or everything is dirty. Otherwise they stay null
        // and are re-read further down only if a null check needs them.
        if ((flags & 0x11) != 0 && editorialContent != null) {
            rating = editorialContent.getRating();
            titleValue = editorialContent.getTitle();
            subtitleValue = editorialContent.getSubtitle();
        } else {
            rating = null;
            titleValue = null;
            subtitleValue = null;
        }
        long selectionDirty = flags & 0x13;
        boolean isSelected;
        boolean notSelected;
        // Also entered when only the item changed, because footer and caption visibility depend on
        // both the item and the selection.
        if (selectionDirty != 0) {
            isSelected = ViewDataBinding.safeUnbox(selectedValue);
            if (selectionDirty != 0) {
                // Selection chooses which null check runs. Selected adds 0x40, which checks the
                // subtitle; not selected adds 0x80, which checks the rating.
                flags |= isSelected ? 320L : 160L;
            }
            if ((flags & 0x12) != 0) {
                notSelected = ViewDataBinding.safeUnbox(!isSelected);
            } else {
                notSelected = false;
            }
        } else {
            isSelected = false;
            notSelected = false;
        }
        long titleDirty = flags & 0x14;
        boolean ratingMissing;
        boolean subtitleMissing;
        if ((flags & 0xC0) != 0) {
            if ((flags & 0x80) != 0) {
                if (editorialContent != null) {
                    // Re-read here because, when only selected changed, the block above skipped
                    // the item and left rating null, which would count as missing.
                    rating = editorialContent.getRating();
                }
                ratingMissing = rating == null;
            } else {
                ratingMissing = false;
            }
            if ((flags & 0x40) != 0) {
                if (editorialContent != null) {
                    subtitleValue = editorialContent.getSubtitle();
                }
                subtitleMissing = subtitleValue == null;
            } else {
                subtitleMissing = false;
            }
        } else {
            subtitleMissing = false;
            ratingMissing = false;
        }
        long visibilityDirty = 0x13 & flags;
        boolean captionHidden;
        boolean footerHidden;
        if (visibilityDirty != 0) {
            // Example: selected with no subtitle hides both the footer and the caption. Not
            // selected with a rating shows both.
            captionHidden = isSelected ? subtitleMissing : false;
            footerHidden = isSelected ? true : ratingMissing;
        } else {
            footerHidden = false;
            captionHidden = false;
        }
        if (visibilityDirty != 0) {
            BindingAdaptersKt.sayHidden(this.footerLayout, footerHidden);
            BindingAdaptersKt.sayHidden(this.captionView, captionHidden);
        }
        if ((flags & 0x12) != 0) {
            // The two cards swap: the primary card and the label hide when selected, and the
            // secondary card hides when not selected.
            BindingAdaptersKt.sayHidden(this.primaryCard, isSelected);
            BindingAdaptersKt.sayHidden(this.secondaryCard, notSelected);
            BindingAdaptersKt.sayHidden(this.labelView, isSelected);
        }
        if ((flags & 0x11) != 0) {
            BindingAdaptersKt.applyCuisineImageGreenStarToEditorial(this.chevronView, rating);
            BindingAdaptersKt.applyCuisineImageToEditorial(this.checkView, rating);
            TextViewBindingAdapter.setText(this.labelView, titleValue);
            TextViewBindingAdapter.setText(this.subtitleView, titleValue);
            TextViewBindingAdapter.setText(this.captionView, subtitleValue);
        }
        if (titleDirty != 0) {
            // The title is independent of item and selection, so only bit 4 or a full invalidate
            // rewrites valueView.
            TextViewBindingAdapter.setText(this.valueView, titleText);
        }
    }
}
