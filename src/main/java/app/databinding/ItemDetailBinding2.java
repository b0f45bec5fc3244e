/*
 * Declares an abstract data-binding class for a detail item layout. It keeps final references to
 * that layout's views and four bindable values: a listener article, a title, an item and a
 * selected flag. The static factories differ only in whether they inflate or bind an existing
 * view, whether a parent is given, and which binding component is used. Each one ends in
 * ViewDataBinding with the same layout resource. Getters read the public fields directly, while
 * setters are abstract, so a subclass decides how a change triggers a rebind.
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

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import app.editorial.model.EditorialArticle;
import app.editorial.model.EditorialContent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final MaterialCardView primaryCard;

    @NonNull
    public final MaterialCardView secondaryCard;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView thumbView;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final RelativeLayout centerPanel;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    @Bindable
    public EditorialArticle listener;

    @Bindable
    public String title;

    @Bindable
    public EditorialContent item;

    @Bindable
    public Boolean selected;

    public ItemDetailBinding2(Object bindingComponent, View view, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, MaterialCardView primaryCard, MaterialCardView secondaryCard, ImageView avatarView, ImageView thumbView, ImageView badgeIcon, ImageView statusIcon, ImageView arrowIcon, ImageView shareIcon, LinearLayout actionRow, RelativeLayout leftPanel, RelativeLayout centerPanel, RelativeLayout rightPanel, RelativeLayout bottomPanel, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView dateText, TextView countText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.avatarView = avatarView;
        this.thumbView = thumbView;
        this.badgeIcon = badgeIcon;
        this.statusIcon = statusIcon;
        this.arrowIcon = arrowIcon;
        this.shareIcon = shareIcon;
        this.actionRow = actionRow;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.dateText = dateText;
        this.countText = countText;
    }

    public static ItemDetailBinding2 bind(@NonNull View view) {
        // Delegates with the default component from DataBindingUtil, so callers need not supply
        // one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBinding2 bindWithComponent(@NonNull View view, @Nullable Object object) {
        // The result is cast to this class, so the view should come from the layout with this
        // resource ID.
        return (ItemDetailBinding2)ViewDataBinding.bind(object, view, 2131558721);
    }

    @NonNull
    public static ItemDetailBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailBinding2 inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to viewGroup. When it is false,
        // viewGroup only supplies layout params.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailBinding2 inflateWithParentAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (ItemDetailBinding2)ViewDataBinding.inflateInternal(layoutInflater, 2131558721, viewGroup, attachToParent, object);
    }

    @Deprecated
    @NonNull
    public static ItemDetailBinding2 inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Same as inflateWithParentAndComponent with a null parent and attach set to false.
        return (ItemDetailBinding2)ViewDataBinding.inflateInternal(layoutInflater, 2131558721, null, false, object);
    }

    @Nullable
    public EditorialArticle getListener() {
        // Returns whatever was last assigned, whether through the setter or directly.
        return this.listener;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public EditorialContent getItem() {
        return this.item;
    }

    @Nullable
    public Boolean getSelected() {
        return this.selected;
    }

    /**
     * Abstract: the subclass decides whether storing a listener marks the binding dirty.
     */
    public abstract void setListener(@Nullable EditorialArticle listener);

    /**
     * Abstract, like the other setters, so how a new title reaches the views depends on the
     * subclass.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setItem(@Nullable EditorialContent item);

    /**
     * A null Boolean is accepted here; what it means for the views is up to the implementing
     * subclass.
     */
    public abstract void setSelected(@Nullable Boolean selected);
}
