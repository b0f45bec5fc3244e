/*
 * Declares the typed handle for one data-bound screen layout. Each final field holds a view, or
 * the binding of an included layout, assigned once when the layout is inflated or bound. Two
 * bindable variables, a presenter and a view model, feed the bound expressions. Callers get an
 * instance through the static inflate or bind methods, which all pass one fixed layout constant to
 * the data binding library and cast the result to this type. A subclass implements the abstract
 * setters that push new variable values into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.ui.hotel.HotelMapListViewModel;

import hotel.HotelListViewCallbacks;

public abstract class FragmentHotelBinding extends ViewDataBinding
{
    /**
     * The view fields are final and marked non-null; the constructor assigns each one once, so a
     * subclass must supply every view it maps from the inflated layout.
     */
    @NonNull public final Button actionButton;
    @NonNull public final CardView filterCard;
    @NonNull public final CardView listCard;
    @NonNull public final CardView mapCard;
    /**
     * mapInclude and listInclude hold bindings of included layouts rather than plain views, so
     * their own views and variables are reached through these objects.
     */
    @NonNull public final RecyclerBinding mapInclude;
    @NonNull public final ImageButton backButton;
    @NonNull public final ImageButton locationButton;
    @NonNull public final ImageButton zoomButton;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final RelativeLayout bottomLayout;
    @NonNull public final RelativeLayout topLayout;
    @NonNull public final RelativeLayout footerLayout;
    @NonNull public final RelativeLayout statusLayout;
    @NonNull public final CardPagerBinding listInclude;
    @NonNull public final RelativeLayout overlayLayout;
    @NonNull public final RelativeLayout sheetLayout;
    @NonNull public final RelativeLayout toolbarLayout;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final View divider;
    /**
     * Writing these fields directly skips the dirty marking that setPresenter and setViewModel in
     * FragmentHotelBindingImpl perform, so the views keep their old values until some other change
     * triggers a rebind.
     */
    @Bindable public HotelListViewCallbacks presenter;
    @Bindable public HotelMapListViewModel viewModel;
    /**
     * localFieldCount goes unchanged to the library with the root view and component; each view
     * argument is then stored in the field of the same name.
     */
    public FragmentHotelBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, CardView filterCard, CardView listCard, CardView mapCard, RecyclerBinding mapInclude, ImageButton backButton, ImageButton locationButton, ImageButton zoomButton, LinearLayout contentLayout, LinearLayout headerLayout, RelativeLayout bottomLayout, RelativeLayout topLayout, RelativeLayout footerLayout, RelativeLayout statusLayout, CardPagerBinding listInclude, RelativeLayout overlayLayout, RelativeLayout sheetLayout, RelativeLayout toolbarLayout, Toolbar toolbar, TextView titleText, TextView subtitleText, View divider)
    {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.filterCard = filterCard;
        this.listCard = listCard;
        this.mapCard = mapCard;
        this.mapInclude = mapInclude;
        this.backButton = backButton;
        this.locationButton = locationButton;
        this.zoomButton = zoomButton;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.footerLayout = footerLayout;
        this.statusLayout = statusLayout;
        this.listInclude = listInclude;
        this.overlayLayout = overlayLayout;
        this.sheetLayout = sheetLayout;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    /**
     * In FragmentHotelBindingImpl a null presenter leaves the zoom button without a listener and
     * makes the four indexed clicks do nothing.
     */
    public abstract void setPresenter(@Nullable HotelListViewCallbacks presenter);
    /**
     * Returns the last value stored, which can be null before any presenter is set.
     */
    @Nullable public HotelListViewCallbacks getPresenter()
    {
        return presenter;
    }
    /**
     * The subclass stores the value and schedules a rebind; a null view model makes the bound
     * texts empty and the toggle count as false.
     */
    public abstract void setViewModel(@Nullable HotelMapListViewModel viewModel);
    @Nullable public HotelMapListViewModel getViewModel()
    {
        return viewModel;
    }
    /**
     * Uses the library's default component and attaches the result to no parent.
     */
    @NonNull public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Inflates with a null parent and attach set to false, so the root gets no layout params
        // from a parent.
        return (FragmentHotelBinding)ViewDataBinding.inflateInternal(inflater, 2131558614, null, false, bindingComponent);
    }
    @NonNull public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated root is added to root; the cast assumes the library
     * returns a binding for this exact layout constant.
     */
    @Deprecated @NonNull public static FragmentHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        return (FragmentHotelBinding)ViewDataBinding.inflateInternal(inflater, 2131558614, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static FragmentHotelBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static FragmentHotelBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Uses the same layout constant as the inflate overloads; all of these entry points must
        // keep it equal so they describe one layout.
        return (FragmentHotelBinding)ViewDataBinding.bind(bindingComponent, view, 2131558614);
    }
}
