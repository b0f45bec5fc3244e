/*
 * Holds typed references to the five views of one row layout (a MaterialButton, an ImageButton, an
 * ImageView and two TextViews) and offers static factories that return it. The inflate variants
 * build the view tree through ViewDataBinding.inflateInternal, and the bind variants wrap a view
 * that already exists. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses handle any variables; this class only
 * keeps the views its constructor receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageButton iconButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Fields are assigned in parameter order, so a subclass must pass the views in this order; the
     * two TextViews share a type, so swapping them would still compile but bind the wrong views.
     */
    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, ImageButton iconButton, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconButton = iconButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static ActionRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionRowBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies layout params for the root; with attachToRoot true the inflated view
        // is also added to it.
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActionRowBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the binding registered for this layout resource id being an
        // ActionRowBinding; any other type throws ClassCastException.
        return (ActionRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558591, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActionRowBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActionRowBinding) ViewDataBinding.inflateInternal(inflater, 2131558591, null, false, bindingComponent);
    }

    public static ActionRowBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionRowBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActionRowBinding) ViewDataBinding.bind(bindingComponent, view, 2131558591);
    }
}
