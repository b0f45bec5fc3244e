/*
 * Declares the typed handle for a layout holding a check box, a row container and two text views.
 * It has no bindable variables, so it only gives typed access to those views. The static inflate
 * and bind methods pass one fixed layout constant to the data binding library and cast the result
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckBoxBinding extends ViewDataBinding
{
    @NonNull public final CheckBox checkBox;
    @NonNull public final RelativeLayout rowLayout;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    /**
     * Stores the four views in the order given; localFieldCount goes unchanged to the library.
     */
    public ItemCheckBoxBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, RelativeLayout rowLayout, TextView titleText, TextView subtitleText)
    {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates with no parent, using the library's default component.
     */
    @NonNull public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated @NonNull public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Every inflate overload and bind use this same layout constant.
        return (ItemCheckBoxBinding)ViewDataBinding.inflateInternal(inflater, 2131558586, null, false, bindingComponent);
    }
    @NonNull public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the inflated root is added to root.
     */
    @Deprecated @NonNull public static ItemCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        return (ItemCheckBoxBinding)ViewDataBinding.inflateInternal(inflater, 2131558586, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of creating a new one.
     */
    public static ItemCheckBoxBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated public static ItemCheckBoxBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        return (ItemCheckBoxBinding)ViewDataBinding.bind(bindingComponent, view, 2131558586);
    }
}
