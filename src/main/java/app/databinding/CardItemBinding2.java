/*
 * Binds an EditorialContent item, a selected flag and a title string onto a card layout, and shows
 * or hides parts of the card by selection state. Each setter stores its value, sets its own bit in
 * mDirtyFlags (item 1, selected 2, title 4) and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views that depend on them. invalidateAll
 * sets bit 16, which every mask in executeBindings includes, so a full refresh recomputes
 * everything. Higher bits (32 to 1024) are set only inside executeBindings, to choose which null
 * and empty checks run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.editorial.model.EditorialArticle;
import app.editorial.model.EditorialContent;
import app.editorial.model.EditorialRating;
import app.util.BindingAdaptersKt;

public class CardItemBinding2 extends ItemDetailBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 10 to 21 of the bindings array that mapBindings fills; the second
     * constructor reads those slots by index, so the two must agree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363474, 10);
        sparseIntArray.put(2131362816, 11);
        sparseIntArray.put(2131363478, 12);
        sparseIntArray.put(2131362820, 13);
        sparseIntArray.put(2131364177, 14);
        sparseIntArray.put(2131363074, 15);
        sparseIntArray.put(2131362290, 16);
        sparseIntArray.put(2131363475, 17);
        sparseIntArray.put(2131362817, 18);
        sparseIntArray.put(2131363476, 19);
        sparseIntArray.put(2131362818, 20);
        sparseIntArray.put(2131362289, 21);
    }

    public CardItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 22 is the size of the bindings array; the second constructor reads indices 0 to 21 from
        // it.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(@Nullable EditorialArticle listener) {
        // Only stores the listener: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it, so changing it alone leaves the views unchanged.
        this.listener = listener;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Bit 4 reaches only secondaryText, through mask 20 in executeBindings.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable EditorialContent item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 drives the text and icon updates (mask 17) and the visibility logic (mask 19).
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 2 reaches the visibility logic (masks 18 and 19) but none of the text setters.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock the setters use means a setter running
            // during this pass sets its bit again and schedules another rebind instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EditorialContent editorialContent = this.item;
        Boolean bool = this.selected;
        String str2 = this.title;
        EditorialRating ratingValue;
        String titleValue;
        String subtitleValue;
        // When only the selection or title changed, these item values start as null; the blocks
        // below fetch rating and subtitle again where a check needs them.
        if ((dirtyFlags & 17) != 0 && editorialContent != null) {
            ratingValue = editorialContent.getRating();
            titleValue = editorialContent.getTitle();
            subtitleValue = editorialContent.getSubtitle();
        } else {
            ratingValue = null;
            titleValue = null;
            subtitleValue = null;
        }
        boolean isSelected;
        boolean isNotSelected;
        if ((dirtyFlags & 19) != 0) {
            // safeUnbox turns a null selected into false.
            isSelected = ViewDataBinding.safeUnbox(bool);
            if ((dirtyFlags & 19) != 0) {
                // Selected sets 256 and 64, so the subtitle is tested for null; not selected sets
                // 128 and 32, so the rating is tested for null. No later mask reads 32 or 256.
                dirtyFlags |= isSelected ? 320 : 160;
            }
            if ((dirtyFlags & 18) != 0) {
                isNotSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(!isSelected));
            } else {
                isNotSelected = false;
            }
        } else {
            isSelected = false;
            isNotSelected = false;
        }
        // flag 128: rating checked when not selected; flag 64: subtitle checked when selected
        boolean isRatingNull;
        boolean isSubtitleNull;
        // Example: selected is true and the item's subtitle is the empty string. Bit 64 is set,
        // the subtitle is fetched, and isSubtitleNull is false; the rating is not checked.
        if ((dirtyFlags & 192) != 0) {
            if ((dirtyFlags & 128) != 0) {
                if (editorialContent != null) {
                    ratingValue = editorialContent.getRating();
                }
                isRatingNull = ratingValue == null;
            } else {
                isRatingNull = false;
            }
            if ((dirtyFlags & 64) != 0) {
                if (editorialContent != null) {
                    subtitleValue = editorialContent.getSubtitle();
                }
                isSubtitleNull = subtitleValue == null;
            } else {
                isSubtitleNull = false;
            }
        } else {
            isRatingNull = false;
            isSubtitleNull = false;
        }
        boolean hideFooter;
        if ((dirtyFlags & 19) != 0) {
            // A null subtitle counts only when selected. The footer is hidden when selected, or
            // when unselected with a null rating, which includes an unselected card with no item.
            if (!isSelected) {
                isSubtitleNull = false;
            }
            hideFooter = isSelected || isRatingNull;
            if ((dirtyFlags & 19) != 0) {
                // Bit 1024 means the count is already hidden because the subtitle is null; bit 512
                // means the subtitle still needs the emptiness test.
                dirtyFlags |= isSubtitleNull ? 1024 : 512;
            }
        } else {
            hideFooter = false;
            isSubtitleNull = false;
        }
        // flag 512: subtitle still has to be checked for emptiness
        boolean isSubtitleEmpty;
        if ((dirtyFlags & 512) != 0) {
            if (editorialContent != null) {
                subtitleValue = editorialContent.getSubtitle();
            }
            // A null subtitle counts as length 0, so an unselected card with no subtitle also
            // hides the count. In the example above, the empty subtitle gives length 0, so
            // isSubtitleEmpty and hideCount are both true.
            isSubtitleEmpty = (subtitleValue != null ? subtitleValue.length() : 0) == 0;
        } else {
            isSubtitleEmpty = false;
        }
        boolean hideCount = (dirtyFlags & 19) != 0 ? (isSubtitleNull ? true : isSubtitleEmpty) : false;
        if ((dirtyFlags & 19) != 0) {
            BindingAdaptersKt.sayHidden(this.footerLayout, hideFooter);
            BindingAdaptersKt.sayHidden(this.countText, hideCount);
        }
        if ((dirtyFlags & 18) != 0) {
            // primaryCard and primaryText receive isSelected and secondaryCard receives its
            // inverse, so the two cards always get opposite values.
            BindingAdaptersKt.sayHidden(this.primaryCard, isSelected);
            BindingAdaptersKt.sayHidden(this.secondaryCard, isNotSelected);
            BindingAdaptersKt.sayHidden(this.primaryText, isSelected);
        }
        if ((dirtyFlags & 17) != 0) {
            // Both icon adapters receive the same rating, which is null when the item is null.
            BindingAdaptersKt.applyCuisineImageGreenStarToEditorial(this.arrowIcon, ratingValue);
            BindingAdaptersKt.applyCuisineImageToEditorial(this.shareIcon, ratingValue);
            TextViewBindingAdapter.setText(this.primaryText, titleValue);
            TextViewBindingAdapter.setText(this.tertiaryText, titleValue);
            TextViewBindingAdapter.setText(this.countText, subtitleValue);
        }
        if ((dirtyFlags & 20) != 0) {
            // The title feeds only secondaryText, so a title change leaves every other view
            // untouched.
            TextViewBindingAdapter.setText(this.secondaryText, str2);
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
        // No observable fields are registered, so changes inside the item object reach the views
        // only through a setter call or invalidateAll.
        return false;
    }

    public CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (MaterialCardView) bindings[1], (MaterialCardView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[18], (ImageView) bindings[20], (ImageView) bindings[13], (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[15], (RelativeLayout) bindings[10], (RelativeLayout) bindings[17], (RelativeLayout) bindings[19], (RelativeLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[6]);
        // Set to -1 before invalidateAll narrows it to bit 16 just below.
        this.mDirtyFlags = -1;
        this.bodyLayout.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.primaryCard.setTag((Object) null);
        this.secondaryCard.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        this.shareIcon.setTag((Object) null);
        this.primaryText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.tertiaryText.setTag((Object) null);
        this.countText.setTag((Object) null);
        // The view tags are cleared above; setRootTag then records this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged; setListener notifies
        // nothing. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setItem((EditorialContent) variable);
        } else if (11 == variableId) {
            setSelected((Boolean) variable);
        } else if (2 == variableId) {
            setTitle((String) variable);
        } else if (1 == variableId) {
            setListener((EditorialArticle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
