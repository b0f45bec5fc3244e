/*
 * Concrete data binding for a card whose views come from the MediaItemBinding base. setText and
 * setModel each store a value, set a dirty bit and request a rebind. executeBindings then copies
 * the hotel model's title, loved count, rating, rating string, plus flag and sustainability into
 * the views, and passes the text to imageUrl for imageThird. The bits in mDirtyFlags decide which
 * of those two groups of views a pass refreshes, and every access to them happens under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardItemBinding4 extends MediaItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout view ids to slots 8 to 11 of the 12-slot array built by mapBindings; the
     * remaining slots come from views found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362758, 8);
        sViewsWithIds.put(2131363074, 9);
        sViewsWithIds.put(2131362925, 10);
        sViewsWithIds.put(2131363005, 11);
    }
    // 0x1: text changed, 0x2: model changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Locates the layout's views once through mapBindings into a 12-element array and hands that
     * array to the second constructor.
     */
    public CardItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order in this super call must match the base constructor's parameter order, not the
     * slot numbers; slot 0 is kept here as mboundView0.
     */
    public CardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags on the views the binding found by tag. setRootTag then links root to
        // this binding, and invalidateAll marks everything dirty so the first executeBindings
        // fills every view.
        this.mboundView0.setTag(null);
        this.rootView.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and reports property id 8, the same id that setVariable routes here. The lock
     * keeps the bit from being lost if executeBindings is clearing the flags on another thread.
     */
    @Override
    public void setModel(@Nullable app.hotel.HotelViewModelData Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setModel, using bit 0x1 and property id 10.
     */
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set; for example, after setText alone the flags are 0x1
        // until executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 instead of OR-ing a bit in; both masks in
            // executeBindings include 0x4, so the next pass refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setModel((app.hotel.HotelViewModelData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits that trigger another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        app.hotel.HotelViewModelData model = this.model;
        java.lang.String modelTitle = null;
        int modelLovedCount = 0;
        boolean modelIsPlus = false;
        double modelRating = 0;
        java.lang.String modelRatingString = null;
        int modelSustainability = 0;
        boolean cardItemPlus = false;
        java.lang.String cardItemLovedText = null;

        // Mask 0x6 covers a model change or a full invalidation. With a null model the defaults
        // apply: title and rating string are null, loved count 0 gives the text "0", rating and
        // sustainability are 0, and cardItemPlus becomes true.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.lovedCount
                    modelLovedCount = model.getLovedCount();
                    // read model.rating
                    modelRating = model.getRating();
                    // read model.isPlus()
                    modelIsPlus = model.isPlus();
                    // read model.ratingString
                    modelRatingString = model.getRatingString();
                    // read model.sustainability
                    modelSustainability = model.getSustainability();
                }
                // read Integer.toString(model.lovedCount)
                cardItemLovedText = java.lang.Integer.toString(modelLovedCount);
                // read !model.isPlus()
                cardItemPlus = !modelIsPlus;
        }
        // Example: after setText alone the flags are 0x1, and 0x1 & 0x6 is 0, so this block is
        // skipped and only the 0x5 block below runs; after setModel alone (0x2), only this block
        // runs.
        if ((dirtyFlags & 0x6L) != 0) {

            // The rating goes to both rootView and subtitleView through hideIfZero, and
            // subtitleView also receives ratingString as its text.
            app.util.BindingAdaptersKt.hideIfZero(this.rootView, modelRating);
            app.util.BindingAdaptersKt.sayHidden(this.imageSecond, cardItemPlus);
            app.util.BindingAdaptersKt.hideIfZero(this.imageFourth, modelSustainability);
            TextViewBindingAdapter.setText(this.titleView, cardItemLovedText);
            app.util.BindingAdaptersKt.hideIfZero(this.subtitleView, modelRating);
            TextViewBindingAdapter.setText(this.subtitleView, modelRatingString);
            TextViewBindingAdapter.setText(this.detailView, modelTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a text change or a full invalidation; the text is passed even when it is
            // null.
            app.util.BindingAdaptersKt.imageUrl(this.imageThird, text);
        }
    }
}
