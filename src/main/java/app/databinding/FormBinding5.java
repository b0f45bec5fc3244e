/*
 * Declares the fourteen views of one layout as final fields, including a text input, a toolbar, a
 * button, an image and several text views, and provides static bind and inflate entry points.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads. Those pass one fixed layout resource id to ViewDataBinding and cast the
 * result. The concrete subclass finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FormBinding5 extends ViewDataBinding
{

    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView closeView;

    /**
     * Stores the fourteen views in parameter order. The subclass builds this order from slots that
     * are not in sequence, so the two must change together.
     */
    public FormBinding5(Object component, View root, int localFieldCount, Button actionButton, FrameLayout progressLayout, ImageView imageView, FrameLayout containerLayout, TextInputEditText inputField, TextView hintView, TextInputLayout inputLayout, Toolbar toolbar, TextView titleView, TextView captionView, TextView footerView, TextView labelView, TextView summaryView, TextView closeView)
    {
        // localFieldCount sizes ViewDataBinding's per-field observer storage; the subclass passes
        // 0.
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.progressLayout = progressLayout;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.inputField = inputField;
        this.hintView = hintView;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.captionView = captionView;
        this.footerView = footerView;
        this.labelView = labelView;
        this.summaryView = summaryView;
        this.closeView = closeView;
    }

    public static FormBinding5 bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBinding5 bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Casts the binding that ViewDataBinding creates for this view and layout id; a binding of
        // another type throws ClassCastException.
        return (FormBinding5) ViewDataBinding.bind(bindingComponent, view, 2131558633);
    }

    @NonNull
    public static FormBinding5 inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates to the component overload below, which inflates with a null parent and attach
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach)
    {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent)
    {
        // Every inflate overload reaches inflateInternal with the same layout id that bind uses,
        // so changing the id means changing all of them.
        return (FormBinding5) ViewDataBinding.inflateInternal(inflater, 2131558633, root, attach, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FormBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        return (FormBinding5) ViewDataBinding.inflateInternal(inflater, 2131558633, null, false, bindingComponent);
    }
}
