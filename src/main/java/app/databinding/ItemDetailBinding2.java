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

import e3.P_2;
import e3.c_2;
import e3.m_2;
import app.editorial.model.EditorialArticle;
import app.editorial.model.EditorialContent;
import m.O_2;
import m.Q_2;

/**
 * Base binding for an editorial item layout with four nullable variables: listener, title, item
 * and selected. Subclasses implement the setters and need to store each value in the matching
 * field, because the getters only read those fields.
 */
public abstract class ItemDetailBinding2 extends P_2 {
    @O_2
    public final ConstraintLayout rootLayout;

    @O_2
    public final ConstraintLayout headerLayout;

    @O_2
    public final ConstraintLayout bodyLayout;

    @O_2
    public final ConstraintLayout footerLayout;

    @O_2
    public final MaterialCardView primaryCard;

    @O_2
    public final MaterialCardView secondaryCard;

    @O_2
    public final ImageView avatarView;

    @O_2
    public final ImageView thumbView;

    @O_2
    public final ImageView badgeIcon;

    @O_2
    public final ImageView statusIcon;

    @O_2
    public final ImageView arrowIcon;

    @O_2
    public final ImageView shareIcon;

    @O_2
    public final LinearLayout actionRow;

    @O_2
    public final RelativeLayout leftPanel;

    @O_2
    public final RelativeLayout centerPanel;

    @O_2
    public final RelativeLayout rightPanel;

    @O_2
    public final RelativeLayout bottomPanel;

    @O_2
    public final TextView primaryText;

    @O_2
    public final TextView secondaryText;

    @O_2
    public final TextView tertiaryText;

    @O_2
    public final TextView dateText;

    @O_2
    public final TextView countText;

    @c_2
    public EditorialArticle listener;

    @c_2
    public String title;

    @c_2
    public EditorialContent item;

    /**
     * A boxed Boolean, so null is a valid state distinct from true and false.
     */
    @c_2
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

    public static ItemDetailBinding2 bind(@O_2 View view) {
        return bindWithComponent(view, m_2.i());
    }

    @Deprecated
    public static ItemDetailBinding2 bindWithComponent(@O_2 View view, @Q_2 Object object) {
        // Deprecated form that takes the binding component directly instead of the default from
        // m_2.i(). The view must come from the same layout id that every factory here uses.
        return (ItemDetailBinding2)P_2.t(object, view, 2131558721);
    }

    @O_2
    public static ItemDetailBinding2 inflate(@O_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, m_2.i());
    }

    @O_2
    public static ItemDetailBinding2 inflateWithParent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToParent, m_2.i());
    }

    @Deprecated
    @O_2
    public static ItemDetailBinding2 inflateWithParentAndComponent(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent, @Q_2 Object object) {
        return (ItemDetailBinding2)P_2.k0(layoutInflater, 2131558721, viewGroup, attachToParent, object);
    }

    @Deprecated
    @O_2
    public static ItemDetailBinding2 inflateWithComponent(@O_2 LayoutInflater layoutInflater, @Q_2 Object object) {
        // Inflates with no parent and no attach, so the caller must place the root view.
        return (ItemDetailBinding2)P_2.k0(layoutInflater, 2131558721, null, false, object);
    }

    @Q_2
    public EditorialArticle getListener() {
        // All four getters return null until the matching setter has run.
        return this.listener;
    }

    @Q_2
    public String getTitle() {
        return this.title;
    }

    @Q_2
    public EditorialContent getItem() {
        return this.item;
    }

    @Q_2
    public Boolean getSelected() {
        return this.selected;
    }

    public abstract void setListener(@Q_2 EditorialArticle listener);

    public abstract void setTitle(@Q_2 String title);

    public abstract void setItem(@Q_2 EditorialContent item);

    public abstract void setSelected(@Q_2 Boolean selected);
}
