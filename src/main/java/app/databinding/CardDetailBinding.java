/*
 * Binds a restaurant card: a RestaurantModel is turned into text, drawables and visibility on the
 * card's views. setCardState stores the model, sets dirty bit 4 and requests a rebind, while
 * invalidateAll sets bit 8. Both bits fall under the 0xc mask that executeBindings tests before it
 * reads the model and writes every bound view. The dirty bits live in one long guarded by the
 * instance lock. executeBindings snapshots and clears them before doing any work, so a change made
 * during a pass leaves its bit set for the next one. setCardActions and setCardData only store
 * their arguments.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.util.BindingAdaptersKt;
import app.restaurant.RestaurantModel;
import app.restaurants.list.ItemPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CardDetailBinding extends CardGridBinding {

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings; the
     * constructor's invalidateAll then narrows the value to 8.
     */
    public long dirtyFlags = -1;

    public CardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 20 slots: slots 13 to 19 by the view IDs in sViewsWithIds, and slots 0
        // to 12 by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }

    public CardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange handles.
        super(bindingComponent, root, 1, (ConstraintLayout) objects[1], (ConstraintLayout) objects[13], (ConstraintLayout) objects[14], (ImageView) objects[3], (ImageView) objects[16], (ImageView) objects[18], (ImageView) objects[2], (ImageView) objects[11], (ImageView) objects[12], (MaterialCardView) objects[15], (MaterialCardView) objects[0], (RelativeLayout) objects[17], (TextView) objects[6], (TextView) objects[9], (TextView) objects[8], (TextView) objects[10], (TextView) objects[5], (TextView) objects[4], (View) objects[19], (TextView) objects[7]);
        // Clears the binding tags on the views that mapBindings found by tag (slots 0 to 12), now
        // that each one is held in a field.
        topLayout.setTag(null);
        iconOne.setTag(null);
        iconFour.setTag(null);
        iconFive.setTag(null);
        iconSix.setTag(null);
        cardTwo.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        labelOne.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        labelFour.setTag(null);
        captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 8 is the full-invalidate bit. Since 8 & 0xc is non-zero, the next
            // executeBindings rewrites every bound view even if no model has been set.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, and no rebind is scheduled
        // for it.
        switch(localFieldId)
        {
            case 0:
                return onCardModelChange((androidx.databinding.ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onCardModelChange(androidx.databinding.ObservableInt cardModel, int fieldId) {
        switch(fieldId)
        {
            // Only field id 0 marks bit 1 dirty and returns true; every other field id is ignored.
            case 0:
            {
                synchronized(this)
                {
                    dirtyFlags |= 1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void setCardData(@Nullable androidx.databinding.ObservableInt data) {
        this.cardData = data;
    }

    @Override
    public void setCardActions(@Nullable ItemPresenter actions) {
        this.cardActions = actions;
    }

    @Override
    public void setCardState(@Nullable RestaurantModel state) {
        // Stores the model before marking bit 4, so the pass requested below reads the new value.
        // notifyPropertyChanged uses the same id 18 that setVariable routes here.
        this.cardState = state;
        synchronized(this)
        {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable to the typed setter that matches its id. A value of the wrong type
        // throws ClassCastException at the cast, and an unknown id returns false.
        switch(variableId)
        {
            case 13:
                setCardActions((ItemPresenter) variable);
                return true;
            case 18:
                setCardState((RestaurantModel) variable);
                return true;
            case 12:
                setCardData((androidx.databinding.ObservableInt) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        RestaurantModel cardState;
        {
            synchronized(this)
            {
                // Snapshot and clear under the lock: a setter that runs during the rest of this
                // pass sets its bit again, so hasPendingBindings stays true and another pass
                // follows.
                flags = dirtyFlags;
                dirtyFlags = 0;
            }

            // Reads the field once, so every view below is built from the same model even if
            // setCardState runs meanwhile.
            cardState = this.cardState;
        }

        boolean cityMissing = false;
        String city = null;
        Drawable icon_five_draw = null;

        boolean bookmarked = false;
        boolean favorite = false;
        String islNumber = null;
        String tableTypeText = null;
        String name = null;
        Drawable icon_six_draw = null;
        // 0xc: the card state was set (4) or all bindings were invalidated (8)
        if((flags & 0xcL) != 0)
        {
            // With a null model all locals keep their defaults. City, distance, award and name
            // stay null, and bookmarked and favorite stay false, so the views get the
            // not-bookmarked and not-loved drawables.
            if(cardState != null)
            {
                city = cardState.getCityName();
                bookmarked = cardState.isBookmarked();
                favorite = cardState.isLoved();
                islNumber = cardState.getDistance();
                tableTypeText = cardState.getMichelinAward();
                name = cardState.getName();
            }
            if((flags & 0xcL) != 0)
            {
                if(bookmarked)
                {
                    flags |= 128L;
                }
                else
                {
                    flags |= 64L;
                }
            }
            if((flags & 0xcL) != 0)
            {
                if(favorite)
                {
                    flags |= 32L;
                }
                else
                {
                    flags |= 16L;
                }
            }



            // Example: a model whose getCityName returns null gives cityMissing true, so
            // titleView's text is set to null and sayHidden receives true.
            cityMissing = city == null;

            Drawable d;
            {
                Context c;
                // The drawable is loaded through the view's own context so theme attributes
                // resolve for that view; AppCompatResources also handles vector drawables on older
                // platform versions.
                if(bookmarked)
                {
                    c = iconSix.getContext();
                    d = androidx.appcompat.content.res.AppCompatResources.getDrawable(c, 2131231245);
                }
                else
                {
                    c = iconSix.getContext();
                    d = androidx.appcompat.content.res.AppCompatResources.getDrawable(c, 2131231244);
                }
                icon_six_draw = d;
            }
            {
                // Makes the same two-way choice for iconFive, keyed on isLoved instead of
                // isBookmarked.
                if(favorite)
                {
                    Context c = iconFive.getContext();
                    icon_five_draw = androidx.appcompat.content.res.AppCompatResources.getDrawable(c, 2131231263);

                }
                else
                {
                    Context c = iconFive.getContext();
                    icon_five_draw = androidx.appcompat.content.res.AppCompatResources.getDrawable(c, 2131231262);

                }

            }
        }
        if((flags & 0xcL) != 0)
        {
            // The adapters that take the whole model receive cardState as it is, which is null
            // when no model has been set.
            BindingAdaptersKt.showHideAsPerDistinction(this.topLayout, cardState);
            BindingAdaptersKt.applyCuisineImageGreenStar(this.iconOne, cardState);
            BindingAdaptersKt.applyCuisineImage(this.iconFour, cardState);
            ImageViewBindingAdapter.setImageDrawable(this.iconFive, icon_five_draw);
            ImageViewBindingAdapter.setImageDrawable(this.iconSix, icon_six_draw);
            TextViewBindingAdapter.setText(this.titleView, city);
            BindingAdaptersKt.sayHidden(this.titleView, cityMissing);
            BindingAdaptersKt.applyBulletAndCuisineText(this.subtitleView, cardState);
            BindingAdaptersKt.applyPriceText(this.labelOne, cardState);
            TextViewBindingAdapter.setText(this.labelTwo, islNumber);
            TextViewBindingAdapter.setText(this.labelThree, name);
            BindingAdaptersKt.hiddenShowForNewTable(this.labelFour, cardState);
            TextViewBindingAdapter.setText(this.captionView, tableTypeText);

        }
    }

    /**
     * Maps view resource IDs to slots 13 to 19; executeBindings writes to none of these views,
     * which are only looked up.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362365, 13);
        sViewsWithIds.put(2131362366, 14);
        sViewsWithIds.put(2131363207, 15);
        sViewsWithIds.put(2131362882, 16);
        sViewsWithIds.put(2131363524, 17);
        sViewsWithIds.put(2131362883, 18);
        sViewsWithIds.put(2131364179, 19);
    }
}
