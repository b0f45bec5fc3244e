/*
 * Declares the data binding type for a toolbar layout with two material buttons, exposing the
 * buttons and the toolbar as final fields. Each static factory, with or without an explicit
 * component, leads to ViewDataBinding.bind or inflateInternal with one shared layout ID and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract, so every instance is a subclass object whose constructor passes through the one below.
 */
public abstract class ToolbarButtonsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Hands the component, root and local field count to ViewDataBinding before storing the
     * buttons and toolbar; it performs no lookups and no null checks.
     */
    public ToolbarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton firstButton, MaterialButton secondButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.toolbar = toolbar;
    }

    public static ToolbarButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The same layout ID appears in every factory, so bind and inflate agree on the layout;
        // changing it in only one place would make them disagree.
        return (ToolbarButtonsBinding) ViewDataBinding.bind(component, view, 2131558606);
    }

    @NonNull
    public static ToolbarButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ToolbarButtonsBinding) ViewDataBinding.inflateInternal(inflater, 2131558606, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ToolbarButtonsBinding) ViewDataBinding.inflateInternal(inflater, 2131558606, null, false, component);
    }
}
