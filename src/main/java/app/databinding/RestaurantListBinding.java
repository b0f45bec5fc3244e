/*
 * Holds typed references to the views of a list layout: a RecyclerView, several progress bars, two
 * animation views, status and error texts, and the binding of an included toolbar layout. The
 * constructor only stores what a concrete subclass passes in. The static factories inflate or bind
 * the layout by one fixed id and cast the result to this type. The shorter factories fill in
 * DataBindingUtil's default component before delegating to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RestaurantListBinding extends ViewDataBinding {

    /**
     * A binding object for an included layout rather than a view; its views are reached through
     * its own fields.
     */
    @NonNull
    public final ToolbarBinding3 includedLayout;
    @NonNull
    public final ProgressBar footerProgress;
    @NonNull
    public final ProgressBar pageProgress;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final ProgressBar initialProgress;
    @NonNull
    public final ProgressBar moreProgress;
    @NonNull
    public final LottieAnimationView emptyAnimation;
    @NonNull
    public final RelativeLayout errorContainer;
    @NonNull
    public final RecyclerView restaurantsList;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView retryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView footerText;


    public RestaurantListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding3 includedLayout
        , ProgressBar footerProgress
        , ProgressBar pageProgress
        , ProgressBar loadingProgress
        , LottieAnimationView loadingAnimation
        , ProgressBar initialProgress
        , ProgressBar moreProgress
        , LottieAnimationView emptyAnimation
        , RelativeLayout errorContainer
        , RecyclerView restaurantsList
        , TextView priceText
        , TextView retryText
        , TextView titleText
        , TextView subtitleText
        , TextView countText
        , TextView messageText
        , View divider
        , TextView emptyText
        , TextView errorText
        , TextView footerText
    ) {
        // Passes the number of observed fields on to the superclass, which sizes its listener
        // table with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.footerProgress = footerProgress;
        this.pageProgress = pageProgress;
        this.loadingProgress = loadingProgress;
        this.loadingAnimation = loadingAnimation;
        this.initialProgress = initialProgress;
        this.moreProgress = moreProgress;
        this.emptyAnimation = emptyAnimation;
        this.errorContainer = errorContainer;
        this.restaurantsList = restaurantsList;
        this.priceText = priceText;
        this.retryText = retryText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.messageText = messageText;
        this.divider = divider;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.footerText = footerText;
    }

    @NonNull
    public static RestaurantListBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy.
        return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RestaurantListBinding inflateViewDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast assumes this layout id yields a binding of this type; every factory in this
        // class uses the same id.
        return (RestaurantListBinding)ViewDataBinding.inflateInternal(inflater, 2131558615, null, false, bindingComponent);
    }

    @NonNull
    public static RestaurantListBinding inflateViewWithAttachment(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, the inflated view takes layout params from it; with attachToRoot
        // true it is also added as a child.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RestaurantListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This deprecated variant accepts an explicit binding component; the overload above passes
        // the default one.
        return (RestaurantListBinding) ViewDataBinding.inflateInternal(inflater, 2131558615, root, attachToRoot, bindingComponent);
    }

    public static RestaurantListBinding bindView(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RestaurantListBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as the inflate factories, so the view passed in should be the
        // root of that layout.
        return (RestaurantListBinding)bind(bindingComponent, view, 2131558615);
    }
}
