/*
 * Holds direct references to a dialog layout's two buttons, title, message and content frame,
 * found by ID rather than through data binding. Both entry points end in bind, which fails fast if
 * any required child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class DialogButtonsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView messageView;

    public DialogButtonsBinding(@NonNull View rootView, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton, @NonNull TextView titleView, @NonNull FrameLayout contentFrame, @NonNull TextView messageView) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.messageView = messageView;
    }

    @NonNull
    public static DialogButtonsBinding bind(@NonNull View view) {
        MaterialButton negativeButton;
        String resourceName;
        // id always holds the last ID looked up, so the exception below names the first child that
        // was missing. For example, a missing negative button leaves id at 2131362402.
        int id = 2131362240;
        MaterialButton positiveButton = (MaterialButton)ViewBindings.findChildViewById(view, 2131362240);
        // Each lookup is assigned inside the condition, so the search stops at the first null and
        // later children are never looked up.
        if (positiveButton != null && (negativeButton = (MaterialButton)ViewBindings.findChildViewById(view, id = 2131362402)) != null) {
            FrameLayout contentFrame;
            TextView titleView;
            if ((titleView = (TextView)ViewBindings.findChildViewById(view, id = 2131363252)) != null && (contentFrame = (FrameLayout)ViewBindings.findChildViewById(view, id = 2131363253)) != null) {
                TextView messageView;
                if ((messageView = (TextView)ViewBindings.findChildViewById(view, id = 2131363258)) != null) {
                    return new DialogButtonsBinding(view, positiveButton, negativeButton, titleView, contentFrame, messageView);
                }
            }
            resourceName = view.getResources().getResourceName(id);
        } else {
            resourceName = view.getResources().getResourceName(id);
        }
        // Reached only when a lookup returned null; the message carries that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Checked at run time despite the annotation, so a null parent fails with the message
        // parent before anything is inflated.
        if (viewGroup == null) {
            String message = "parent";
            NullPointerException nullPointerException = new NullPointerException(message);
            throw nullPointerException;
        }
        // Inflating with the parent as root attaches the layout's views to viewGroup. bind then
        // runs on viewGroup itself, so the children are searched under the parent.
        layoutInflater.inflate(2131558797, viewGroup);
        return DialogButtonsBinding.bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
