package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.hotellist.HotelListHotels;

/**
 * Binding for layout 2131558432 with one bound variable, viewModel. Subclasses implement
 * setViewModel, and all factories must use that same layout constant.
 */
public abstract class HomeCardsBinding extends e3.P_2 {
    @m.O_2
    public final ImageView avatarImage;
    @m.O_2
    public final RelativeLayout itemOne;
    @m.O_2
    public final RelativeLayout itemTwo;
    @m.O_2
    public final RelativeLayout itemThree;
    @m.O_2
    public final RelativeLayout itemFour;
    @m.O_2
    public final RelativeLayout itemFive;
    @m.O_2
    public final ImageButton menuButton;
    @m.O_2
    public final ImageView bannerImage;
    @m.O_2
    public final TextView labelOne;
    @m.O_2
    public final TextView labelTwo;
    @m.O_2
    public final TextView labelThree;
    @m.O_2
    public final TextView labelFour;
    @m.O_2
    public final ImageView badgeImage;
    @m.O_2
    public final ConstraintLayout bodyLayout;
    @m.O_2
    public final View bottomDivider;
    @m.O_2
    public final TextView dateView;
    @m.O_2
    public final ImageView iconFive;
    @m.O_2
    public final ImageView iconFour;
    @m.O_2
    public final ImageView iconOne;
    @m.O_2
    public final ImageView iconSix;
    @m.O_2
    public final ImageView iconThree;
    @m.O_2
    public final ImageView iconTwo;
    @m.O_2
    public final ConstraintLayout footerLayout;
    @m.O_2
    public final ConstraintLayout headerLayout;
    @m.O_2
    public final LinearLayout gridLayout;
    @m.O_2
    public final LinearLayout listLayout;
    @m.O_2
    public final ConstraintLayout mainLayout;
    @m.O_2
    public final MaterialCardView primaryCard;
    /**
     * Null until setViewModel is called. getViewModel returns it directly.
     */
    @e3.c_2
    public HotelListHotels viewModel;
    @m.O_2
    public final TextView priceView;
    @m.O_2
    public final MaterialCardView secondaryCard;
    @m.O_2
    public final ConstraintLayout sideLayout;
    @m.O_2
    public final TextView statusView;
    @m.O_2
    public final TextView subtitleView;
    @m.O_2
    public final TextView titleView;
    @m.O_2
    public final View topDivider;
    /**
     * Parameters are positional and grouped by type, not in field order. The five
     * ConstraintLayouts run header, body, footer, side, main; the two Views run top then bottom
     * divider; then come avatar, banner, the menu button, and iconOne to iconSix.
     */
    public HomeCardsBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, View view2, View view3, ImageView imageView, ImageView imageView2, ImageButton imageButton, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, LinearLayout linearLayout2, MaterialCardView materialCardView, MaterialCardView materialCardView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView9, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.headerLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.sideLayout = constraintLayout4;
        this.mainLayout = constraintLayout5;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.avatarImage = imageView;
        this.bannerImage = imageView2;
        this.menuButton = imageButton;
        this.iconOne = imageView3;
        this.iconTwo = imageView4;
        this.iconThree = imageView5;
        this.iconFour = imageView6;
        this.iconFive = imageView7;
        this.iconSix = imageView8;
        // The two LinearLayouts are list then grid, the cards are primary then secondary, and the
        // five RelativeLayouts are itemOne to itemFive.
        this.listLayout = linearLayout;
        this.gridLayout = linearLayout2;
        this.primaryCard = materialCardView;
        this.secondaryCard = materialCardView2;
        this.itemOne = relativeLayout;
        this.itemTwo = relativeLayout2;
        this.itemThree = relativeLayout3;
        this.itemFour = relativeLayout4;
        this.itemFive = relativeLayout5;
        // textView through textView5 are title, subtitle, price, date and status. badgeImage is
        // imageView9, which sits between the fifth and sixth TextView in the parameter list.
        // textView6 to textView9 are labelOne to labelFour. Any reordering among same-typed
        // parameters compiles and binds the wrong view.
        this.titleView = textView;
        this.subtitleView = textView2;
        this.priceView = textView3;
        this.dateView = textView4;
        this.statusView = textView5;
        this.badgeImage = imageView9;
        this.labelOne = textView6;
        this.labelTwo = textView7;
        this.labelThree = textView8;
        this.labelFour = textView9;
    }
    public static HomeCardsBinding bind(@m.O_2 View view) {
        return bindWithComponent(view, e3.m_2.i());
    }
    @Deprecated
    public static HomeCardsBinding bindWithComponent(@m.O_2 View view, @m.Q_2 Object obj) {
        return (HomeCardsBinding) e3.P_2.t(obj, view, 2131558432);
    }
    @m.O_2
    public static HomeCardsBinding inflate(@m.O_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, e3.m_2.i());
    }
    @m.O_2
    public static HomeCardsBinding inflateWithGroup(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, e3.m_2.i());
    }
    @Deprecated
    @m.O_2
    public static HomeCardsBinding inflateWithGroupAndComponent(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 ViewGroup viewGroup, boolean z, @m.Q_2 Object obj) {
        return (HomeCardsBinding) e3.P_2.k0(layoutInflater, 2131558432, viewGroup, z, obj);
    }
    @Deprecated
    @m.O_2
    public static HomeCardsBinding inflateWithComponent(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 Object obj) {
        return (HomeCardsBinding) e3.P_2.k0(layoutInflater, 2131558432, null, false, obj);
    }
    @m.Q_2
    public HotelListHotels getViewModel() {
        return this.viewModel;
    }
    public abstract void setViewModel(@m.Q_2 HotelListHotels hotelListHotels);
}
