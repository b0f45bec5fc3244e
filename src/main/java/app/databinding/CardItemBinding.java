/*
 * Declares the view handles and bindable variables for one card layout on top of the data binding
 * base class. Three static entry points inflate the layout (alone or under a parent) or bind an
 * already inflated view. Each routes through a component-taking variant that hands the same layout
 * id to the data binding library. Concrete subclasses supply the four abstract setters. The
 * getters return the public fields as they stand, so each reads null until something assigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.editorial.model.EditorialArticle;
import app.editorial.model.EditorialContent;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CardItemBinding extends ViewDataBinding {
   
    /**
     * Every view field is final and filled once by the constructor, so a binding instance stays
     * tied to the one view tree it was built from.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final MaterialCardView primaryCard;

    @NonNull
    public final MaterialCardView secondaryCard;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView chevronView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final RelativeLayout leftRow;

    @NonNull
    public final RelativeLayout centerRow;

    @NonNull
    public final RelativeLayout rightRow;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView captionView;

    /**
     * These four variables are public, non-final and marked bindable, so they can change after
     * construction, unlike the view fields above.
     */
    @Bindable
    public EditorialArticle detailModel;

    @Bindable
    public String title;

    @Bindable
    public EditorialContent item;

    /**
     * Boxed Boolean, so null (never set) stays distinct from false.
     */
    @Bindable
    public Boolean selected;

    /**
     * The first three arguments go to the base class, and the view arguments are stored in the
     * order given, so callers must pass views positionally in this exact order.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, MaterialCardView primaryCard, MaterialCardView secondaryCard, ImageView iconView, ImageView avatarView, ImageView badgeView, ImageView arrowView, ImageView chevronView, ImageView checkView, LinearLayout actionsLayout, RelativeLayout rowLayout, RelativeLayout leftRow, RelativeLayout centerRow, RelativeLayout rightRow, TextView labelView, TextView valueView, TextView subtitleView, TextView hintView, TextView captionView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.arrowView = arrowView;
        this.chevronView = chevronView;
        this.checkView = checkView;
        this.actionsLayout = actionsLayout;
        this.rowLayout = rowLayout;
        this.leftRow = leftRow;
        this.centerRow = centerRow;
        this.rightRow = rightRow;
        this.labelView = labelView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.captionView = captionView;

    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the library's default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, the parent only shapes layout parameters and the caller
        // must add the root view itself.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of this same layout; binding any other view hands the library a
     * mismatched tree.
     */
    public static CardItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull
    public static CardItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false yields a detached root that the caller must place.
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558720, null, false, component);

    }

    @Deprecated
    @NonNull
    public static CardItemBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558720, parent,
                attachToParent, component);

    }

    @Deprecated
    public static CardItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class's static bind with the same layout id used by both inflate
        // paths, so all three entry points agree on the layout.
        return (CardItemBinding) bind(component, view, 2131558720);

    }

    /**
     * Abstract, so the storing and any rebind request live in the subclass.
     */
    public abstract void setDetailModel(@Nullable EditorialArticle detailModel);

    /**
     * Reads the field directly, with no pending rebind involved.
     */
    @Nullable
    public EditorialArticle getDetailModel() {
        return this.detailModel;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setItem(@Nullable EditorialContent item);

    @Nullable
    public EditorialContent getItem() {
        return this.item;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return this.selected;
    }

}
