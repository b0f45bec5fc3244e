package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.restaurant.RestaurantModel;
import app.util.BindingAdaptersKt;

/**
 * Renders a RestaurantModel's title, name and cuisine type. r0 always returns false, so changes
 * inside the model are not seen and only setItem triggers a rebind.
 */
public class CardItemBindingImpl extends CardItemBinding7  {
    @m.Q_2
    public static final e3.P_2.i_2 sIncludes;
    @m.Q_2
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 come from these ids. Slots 0 to 3 are the card and the three texts whose
        // tags are cleared below, giving 12 slots.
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


    public CardItemBindingImpl(@m.Q_2 e3.l_2 bindingComponent, @m.O_2 View root) {
        this(bindingComponent, root, e3.P_2.p0(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CardItemBindingImpl(e3.l_2 bindingComponent, View root, Object[] bindings) {
        // Order follows CardItemBinding7's constructor, not slot order. For example, titleText is
        // slot 3, subtitleText slot 1 and detailText slot 2.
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
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        V0(root);
        m0();
    }

    @Override
    public void m0() {
        synchronized(this) {
                // 0x2 requests a full rebind and setItem adds 0x1. z handles either the same way.
                mDirtyFlags = 2;
        }
        E0();
    }

    @Override
    public boolean j0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean u1(int variableId, @m.Q_2 Object variable)  {
        boolean variableSet = true;
        // 19 must match the id notified in setItem.
        if (19 == variableId) {
            setItem((RestaurantModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@m.Q_2 RestaurantModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        i(19);
        super.E0();
    }

    @Override
    public boolean r0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void z() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock so changes during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String itemTitle = null;
            String itemCuisineTypeName = null;
            String itemName = null;
            boolean itemTitleIsNull = false;
            RestaurantModel item = mItem;

        // A null item leaves all three strings null, so itemTitleIsNull is true in that case as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemCuisineTypeName = item.getCuisineTypeName();
                itemName = item.getName();
            }
            itemTitleIsNull = itemTitle == null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The name goes to subtitleText and the cuisine type to detailText. priceText and
            // countText are not set here.
            f3.F_2.A(this.titleText, itemTitle);
            BindingAdaptersKt.sayHidden(this.titleText, itemTitleIsNull);
            f3.F_2.A(this.subtitleText, itemName);
            f3.F_2.A(this.detailText, itemCuisineTypeName);
        }
    }
}
