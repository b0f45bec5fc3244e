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

/**
 * Binding for layout 2131558629 with thirty-one views and no bound variables. Every factory must
 * use that same layout constant.
 */
public abstract class SignUpFormBinding extends e3.P_2 {
    @m.O_2
    public final TextInputEditText addressInput;
    @m.O_2
    public final TextInputLayout addressLayout;
    @m.O_2
    public final CheckBox agreeCheckBox;
    @m.O_2
    public final TextInputEditText cityInput;
    @m.O_2
    public final TextInputLayout cityLayout;
    @m.O_2
    public final MaterialButton continueButton;
    @m.O_2
    public final ImageView closeImage;
    @m.O_2
    public final FrameLayout contentFrame;
    @m.O_2
    public final TextView errorView;
    @m.O_2
    public final TextInputEditText emailInput;
    @m.O_2
    public final TextInputLayout emailLayout;
    @m.O_2
    public final RelativeLayout footerLayout;
    @m.O_2
    public final TextView footnoteView;
    @m.O_2
    public final RelativeLayout headerLayout;
    @m.O_2
    public final TextView helpView;
    @m.O_2
    public final ImageView logoImage;
    @m.O_2
    public final TextView linkView;
    @m.O_2
    public final TextInputEditText nameInput;
    @m.O_2
    public final TextInputLayout nameLayout;
    @m.O_2
    public final TextInputEditText passwordInput;
    @m.O_2
    public final TextInputLayout passwordLayout;
    @m.O_2
    public final TextInputEditText phoneInput;
    @m.O_2
    public final TextInputLayout phoneLayout;
    @m.O_2
    public final ScrollView scrollView;
    @m.O_2
    public final Button submitButton;
    @m.O_2
    public final TextView subtitleView;
    @m.O_2
    public final TextView termsView;
    @m.O_2
    public final TextView titleView;
    @m.O_2
    public final Toolbar toolbar;
    @m.O_2
    public final TextInputEditText zipInput;
    @m.O_2
    public final TextInputLayout zipLayout;
    /**
     * Argument order does not follow field order. Of the seven TextInputLayouts, the first two
     * (email, password) come before the inputs, and the other five follow them as name, phone,
     * address, city and zip.
     */
    public SignUpFormBinding(Object obj, View view, int i, Button button, MaterialButton materialButton, CheckBox checkBox, FrameLayout frameLayout, Toolbar toolbar, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ScrollView scrollView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, i);
        // The plain Button is submit and the MaterialButton is continue. Their types differ, so
        // these two cannot be swapped by accident.
        this.submitButton = button;
        this.continueButton = materialButton;
        this.agreeCheckBox = checkBox;
        this.contentFrame = frameLayout;
        this.toolbar = toolbar;
        // The two ImageViews are logo then close, and the two RelativeLayouts are header then
        // footer.
        this.logoImage = imageView;
        this.closeImage = imageView2;
        this.headerLayout = relativeLayout;
        this.footerLayout = relativeLayout2;
        this.scrollView = scrollView;
        this.emailLayout = textInputLayout;
        this.passwordLayout = textInputLayout2;
        // Inputs run email, password, name, phone, address, city, zip. Inputs of one type and
        // layouts of another each line up positionally, so a swap compiles and pairs a field with
        // the wrong view.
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
        // The seven TextViews map in order to title, subtitle, terms, link, help, error and
        // footnote.
        this.titleView = textView;
        this.subtitleView = textView2;
        this.termsView = textView3;
        this.linkView = textView4;
        this.helpView = textView5;
        this.errorView = textView6;
        this.footnoteView = textView7;
    }
    public static SignUpFormBinding bind(@m.O_2 View view) {
        return bindWithComponent(view, e3.m_2.i());
    }
    @Deprecated
    public static SignUpFormBinding bindWithComponent(@m.O_2 View view, @m.Q_2 Object obj) {
        return (SignUpFormBinding) e3.P_2.t(obj, view, 2131558629);
    }
    @m.O_2
    public static SignUpFormBinding inflate(@m.O_2 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, e3.m_2.i());
    }
    @m.O_2
    public static SignUpFormBinding inflateWithGroup(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 ViewGroup viewGroup, boolean z) {
        return inflateWithGroupAndComponent(layoutInflater, viewGroup, z, e3.m_2.i());
    }
    @Deprecated
    @m.O_2
    public static SignUpFormBinding inflateWithGroupAndComponent(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 ViewGroup viewGroup, boolean z, @m.Q_2 Object obj) {
        return (SignUpFormBinding) e3.P_2.k0(layoutInflater, 2131558629, viewGroup, z, obj);
    }
    @Deprecated
    @m.O_2
    public static SignUpFormBinding inflateWithComponent(@m.O_2 LayoutInflater layoutInflater, @m.Q_2 Object obj) {
        return (SignUpFormBinding) e3.P_2.k0(layoutInflater, 2131558629, null, false, obj);
    }
}
