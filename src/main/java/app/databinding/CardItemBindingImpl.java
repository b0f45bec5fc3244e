/*
 * Concrete binding for the card layout: it maps the inflated tree onto the base class's view
 * fields and copies a RestaurantModel into three text views. Its state is mDirtyFlags, where bit
 * 0x1 means the item changed and bit 0x2 means a full refresh. setItem and invalidateAll set bits
 * and request a rebind, and executeBindings later reads and clears them under the same lock before
 * it touches any view. Of the item, only the distance, name and cuisine type are shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.restaurant.RestaurantModel;
import app.util.BindingAdaptersKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardItemBindingImpl extends CardItemBinding7  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because
        // those views are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363426, 4);
        sViewsWithIds.put(2131362882, 5);
        sViewsWithIds.put(2131363427, 6);
        sViewsWithIds.put(2131362358, 7);
        sViewsWithIds.put(2131362890, 8);
        sViewsWithIds.put(2131364177, 9);
        sViewsWithIds.put(2131362860, 10);
        sViewsWithIds.put(2131364178, 11);
    }

    // Pending rebind flags
    public long mDirtyFlags = -1L;


    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view, 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. The superclass's parameter order, not the slot number, decides
        // which field gets which view, so slot 3 becomes titleText and slot 1 becomes
        // subtitleText.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Drops the tags that mapBindings used to find these four views.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 rather than OR-ing replaces earlier bits. executeBindings tests the
                // mask 0x3, so either bit triggers the full text update.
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
        // 19 is this binding's id for the item property, the same id setItem passes to
        // notifyPropertyChanged. Any other id is rejected with false.
        if (19 == variableId) {
            setItem((RestaurantModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RestaurantModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings cannot clear it
            // between this write and its own read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is a plain object with no registered observers, so a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one step under the lock. Changes that arrive after
            // this point set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String itemTitle = null;
            String itemCuisineTypeName = null;
            String itemName = null;
            boolean itemTitleIsNull = false;
            RestaurantModel item = mItem;

        // With a null item, all three strings stay null and itemTitleIsNull becomes true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // titleText is fed the distance. For example, a distance of "1.2 km" is shown as
                // that text, and sayHidden then receives false.
                itemTitle = item.getDistance();
                itemCuisineTypeName = item.getCuisineType();
                itemName = item.getName();
            }
            itemTitleIsNull = itemTitle == null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // sayHidden receives true whenever the distance is null, and that includes the case
            // where there is no item.
            BindingAdaptersKt.sayHidden(this.titleText, itemTitleIsNull);
            TextViewBindingAdapter.setText(this.subtitleText, itemName);
            TextViewBindingAdapter.setText(this.detailText, itemCuisineTypeName);
        }
    }
}
