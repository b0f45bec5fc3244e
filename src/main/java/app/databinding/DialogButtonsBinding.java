package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import F6.b_2;
import F6.c_2;
import m.O_2;

/**
 * View binding for a dialog layout with two buttons, a title, a message and a content frame.
 */
public final class DialogButtonsBinding implements b_2 {
    @O_2
    public final View rootView;

    @O_2
    public final MaterialButton positiveButton;

    @O_2
    public final MaterialButton negativeButton;

    @O_2
    public final TextView titleView;

    @O_2
    public final FrameLayout contentFrame;

    @O_2
    public final TextView messageView;

    public DialogButtonsBinding(@O_2 View rootView, @O_2 MaterialButton positiveButton, @O_2 MaterialButton negativeButton, @O_2 TextView titleView, @O_2 FrameLayout contentFrame, @O_2 TextView messageView) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.messageView = messageView;
    }

    @O_2
    public static DialogButtonsBinding bind(@O_2 View view) {
        MaterialButton negativeButton;
        String resourceName;
        int id = 2131362240;
        MaterialButton positiveButton = (MaterialButton)c_2.a(view, 2131362240);
        if (positiveButton != null && (negativeButton = (MaterialButton)c_2.a(view, id = 2131362402)) != null) {
            FrameLayout contentFrame;
            TextView titleView;
            if ((titleView = (TextView)c_2.a(view, id = 2131363252)) != null && (contentFrame = (FrameLayout)c_2.a(view, id = 2131363253)) != null) {
                TextView messageView;
                if ((messageView = (TextView)c_2.a(view, id = 2131363258)) != null) {
                    return new DialogButtonsBinding(view, positiveButton, negativeButton, titleView, contentFrame, messageView);
                }
            }
            resourceName = view.getResources().getResourceName(id);
        } else {
            resourceName = view.getResources().getResourceName(id);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @O_2
    public static DialogButtonsBinding inflate(@O_2 LayoutInflater layoutInflater, @O_2 ViewGroup viewGroup) {
        if (viewGroup == null) {
            String message = "parent";
            NullPointerException nullPointerException = new NullPointerException(message);
            throw nullPointerException;
        }
        layoutInflater.inflate(2131558797, viewGroup);
        return DialogButtonsBinding.bind(viewGroup);
    }

    @Override
    @O_2
    public View getRoot() {
        return this.rootView;
    }
}
