/*
 * Exposes every view of a sign-up form layout as final fields. These include seven
 * TextInputEditTexts, seven TextInputLayouts, a checkbox, two buttons, a toolbar, header and
 * footer blocks, and seven text views. Construction only stores the views handed in. Each static
 * bind or inflate helper goes through ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * one layout id and casts the result back to this type. The versions without a component argument
 * supply the default from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SignUpFormBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView errorView;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView footnoteView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView helpView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView linkView;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView termsView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputLayout zipLayout;
    /**
     * Parameter order is not field order. Two TextInputLayouts (email, password) come first, then
     * all seven TextInputEditTexts (email, password, name, phone, address, city, zip), then the
     * other five TextInputLayouts, then the seven TextViews. Because many parameters share a type,
     * a caller that shifts one position still compiles but binds the wrong views. Keep this order
     * whenever the parameter list changes.
     */
    public SignUpFormBinding(Object obj, View view, int i, Button button, MaterialButton materialButton, CheckBox checkBox, FrameLayout frameLayout, Toolbar toolbar, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ScrollView scrollView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        this.submitButton = button;
        this.continueButton = materialButton;
        this.agreeCheckBox = checkBox;
        this.contentFrame = frameLayout;
        this.toolbar = toolbar;
        this.logoImage = imageView;
        this.closeImage = imageView2;
        this.headerLayout = relativeLayout;
        this.footerLayout = relativeLayout2;
        this.scrollView = scrollView;
        this.emailLayout = textInputLayout;
        this.passwordLayout = textInputLayout2;
        this.emailInput = textInputEditText;
        this.passwordInput = textInputEditText2;
        this.nameInput = textInputEditText3;
        this.phoneInput = textInputEditText4;
        this.addressInput = textInputEditText5;
        this.cityInput = textInputEditText6;
        this.zipInput = textInputEditText7;
        this.nameLayout = textInputLayout3;
        this.phoneLayout = textInputLayout4;
        this.addressLayout = textInputLayout5;
        this.cityLayout = textInputLayout6;
        this.zipLayout = textInputLayout7;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.termsView = textView3;
        this.linkView = textView4;
        this.helpView = textView5;
        this.errorView = textView6;
        this.footnoteView = textView7;
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static SignUpFormBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignUpFormBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the library mapping this layout id to a subclass of this type; any
        // other result fails with ClassCastException.
        return (SignUpFormBinding) ViewDataBinding.bind(obj, view, 2131558629);
    }
    /**
     * No parent and no attaching, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static SignUpFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignUpFormBinding inflateWithGroup(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is the attach flag for the inflater, and the default component is supplied here. When
        // z is true and viewGroup is non-null, the root is added to viewGroup.
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SignUpFormBinding inflateWithGroupAndComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // obj is the binding component typed as Object and may be null. The same layout id appears
        // in every factory, so a layout change must update each one.
        return (SignUpFormBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558629, viewGroup, z, obj);
    }
    @Deprecated
    @NonNull
    public static SignUpFormBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SignUpFormBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558629, null, false, obj);
    }
}
