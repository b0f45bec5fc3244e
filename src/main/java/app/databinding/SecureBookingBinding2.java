/*
 * Connects a booking layout to a SecureBookingViewModel and a SecureBookingFragment. The
 * constructor maps 37 views into array slots, clears their binding tags and builds six click
 * listeners. executeBindings then copies eleven observable view-model values into text, image and
 * visibility adapters. A long dirty mask records what must be rebound: the setters and the
 * onChange handlers set bits, and executeBindings reads and clears them in one synchronized step.
 * Clicks return through onItemClick with a listener id and are forwarded to the fragment.
 */
package app.databinding;

/**
 * Implementing the callback lets each IndexedClickListener built in the constructor report back to
 * this binding's onItemClick.
 */
public class SecureBookingBinding2 extends SecureBookingBinding implements app.ui.click.IndexedClickListener.Callback {

    /**
     * No included layouts, so mapBindings receives no include information.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids their binding slots 14 through 36, for views found by id rather than by tag.
     * That is 23 entries, and together with tagged slots 0 to 13 they fill the 37-slot array that
     * mapBindings is asked for.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.header, 15);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.toolbar, 16);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.content_scroll_view, 17);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.content_layout, 18);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.hotel_badge, 19);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.hotel_action, 20);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.hotel_action_separator_bottom, 21);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.hotel_action_start, 22);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.hotel_label, 23);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.hotel_badge_separator, 24);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.hotel_action_separator_top, 25);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.recyclerview_offers, 26);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.get_tablet_info, 27);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.new_card_used, 28);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.new_card_text, 29);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.osm_supported_title, 30);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.all_fees_inlucded_text, 31);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.holder_layout, 32);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.holder_separator, 33);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.my_ID_text, 34);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.phone_layout, 35);
        sViewsWithIds.put(com.telsavel.android.gm21.R.id.phone_separator, 36);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout containerLayout0;
    // click listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener viewPagerClickListener;
    /**
     * The listeners are created once in the constructor, each with an id from 1 to 6.
     * executeBindings decides which view each one is attached to, and the id, checked in
     * onItemClick, decides the action, whatever the field name suggests.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener backClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener submitClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener tabletInfoClickListener;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener containerClickListener;

    /**
     * mapBindings walks root and fills a 37-element array, slot 0 being the root LinearLayout,
     * then hands it to the array constructor.
     */
    public SecureBookingBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The array indexes used here must agree with sViewsWithIds and with the tags in the layout.
     * The 11 passed up is the number of observable slots, matching localFieldIds 0 to 10 in
     * updateRegistration and onFieldChange.
     */
    public SecureBookingBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[13], (android.widget.FrameLayout) bindings[36], (android.view.View) bindings[20]
            , (android.view.View) bindings[19], (android.view.View) bindings[25], (android.view.View) bindings[21]
            , (android.view.View) bindings[22], (android.widget.EditText) bindings[27], (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[32], (android.widget.ImageView) bindings[34], (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[9], (android.widget.LinearLayout) bindings[18], (com.telsavel.android.gm21.ui.hotel.booking.TabletMemberShipInfoView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[17], (android.widget.FrameLayout) bindings[15], (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[12]
            );
        // Each view is now held in a field, so the tag that let mapBindings find it is cleared.
        this.disclaimerText.setTag(null);
        this.logoView.setTag(null);
        this.confirmButton.setTag(null);
        // The root LinearLayout from slot 0 is kept here because the superclass constructor does
        // not take it.
        this.containerLayout0 = (android.widget.LinearLayout) bindings[0];
        this.containerLayout0.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.closeButton.setTag(null);
        this.roomTypeText.setTag(null);
        this.checkInText.setTag(null);
        this.taxText.setTag(null);
        this.expiryText.setTag(null);
        this.guestsText.setTag(null);
        this.cardHolderText.setTag(null);
        this.totalText.setTag(null);
        // Records this binding on the root view, so the library can later find the existing
        // binding from that view.
        this.setRootTag(root);
        // listeners
        this.viewPagerClickListener = new app.ui.click.IndexedClickListener(this, 4);
        this.closeClickListener = new app.ui.click.IndexedClickListener(this, 1);
        this.backClickListener = new app.ui.click.IndexedClickListener(this, 2);
        this.submitClickListener = new app.ui.click.IndexedClickListener(this, 5);
        this.tabletInfoClickListener = new app.ui.click.IndexedClickListener(this, 3);
        this.containerClickListener = new app.ui.click.IndexedClickListener(this, 6);
        // Sets only bit 0x2000. Every group mask in executeBindings also contains 0x2000, so the
        // first pass still reads all eleven values and attaches every listener.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set; executeBindings clears the whole mask when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the mask instead of OR-ing into it. 0x2000 alone is enough, because each group
     * test in executeBindings matches it: 0x2000 & 0x3001 = 0x2000, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Routes a variable by id: 13 goes to setFragment and 23 to setViewModel, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and changes nothing, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setFragment((com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.telsavel.android.gm21.ui.hotel.booking.SecureBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which no test in executeBindings checks, since 0x37ff and every group mask
     * leave it out. The rebind therefore changes no view, and the new fragment takes effect at the
     * next click, when onItemClick reads this.fragment.
     */
    @Override
    public void setFragment(@androidx.annotation.Nullable com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every group mask from 0x3001 to 0x3400. The next pass re-reads all eleven
     * observables from the new model and moves each registration slot onto its fields, or drops it
     * when the model is null.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.telsavel.android.gm21.ui.hotel.booking.SecureBookingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Works in two phases. First, for each dirty group, it fetches the observable from viewModel,
     * re-registers its slot and reads the value into a local that defaults to null or 0. Second,
     * it pushes those locals into views, again only for the dirty groups.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that lands during this pass
        // sets a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaxLabelGet = null;
        java.lang.String viewModelCardLastDigitsGet = null;
        java.lang.String viewModelFeeLabelGet = null;
        int viewModelCardVisibilityGet = 0;
        java.lang.String viewModelStayDatesLabelGet = null;
        java.lang.String viewModelCvvGet = null;
        java.lang.String viewModelContactPhoneGet = null;
        int viewModelCardTypeGet = 0;
        java.lang.String viewModelHolderNameGet = null;
        int viewModelNewCardVisibilityGet = 0;
        java.lang.String viewModelTotalLabelGet = null;
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        com.telsavel.android.gm21.ui.hotel.booking.SecureBookingViewModel viewModel = this.viewModel;

        // 0x37ff is the union of every group mask below: bits 0 to 10 for the observables, plus
        // 0x1000 and 0x2000. When none of them is set, the read phase is skipped.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Example: a change to taxLabel alone leaves dirtyFlags at 0x1. 0x1 & 0x3001 is
            // nonzero, while every other group mask and the 0x2000 listener test give zero, so
            // only taxText is written.
            if ((dirtyFlags & 0x3001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTaxLabel = null;

                    if (viewModel != null) {
                        // read viewModel.taxLabel
                        viewModelTaxLabel = viewModel.getTaxLabel();
                    }
                    // Runs even when the observable is null, so a null model or a missing taxLabel
                    // drops whatever slot 0 was listening to. Slots 1 to 10 below follow the same
                    // rule.
                    updateRegistration(0, viewModelTaxLabel);


                    if (viewModelTaxLabel != null) {
                        // read viewModel.taxLabel.get()
                        viewModelTaxLabelGet = viewModelTaxLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCardLastDigits = null;

                    if (viewModel != null) {
                        // read viewModel.cardLastDigits
                        viewModelCardLastDigits = viewModel.getCardLastDigits();
                    }
                    updateRegistration(1, viewModelCardLastDigits);


                    if (viewModelCardLastDigits != null) {
                        // read viewModel.cardLastDigits.get()
                        viewModelCardLastDigitsGet = viewModelCardLastDigits.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFeeLabel = null;

                    if (viewModel != null) {
                        // read viewModel.feeLabel
                        viewModelFeeLabel = viewModel.getFeeLabel();
                    }
                    updateRegistration(2, viewModelFeeLabel);


                    if (viewModelFeeLabel != null) {
                        // read viewModel.feeLabel.get()
                        viewModelFeeLabelGet = viewModelFeeLabel.get();
                    }
            }
            // A null model or field leaves the int at 0, and that 0 is passed to hideIfZero for
            // both logoView and roomTypeText.
            if ((dirtyFlags & 0x3008L) != 0) {
                    androidx.databinding.ObservableInt viewModelCardVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.cardVisibility
                        viewModelCardVisibility = viewModel.getCardVisibility();
                    }
                    updateRegistration(3, viewModelCardVisibility);


                    if (viewModelCardVisibility != null) {
                        // read viewModel.cardVisibility.get()
                        viewModelCardVisibilityGet = viewModelCardVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStayDatesLabel = null;

                    if (viewModel != null) {
                        // read viewModel.stayDatesLabel
                        viewModelStayDatesLabel = viewModel.getStayDatesLabel();
                    }
                    updateRegistration(4, viewModelStayDatesLabel);


                    if (viewModelStayDatesLabel != null) {
                        // read viewModel.stayDatesLabel.get()
                        viewModelStayDatesLabelGet = viewModelStayDatesLabel.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCvv = null;

                    if (viewModel != null) {
                        // read viewModel.cvv
                        viewModelCvv = viewModel.getCvv();
                    }
                    updateRegistration(5, viewModelCvv);


                    if (viewModelCvv != null) {
                        // read viewModel.cvv.get()
                        viewModelCvvGet = viewModelCvv.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelContactPhone = null;

                    if (viewModel != null) {
                        // read viewModel.contactPhone
                        viewModelContactPhone = viewModel.getContactPhone();
                    }
                    updateRegistration(6, viewModelContactPhone);


                    if (viewModelContactPhone != null) {
                        // read viewModel.contactPhone.get()
                        viewModelContactPhoneGet = viewModelContactPhone.get();
                    }
            }
            // If the model or field is missing, imageResource receives the default 0 for logoView.
            if ((dirtyFlags & 0x3080L) != 0) {
                    androidx.databinding.ObservableInt viewModelCardType = null;

                    if (viewModel != null) {
                        // read viewModel.cardType
                        viewModelCardType = viewModel.getCardType();
                    }
                    updateRegistration(7, viewModelCardType);


                    if (viewModelCardType != null) {
                        // read viewModel.cardType.get()
                        viewModelCardTypeGet = viewModelCardType.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelHolderName = null;

                    if (viewModel != null) {
                        // read viewModel.holderName
                        viewModelHolderName = viewModel.getHolderName();
                    }
                    updateRegistration(8, viewModelHolderName);


                    if (viewModelHolderName != null) {
                        // read viewModel.holderName.get()
                        viewModelHolderNameGet = viewModelHolderName.get();
                    }
            }
            // The default 0 reaches hideIfZero for guestsText when the model or the field is
            // absent.
            if ((dirtyFlags & 0x3200L) != 0) {
                    androidx.databinding.ObservableInt viewModelNewCardVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.newCardVisibility
                        viewModelNewCardVisibility = viewModel.getNewCardVisibility();
                    }
                    updateRegistration(9, viewModelNewCardVisibility);


                    if (viewModelNewCardVisibility != null) {
                        // read viewModel.newCardVisibility.get()
                        viewModelNewCardVisibilityGet = viewModelNewCardVisibility.get();
                    }
            }
            // Slot 10 is the last of the eleven observable slots counted in the constructor's
            // super call.
            if ((dirtyFlags & 0x3400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTotalLabel = null;

                    if (viewModel != null) {
                        // read viewModel.totalLabel
                        viewModelTotalLabel = viewModel.getTotalLabel();
                    }
                    updateRegistration(10, viewModelTotalLabel);


                    if (viewModelTotalLabel != null) {
                        // read viewModel.totalLabel.get()
                        viewModelTotalLabelGet = viewModelTotalLabel.get();
                    }
            }
        }
        // The listeners never change after construction, so they are attached only when bit 0x2000
        // is set by invalidateAll. Field and model changes alone skip this block.
        if ((dirtyFlags & 0x2000L) != 0) {

            // rootFrame gets id 6, the only id that calls onBookClicked. Every other clickable view maps
            // to openPaymentDetails.
            this.disclaimerText.setOnClickListener(this.containerClickListener);
            this.logoView.setOnClickListener(this.backClickListener);
            this.confirmButton.setOnClickListener(this.submitClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.roomTypeText.setOnClickListener(this.viewPagerClickListener);
            this.guestsText.setOnClickListener(this.tabletInfoClickListener);
        }
        // logoView takes the cardType image here and the cardVisibility value below. The two run
        // under separate masks, so either one can update without the other.
        if ((dirtyFlags & 0x3080L) != 0) {

            app.util.BindingAdaptersKt.imageResource(this.logoView, viewModelCardTypeGet);
        }
        // One visibility value drives two views, logoView and roomTypeText.
        if ((dirtyFlags & 0x3008L) != 0) {

            app.util.BindingAdaptersKt.hideIfZero(this.logoView, viewModelCardVisibilityGet);
            app.util.BindingAdaptersKt.hideIfZero(this.roomTypeText, viewModelCardVisibilityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelContactPhoneGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelFeeLabelGet);
        }
        // roomTypeText is fed by three bindings: this text, the cardVisibility value above and the
        // id 4 click listener.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomTypeText, viewModelCardLastDigitsGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkInText, viewModelStayDatesLabelGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, viewModelTaxLabelGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, viewModelCvvGet);
        }
        // guestsText gets its visibility value here and the id 3 click listener in the listener
        // block.
        if ((dirtyFlags & 0x3200L) != 0) {

            app.util.BindingAdaptersKt.hideIfZero(this.guestsText, viewModelNewCardVisibilityGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderText, viewModelHolderNameGet);
        }
        // The total label has its own bit, 0x400, so a change to the total rewrites only
        // totalText.
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelTotalLabelGet);
        }
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 5 all call openPaymentDetails, and only 6 calls onBookClicked. Clicks before setFragment,
        // or after it was set to null, do nothing.
        switch(sourceId) {
            case 4: {
                // Each case copies this.fragment into a local before the null test, so a
                // setFragment(null) between the test and the call cannot cause a
                // NullPointerException.
                com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openPaymentDetails();
                }
                break;
            }
            case 1: {
                com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openPaymentDetails();
                }
                break;
            }
            case 2: {
                com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openPaymentDetails();
                }
                break;
            }
            case 5: {
                com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openPaymentDetails();
                }
                break;
            }
            case 3: {
                com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openPaymentDetails();
                }
                break;
            }
            case 6: {
                com.telsavel.android.gm21.ui.hotel.booking.SecureBookingFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onBookClicked();
                }
                break;
            }
        }
    }
    /**
     * localFieldId is the slot given to updateRegistration, 0 to 10, and slot n sets bit 1 << n,
     * as in the flag mapping. A true result makes the library request a rebind, and unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaxLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardLastDigits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFeeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelStayDatesLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCvv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContactPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardType((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelHolderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNewCardVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTotalLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other fieldId returns false and no rebind follows.
     * All ten handlers below have this shape, each with its own bit.
     */
    public final boolean onChangeViewModelTaxLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardLastDigits(androidx.databinding.ObservableField<java.lang.String> ViewModelCardLastDigits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFeeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelFeeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardVisibility(androidx.databinding.ObservableInt ViewModelCardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStayDatesLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelStayDatesLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCvv(androidx.databinding.ObservableField<java.lang.String> ViewModelCvv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContactPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelContactPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardType(androidx.databinding.ObservableInt ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHolderName(androidx.databinding.ObservableField<java.lang.String> ViewModelHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reaches guestsText only through the group mask 0x3200.
     */
    public final boolean onChangeViewModelNewCardVisibility(androidx.databinding.ObservableInt ViewModelNewCardVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is the highest observable bit, the last one covered by 0x7ff inside the 0x37ff group
     * test.
     */
    public final boolean onChangeViewModelTotalLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.taxLabel
        flag 1 (0x2L): viewModel.cardLastDigits
        flag 2 (0x4L): viewModel.feeLabel
        flag 3 (0x8L): viewModel.cardVisibility
        flag 4 (0x10L): viewModel.stayDatesLabel
        flag 5 (0x20L): viewModel.cvv
        flag 6 (0x40L): viewModel.contactPhone
        flag 7 (0x80L): viewModel.cardType
        flag 8 (0x100L): viewModel.holderName
        flag 9 (0x200L): viewModel.newCardVisibility
        flag 10 (0x400L): viewModel.totalLabel
        flag 11 (0x800L): fragment
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): click listeners
    flag mapping end*/

}
