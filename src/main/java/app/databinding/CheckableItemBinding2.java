package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for the checkable-item layout. The inflate and bind helpers all use layout 2131558441, so
 * that id must be changed in all three places, or inflate and bind would produce bindings for
 * different layouts.
 */
public abstract class CheckableItemBinding2 extends bindingsupport.BindingBase {

    @annotations.NonNull
    public final TextView subtitleView;

    @annotations.NonNull
    public final TextView titleView;

    @annotations.NonNull
    public final CheckBox checkBox;

    @annotations.NonNull
    public final ImageView iconEnd;

    @annotations.NonNull
    public final ImageView iconStart;

    @annotations.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Subclasses must pass views in this parameter order, not in field order. iconStart and
     * iconEnd share a type, as do titleView and subtitleView, so a swap compiles and binds the
     * wrong view.
     */
    public CheckableItemBinding2(Object i, View root, int j, ConstraintLayout rootLayout, CheckBox checkBox, ImageView iconStart, ImageView iconEnd, TextView titleView, TextView subtitleView) {
        super(i, root, j);
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @annotations.NonNull
    public static CheckableItemBinding2 inflate(@annotations.NonNull LayoutInflater i) {
        // Uses the default component, passes no parent and does not attach.
        return inflateWithDefault(i, bindingsupport.BindingComponents.getDefaultComponent());
    }

    @annotations.NonNull
    public static CheckableItemBinding2 inflateWithAttach(@annotations.NonNull LayoutInflater i, @annotations.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(i, root, attachToRoot, bindingsupport.BindingComponents.getDefaultComponent());
    }

    @annotations.NonNull
    @Deprecated
    public static CheckableItemBinding2 inflateWithDefault(@annotations.NonNull LayoutInflater i, @annotations.Nullable Object component) {
        return (CheckableItemBinding2) bindingsupport.BindingBase.inflateLayout(i, 2131558441, null, false, component);
    }

    @annotations.NonNull
    @Deprecated
    public static CheckableItemBinding2 inflateWithComponent(@annotations.NonNull LayoutInflater i, @annotations.Nullable ViewGroup root, boolean attachToRoot, @annotations.Nullable Object component) {
        return (CheckableItemBinding2) bindingsupport.BindingBase.inflateLayout(i, 2131558441, root, attachToRoot, component);
    }

    public static CheckableItemBinding2 bind(@annotations.NonNull View view) {
        return bindWithComponent(view, bindingsupport.BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static CheckableItemBinding2 bindWithComponent(@annotations.NonNull View view, @annotations.Nullable Object component) {
        return (CheckableItemBinding2)bindingsupport.BindingBase.bindLayout(component, view, 2131558441);
    }
}
