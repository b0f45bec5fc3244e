/*
 * Holds direct references to every view of one card-style layout plus a bindable view-model slot,
 * and leaves the binding logic to a subclass. Each static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout id and casts the result to this type. When
 * the caller gives no component, the factory supplies the default from DataBindingUtil. The
 * constructor only stores the views it receives. setViewModel is abstract, so the subclass the
 * library returns decides how the model reaches the views.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeCardsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout itemOne;
    @NonNull
    public final RelativeLayout itemTwo;
    @NonNull
    public final RelativeLayout itemThree;
    @NonNull
    public final RelativeLayout itemFour;
    @NonNull
    public final RelativeLayout itemFive;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconSix;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayout gridLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final MaterialCardView primaryCard;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
     * until a model is set.
     */
    @Bindable
    public HotelListHotels viewModel;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final MaterialCardView secondaryCard;
    @NonNull
    public final ConstraintLayout sideLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View topDivider;
    /**
     * Many parameters share a type: five ConstraintLayouts, nine ImageViews and nine TextViews.
     * The caller must pass them in exactly this order, because a swap still compiles but wires the
     * wrong view to a field. This order differs from the field declarations; for example, the
     * badge ImageView arrives between statusView and labelOne.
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
        this.listLayout = linearLayout;
        this.gridLayout = linearLayout2;
        this.primaryCard = materialCardView;
        this.secondaryCard = materialCardView2;
        this.itemOne = relativeLayout;
        this.itemTwo = relativeLayout2;
        this.itemThree = relativeLayout3;
        this.itemFour = relativeLayout4;
        this.itemFive = relativeLayout5;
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
    /**
     * Binds a view that is already inflated. The cast assumes the library maps this layout id to a
     * subclass of this type; any other result fails with ClassCastException.
     */
    public static HomeCardsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeCardsBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (HomeCardsBinding) ViewDataBinding.bind(obj, view, 2131558432);
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static HomeCardsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeCardsBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeCardsBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Every inflate path ends here or in inflateWithComponent with the same layout id, so
        // changing the layout means changing each call.
        return (HomeCardsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558432, viewGroup, z, obj);
    }
    @Deprecated
    @NonNull
    public static HomeCardsBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (HomeCardsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558432, null, false, obj);
    }
    @Nullable
    public HotelListHotels getViewModel() {
        return this.viewModel;
    }
    public abstract void setViewModel(@Nullable HotelListHotels hotelListHotels);
}
