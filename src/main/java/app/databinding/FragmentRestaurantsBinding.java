/*
 * Declares the typed handle for a layout with a content frame, a close button, two bars, a toolbar
 * and a title text, plus two bindable variables: an ActionCallback named presenter and a
 * RestaurantsViewModel. The static inflate and bind methods pass one fixed layout constant to the
 * data binding library and cast the result to this type. A subclass implements the abstract
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavel.android.gm21.ui.home.RestaurantsViewModel;

import app.restaurant.injection.ActionCallback;

public abstract class FragmentRestaurantsBinding extends ViewDataBinding
{
    @NonNull public final FrameLayout contentFrame;
    @NonNull public final ImageButton closeButton;
    @NonNull public final RelativeLayout topBar;
    @NonNull public final RelativeLayout bottomBar;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView titleText;
    /**
     * Writing these fields directly bypasses the abstract setters, which are the only hook a
     * subclass has for reacting to a new value.
     */
    @Bindable public ActionCallback presenter;
    @Bindable public RestaurantsViewModel viewModel;
    /**
     * Stores the six views in the order given; localFieldCount goes unchanged to the library.
     */
    public FragmentRestaurantsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, ImageButton closeButton, RelativeLayout topBar, RelativeLayout bottomBar, Toolbar toolbar, TextView titleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.closeButton = closeButton;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Abstract, so how a null callback affects the views is left to the implementing subclass.
     */
    public abstract void setPresenter(@Nullable ActionCallback presenter);
    @Nullable public ActionCallback getPresenter()
    {
        return presenter;
    }
    public abstract void setViewModel(@Nullable RestaurantsViewModel viewModel);
    @Nullable public RestaurantsViewModel getViewModel()
    {
        return viewModel;
    }
    /**
     * Inflates with no parent, using the library's default component.
     */
    @NonNull public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Every inflate overload and bind use the same layout constant, which must describe the
        // views held in these fields.
        return (FragmentRestaurantsBinding)ViewDataBinding.inflateInternal(inflater, 2131558641, null, false, bindingComponent);
    }
    /**
     * When attachToRoot is true the inflated root is added to root.
     */
    @NonNull public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        return (FragmentRestaurantsBinding)ViewDataBinding.inflateInternal(inflater, 2131558641, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps an already inflated view rather than creating a new one.
     */
    public static FragmentRestaurantsBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static FragmentRestaurantsBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // The cast assumes the library returns a binding for this layout constant.
        return (FragmentRestaurantsBinding)ViewDataBinding.bind(bindingComponent, view, 2131558641);
    }
}
