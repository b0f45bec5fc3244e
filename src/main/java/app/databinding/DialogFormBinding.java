/*
 * Declares the typed base of a form dialog's binding: twenty-one final view fields, set once in
 * the constructor, and static inflate and bind factories for one layout resource. It declares no
 * bindable variables, so a subclass only has to supply the views. Callers reach the form's
 * buttons, check box, text input, toolbar and labels through these fields. The overloads without a
 * binding component fall back to the default one.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFormBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final Button btnRepeat;

    @NonNull
    public final MaterialButton imgRight;

    @NonNull
    public final CheckBox txtCheckDetail;

    @NonNull
    public final EditText mailMessageEditText;

    @NonNull
    public final Toolbar toolbarNew;

    @NonNull
    public final ImageView backArrow;

    /**
     * Typed as an ImageView despite its name.
     */
    @NonNull
    public final ImageView hintText;

    @NonNull
    public final RelativeLayout progressLayout;

    /**
     * A LinearLayout here, though its name suggests another layout type.
     */
    @NonNull
    public final LinearLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout spaceView;

    @NonNull
    public final ScrollView view3;

    @NonNull
    public final TextView view7;

    @NonNull
    public final TextView view8;

    @NonNull
    public final TextView overline;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView view13;

    @NonNull
    public final TextView titleForm;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final TextView txtCheckDetailfjf;

    /**
     * Takes the views in field order and assigns each one unchanged; localFieldCount is passed to
     * ViewDataBinding for any observable slots a subclass tracks.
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

    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the binding built for it. When attachToRoot is true the
        // view is added to root; otherwise root only supplies layout params.
        return (DialogFormBinding) ViewDataBinding.inflateInternal(inflater, 2131558655, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view comes back detached and without parent layout
        // params.
        return (DialogFormBinding) ViewDataBinding.inflateInternal(inflater, 2131558655, null, false, bindingComponent);
    }

    public static DialogFormBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFormBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Expects root to be the root view of this layout, already inflated.
        return (DialogFormBinding) ViewDataBinding.bind(bindingComponent, root, 2131558655);
    }
}
