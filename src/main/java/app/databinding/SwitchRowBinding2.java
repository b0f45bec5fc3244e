/*
 * Binds six required children of a switch row beneath a LinearLayout root, using plain view
 * binding. The children are an icon, an inner LinearLayout, a SwitchMaterial toggle and three text
 * views. inflate builds the tree and calls bind, which finds each child by id in order. bind
 * returns the binding or throws, naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchRowBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameter order (root, icon, content, switch, title, subtitle, caption) differs from field
     * order. The three TextView arguments are interchangeable to the compiler, so their position
     * alone decides which text each field refers to.
     */
    public SwitchRowBinding2(@NonNull LinearLayout rootView, @NonNull ImageView iconView, @NonNull LinearLayout contentLayout, @NonNull SwitchMaterial switchView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView captionView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.switchView = switchView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so layout params still come from parent, then adds the view manually
        // if asked. attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(2131558743, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchRowBinding2 bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Each null lookup breaks out with id still naming that view. For example, if the icon and
        // content are found but the switch is not, id holds the switch's id and the message names
        // it.
        missingId: {
            id = 2131363044;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131363143;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363725;
            SwitchMaterial switchView = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = 2131364068;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131364133;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131364221;
            TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type fails this cast.
            return new SwitchRowBinding2((LinearLayout) rootView, iconView, contentLayout,
                    switchView, titleView, subtitleView, captionView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
