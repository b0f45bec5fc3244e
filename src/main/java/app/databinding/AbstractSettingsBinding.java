/*
 * Exposes the views of one settings form as final fields: a toolbar, two images, a scrollable form
 * with a save button and a switch, and seven text views. SettingsBinding fills them from slots of
 * its mapped bindings array; for example, slot 13 becomes saveButton and slot 17 becomes
 * enableSwitch. inflate creates a fresh tree and bind adopts an existing one. The overloads
 * without a component fetch DataBindingUtil's default component, and every path passes the same
 * layout constant to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final Toolbar toolbarView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final Switch enableSwitch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView footerText;

    /**
     * The seven TextView parameters share one type, so swapping two of them still compiles;
     * SettingsBinding's casts must follow this order exactly.
     */
    public AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button saveButton, FrameLayout contentFrame, Toolbar toolbarView, ImageView avatarImage,
        ImageView logoImage, LinearLayout formLayout, RelativeLayout bannerLayout,
        ScrollView scrollContainer, Switch enableSwitch, TextView titleText, TextView subtitleText,
        TextView detailText, TextView valueText, TextView labelText, TextView hintText,
        TextView errorText, TextView footerText) {
        // SettingsBinding passes 0 for _localFieldCount, so no observable fields are tracked for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.contentFrame = contentFrame;
        this.toolbarView = toolbarView;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.formLayout = formLayout;
        this.bannerLayout = bannerLayout;
        this.scrollContainer = scrollContainer;
        this.enableSwitch = enableSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.footerText = footerText;
    }

    @NonNull
    public static AbstractSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: root is null and attachToRoot is false, so the caller must
        // add the returned root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        Object component) {
        return ViewDataBinding.<AbstractSettingsBinding>inflateInternal(inflater,
            2131558628, null, false, component);
    }

    @NonNull
    public static AbstractSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root with attachToRoot false still lets the inflater take the parent's layout
        // parameters without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractSettingsBinding>inflateInternal(inflater,
            2131558628, root, attachToRoot, component);
    }

    /**
     * Meant for a view already inflated from this layout; the binding found or made for it is cast
     * to this type.
     */
    public static AbstractSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The constant must equal the one used by both inflateInternal calls so that bind resolves
        // the same layout that inflate produced.
        return (AbstractSettingsBinding) ViewDataBinding.bind(component, view, 2131558628);
    }
}
