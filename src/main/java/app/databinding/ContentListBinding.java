/*
 * Declares the nine views of one list layout as final fields and gives static entry points that
 * produce a binding for it. Each bind and inflate overload without a component fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding with one fixed layout resource id and casts the result. The concrete subclass
 * finds the views and passes them to the constructor, and this class only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContentListBinding extends ViewDataBinding
{

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FrameLayout emptyLayout;
    @NonNull
    public final TextView countView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView actionView;

    /**
     * Fields are assigned in parameter order, which differs from the slot order used by the
     * subclass, so any change here must be matched in its super call.
     */
    public ContentListBinding(Object component, View root, int localFieldCount, CheckBox checkBox, FrameLayout frameLayout, TextView titleView, RecyclerView recyclerView, TextView subtitleView, FrameLayout emptyLayout, TextView countView, Toolbar toolbar, TextView actionView)
    {
        super(component, root, localFieldCount);
        this.checkBox = checkBox;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.subtitleView = subtitleView;
        this.emptyLayout = emptyLayout;
        this.countView = countView;
        this.toolbar = toolbar;
        this.actionView = actionView;
    }

    public static ContentListBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentListBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // The cast throws ClassCastException if the binding created for this view is not a
        // ContentListBinding.
        return (ContentListBinding) ViewDataBinding.bind(bindingComponent, view, 2131558605);
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach)
    {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object bindingComponent)
    {
        // All inflate overloads end here, passing the same layout id that bind uses, so changing
        // it means changing every call.
        return (ContentListBinding) ViewDataBinding.inflateInternal(inflater, 2131558605, root, attach, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Passes a null parent and attach false, so the returned root view has no parent.
        return (ContentListBinding) ViewDataBinding.inflateInternal(inflater, 2131558605, null, false, bindingComponent);
    }
}
