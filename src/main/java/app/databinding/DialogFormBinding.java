package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base holding the view references of one form layout. Concrete subclasses implement the
 * binding.
 */
public abstract class DialogFormBinding extends e3.P_2 {

    @m.O_2
    public final MaterialButton btnSend;

    @m.O_2
    public final Button btnRepeat;

    @m.O_2
    public final MaterialButton imgRight;

    @m.O_2
    public final CheckBox txtCheckDetail;

    @m.O_2
    public final EditText mailMessageEditText;

    @m.O_2
    public final Toolbar toolbarNew;

    @m.O_2
    public final ImageView backArrow;

    @m.O_2
    public final ImageView hintText;

    @m.O_2
    public final RelativeLayout progressLayout;

    @m.O_2
    public final LinearLayout coordinatorLayout;

    @m.O_2
    public final RelativeLayout spaceView;

    @m.O_2
    public final ScrollView view3;

    @m.O_2
    public final TextView view7;

    @m.O_2
    public final TextView view8;

    @m.O_2
    public final TextView overline;

    @m.O_2
    public final TextView textOne;

    @m.O_2
    public final TextView view13;

    @m.O_2
    public final TextView titleForm;

    @m.O_2
    public final TextView helpText;

    @m.O_2
    public final TextView optionText;

    @m.O_2
    public final TextView txtCheckDetailfjf;

    /**
     * Views are assigned by position, so subclasses must pass them in exactly this order. A swap
     * between two views of the same type, such as two TextViews, compiles without error.
     */
    public DialogFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnSend, Button btnRepeat, MaterialButton imgRight, CheckBox txtCheckDetail, EditText mailMessageEditText, Toolbar toolbarNew, ImageView backArrow, ImageView hintText, RelativeLayout progressLayout, LinearLayout coordinatorLayout, RelativeLayout spaceView, ScrollView view3, TextView view7, TextView view8, TextView overline, TextView textOne, TextView view13, TextView titleForm, TextView helpText, TextView optionText, TextView txtCheckDetailfjf) {
        super(bindingComponent, root, localFieldCount);
        this.btnSend = btnSend;
        this.btnRepeat = btnRepeat;
        this.imgRight = imgRight;
        this.txtCheckDetail = txtCheckDetail;
        this.mailMessageEditText = mailMessageEditText;
        this.toolbarNew = toolbarNew;
        this.backArrow = backArrow;
        this.hintText = hintText;
        this.progressLayout = progressLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.spaceView = spaceView;
        this.view3 = view3;
        this.view7 = view7;
        this.view8 = view8;
        this.overline = overline;
        this.textOne = textOne;
        this.view13 = view13;
        this.titleForm = titleForm;
        this.helpText = helpText;
        this.optionText = optionText;
        this.txtCheckDetailfjf = txtCheckDetailfjf;
    }

    @m.O_2
    public static DialogFormBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root, boolean attachToRoot) {
        // The overloads without a binding component fall back to e3.m_2.i().
        return inflate(inflater, root, attachToRoot, e3.m_2.i());
    }

    @m.O_2
    @Deprecated
    public static DialogFormBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 ViewGroup root, boolean attachToRoot, @m.Q_2 Object bindingComponent) {
        // The cast throws ClassCastException if the layout yields a binding of another class.
        return (DialogFormBinding) e3.P_2.k0(inflater, 2131558655, root, attachToRoot, bindingComponent);
    }

    @m.O_2
    public static DialogFormBinding inflate(@m.O_2 LayoutInflater inflater) {
        return inflate(inflater, e3.m_2.i());
    }

    @m.O_2
    @Deprecated
    public static DialogFormBinding inflate(@m.O_2 LayoutInflater inflater, @m.Q_2 Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching.
        return (DialogFormBinding) e3.P_2.k0(inflater, 2131558655, null, false, bindingComponent);
    }

    public static DialogFormBinding bind(@m.O_2 View root) {
        return bind(root, e3.m_2.i());
    }

    @Deprecated
    public static DialogFormBinding bind(@m.O_2 View root, @m.Q_2 Object bindingComponent) {
        // Uses the same layout id as inflate, so root should come from that layout.
        return (DialogFormBinding) e3.P_2.t(bindingComponent, root, 2131558655);
    }
}
