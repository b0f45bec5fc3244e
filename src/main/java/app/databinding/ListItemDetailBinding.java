/*
 * Concrete binding for the detail layout that puts an item's header and subheader into the title
 * and subtitle views. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the flags under the object's lock. When a relevant bit is
 * set, it sets both texts and passes to sayHidden whether each text is null. Slots 3 and 4 of the
 * bindings array come from the ids in viewIdToIndex.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.editorial.model.EditorialItem;
import app.util.BindingAdaptersKt;

public class ListItemDetailBinding extends ItemDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps two view ids to slots 3 and 4, which the constructor casts to the divider and the
     * RecyclerView.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362302, 3);
        viewIdToIndex.put(2131364499, 4);
    }

    /**
     * Starts with every bit set. Bit 0x1 marks a new item and bit 0x2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    @Override
    public void setItem(@Nullable EditorialItem Item) {
        this.item = Item;
        // Locked because executeBindings reads and clears the same flags under this lock.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 5 is the variable id that setVariable accepts for the item, so observers of that
        // property are told it changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object _variable) {
        boolean variableSet = true;
        // Only id 5 is handled; any other id returns false and leaves the binding as it was. A
        // value that is not an EditorialItem fails the cast.
        if (5 == variableId) {
            setItem((EditorialItem) _variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. Because 0x2 lies
                // inside the 0x3 mask in executeBindings, the next pass still updates both views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        synchronized(this) {
            // Copying and clearing in one locked step means a setItem during binding sets a fresh
            // bit and is not lost.
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemSubHeaderText = null;
        java.lang.String itemHeaderText = null;
        EditorialItem androidxDatabindingViewDataBindingSafeUnboxItem = item;

        boolean androidxDatabindingViewDataBindingSafeUnboxItemSubHeaderTextHidden = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemHeaderTextHidden = false;

        // Mask 0x3 covers both the item bit and the invalidation bit. After construction,
        // invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the texts are bound. A later setItem
        // gives 0x1, and 0x1 & 0x3 = 1, so they are bound again.
        if ((dirtyFlagsCopy & 0x3L) != 0) {
                // With a null item both texts stay null, so both hidden flags become true.
                if (androidxDatabindingViewDataBindingSafeUnboxItem != null) {
                    itemSubHeaderText = androidxDatabindingViewDataBindingSafeUnboxItem.getSubHeader();
                    itemHeaderText = androidxDatabindingViewDataBindingSafeUnboxItem.getHeader();
                }

                // a text without a value hides its view
                androidxDatabindingViewDataBindingSafeUnboxItemSubHeaderTextHidden = (itemSubHeaderText) == (null);
                androidxDatabindingViewDataBindingSafeUnboxItemHeaderTextHidden = (itemHeaderText) == (null);
        }
        if ((dirtyFlagsCopy & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemHeaderText);
            BindingAdaptersKt.sayHidden(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemHeaderTextHidden);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubHeaderText);
            BindingAdaptersKt.sayHidden(this.subtitleText, androidxDatabindingViewDataBindingSafeUnboxItemSubHeaderTextHidden);
        }
    }
    public ListItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a five-slot array, slots 0 to 4, for the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
    }

    public ListItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the ItemDetailBinding constructor order: container, divider,
        // title, subtitle, RecyclerView. A local field count of 0 means nothing is observed, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags on the three views that viewIdToIndex does not list, before setRootTag
        // records this binding on the root.
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass binds the current item, null or not.
        invalidateAll();
    }

}
