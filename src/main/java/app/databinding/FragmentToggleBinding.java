/*
 * Declares the typed handle for a layout with a favorite image button, an icon and three text
 * views, bound to three variables: a BillingProfile named presenter and two nullable Booleans,
 * enabled and selected. The static inflate and bind methods pass one fixed layout constant to the
 * data binding library and cast the result to this type. A subclass provides the three abstract
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billing.BillingProfile;

public abstract class FragmentToggleBinding extends ViewDataBinding
{
    @NonNull public final AppCompatImageButton favoriteButton;
    @NonNull public final ImageView icon;
    @NonNull public final TextView labelText;
    @NonNull public final TextView valueText;
    @NonNull public final TextView hintText;
    @Bindable public BillingProfile presenter;
    /**
     * These are boxed Booleans, so each can be null as well as true or false; code that reads them
     * must check for null before unboxing.
     */
    @Bindable public Boolean enabled;
    @Bindable public Boolean selected;
    /**
     * Stores the five views in the order given; localFieldCount goes unchanged to the library.
     */
    public FragmentToggleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton favoriteButton, ImageView icon, TextView labelText, TextView valueText, TextView hintText)
    {
        super(bindingComponent, root, localFieldCount);
        this.favoriteButton = favoriteButton;
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    public abstract void setPresenter(@Nullable BillingProfile presenter);
    @Nullable public BillingProfile getPresenter()
    {
        return presenter;
    }
    /**
     * Accepts null as well as true or false; how the value reaches the views is left to the
     * implementing subclass.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
    /**
     * Returns null until a value has been set.
     */
    @Nullable public Boolean getEnabled()
    {
        return enabled;
    }
    public abstract void setSelected(@Nullable Boolean selected);
    @Nullable public Boolean getSelected()
    {
        return selected;
    }
    /**
     * Inflates with no parent, using the library's default component.
     */
    @NonNull public static FragmentToggleBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static FragmentToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // All inflate overloads and bind share this layout constant and must keep it equal.
        return (FragmentToggleBinding)ViewDataBinding.inflateInternal(inflater, 2131558716, null, false, bindingComponent);
    }
    @NonNull public static FragmentToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated root is added to root.
     */
    @Deprecated @NonNull public static FragmentToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        return (FragmentToggleBinding)ViewDataBinding.inflateInternal(inflater, 2131558716, root, attachToRoot, bindingComponent);
    }
    public static FragmentToggleBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static FragmentToggleBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Wraps an existing view of this layout; the cast assumes the library returns this binding
        // type.
        return (FragmentToggleBinding)ViewDataBinding.bind(bindingComponent, view, 2131558716);
    }
}
