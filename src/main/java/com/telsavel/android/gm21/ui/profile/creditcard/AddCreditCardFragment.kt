/*
 * Presents a form for adding a payment card, or for editing and deleting an existing billing
 * profile passed in the arguments, and sends the entered values to AddCreditCardViewModel.
 * onCreate resolves the country from the profile. onViewCreated then runs initViews, which fills
 * the fields, sets visibility and attaches listeners, and then initObservers, which watches the
 * view model results and the results of the country and state/province pickers. The mutable fields
 * country, stateProvince, date and cardType hold the selections shared by the listeners,
 * validateInput and the save call. A successful save publishes a fragment result under RESULT_KEY
 * and navigates up, while a successful delete only navigates up.
 */
package com.telsavel.android.gm21.ui.profile.creditcard

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.DatePicker
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.billing.BillingProfile
import app.model2.AppError
import app.model2.BillingProfileEntity
import app.model2.Result
import app.model2.toDataModel
import app.ui.base.viewBinding
import app.ui.base.BaseFragment
import app.util.CardType
import app.util.Country
import app.util.CountryUtils
import app.util.CreditCardUtils
import app.util.DateHelper
import app.util.DialogCallback
import app.util.GroupingTextWatcher
import app.util.StateProvince
import app.util.equalsIgnoreCase
import app.util.logException
import app.util.navigateSafely
import app.util.navigateUp
import app.util.showErrorDialog
import app.util.showInformationDialog
import com.google.android.material.textfield.TextInputLayout
import com.telsavel.android.gm21.R
import app.databinding.FormBinding
import java.util.Calendar
import java.util.Date

/**
 * The Hilt_ supertype is the generated base class for the entry point. The fragment also receives
 * date picker callbacks and the two button callbacks of the removal dialog.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddCreditCardFragment :
    Hilt_AddCreditCardFragment(R.layout.fragment_add_credit_card),
    DatePickerDialog.OnDateSetListener,
    DialogCallback {
    private val binding by viewBinding(FormBinding::bind)

    /**
     * Read from the arguments on first access. A non-null value puts the fragment in edit mode:
     * prefilled fields, a disabled number field, a visible primary button and updateCard instead
     * of addCard.
     */
    private val billingProfile: BillingProfile? by lazy {
        arguments?.getParcelable(BUNDLE_BILLING_PROFILE_KEY)
    }

    private val viewModel: AddCreditCardViewModel by viewModels()

    /**
     * Set in onCreate from the profile's country code and replaced by the country picker result. A
     * non-null states list means a state or province must be chosen before saving.
     */
    var country: Country? = null
    /**
     * Set to null whenever a new country arrives, so a province from the previous country cannot
     * remain selected.
     */
    var stateProvince: StateProvince? = null
    /**
     * Comes either from the date picker or from parsing the profile's expiration date. While it is
     * null, validation stops and shows subtitleText.
     */
    var date: Date? = null
    /**
     * Only a recognised type overwrites it, so the last detected type survives further edits of
     * the number.
     */
    var cardType: CardType = CardType.NOTKNOWN

    /**
     * The callback is bound to viewLifecycleOwner, so it goes away with the view. Any exception
     * from registering it is caught and ignored.
     */
    private fun setupBackHandler() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
        } catch (e: Exception) {
        }
    }

    private fun navigateBack() {
        navigateUp()
    }

    /**
     * Called last in initViews, after the profile, date and header have been applied.
     */
    private fun setupFieldListeners() {
        binding.cityLayout.editText?.apply {
            // Wraps the number field in a GroupingTextWatcher configured with a maximum length of
            // 19.
            val textWatcher = GroupingTextWatcher(this).apply { setMaxLength(19) }
            addTextChangedListener(textWatcher)
        }

        binding.cityLayout.editText?.addTextChangedListener(
            object : TextWatcher {
                // Runs on every change of the number field. When detectCardType recognises the
                // text, it stores the type and swaps the icon; unrecognised text leaves both as
                // they were.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    val rawText = s.toString()
                    val typeDetected = CreditCardUtils.detectCardType(rawText)

                    if (typeDetected != CardType.NOTKNOWN) {
                        cardType = typeDetected
                        updateCardIcon(typeDetected)
                    }

                    // Hides the icon only when the field is empty, nothing is detected and a type
                    // was found earlier. For example, an empty field while cardType is still
                    // NOTKNOWN keeps the icon visible.
                    if (rawText.isEmpty() && typeDetected == CardType.NOTKNOWN && cardType != CardType.NOTKNOWN) {
                        binding.imageView.visibility = View.INVISIBLE
                    } else {
                        binding.imageView.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {}
            },
        )

        // Opens the province picker only for a country that has a states list, passing the country
        // code under ARGUMENT_STATE_PROVINCE_LIST. The choice returns through the
        // StateProvinceListFragment.RESULT listener.
        binding.footerFrame.setOnClickListener {
            if (country?.states != null) {
                val extras = bundleOf(
                    "ARGUMENT_STATE_PROVINCE_LIST" to country?.code,
                )

                navigateSafely(
                    R.id.action_addCreditCardFragment_to_stateProvinceListFragment,
                    extras,
                )
            }
        }

        // The chosen country returns through the COUNTRY_LIST_FRAGMENT_RESULTS listener registered
        // in initObservers.
        binding.contentFrame.setOnClickListener {
            navigateSafely(R.id.action_addCreditCardFragment_to_countryListFragment)
        }

        // Opens at the current year and month with the day fixed to 1. The picked date is
        // delivered to onDateSet.
        binding.headerFrame.setOnClickListener {
            val year = Calendar.getInstance()[Calendar.YEAR]
            val month = Calendar.getInstance()[Calendar.MONTH]

            val datePicker = DatePickerDialog(
                requireContext(),
                this,
                year,
                month,
                1,
            )
            datePicker.show()
        }

        // Reads six fields and validates five of them; phoneInput is not validated. On success it
        // shows the loader and calls updateCard in edit mode or addCard otherwise. The loader is
        // dismissed by the saveCardResult observer. The two calls map the same locals to different
        // parameters, so a change to one branch does not carry over to the other.
        binding.secondaryButton.setOnClickListener {
            val holder = binding.cityInput.text.toString()
            val year = binding.zipInput.text.toString()
            val cvv = binding.nameInput.text.toString()
            val address1 = binding.phoneInput.text.toString()
            val address2 = binding.addressInput.text.toString()
            val city = binding.countryInput.text.toString()

            if (validateInput(holder, year, cvv, address2, city)) {
                loadingHelper().show()

                val profile = billingProfile

                // In edit mode the card identity comes from the profile's id, accountNumberToken
                // and accountType, not from the disabled number field. A null token is sent as an
                // empty string.
                if (profile != null) {
                    viewModel.updateCard(
                        guid = profile.id,
                        chPId = profile.accountNumberToken ?: "",
                        cardType = profile.accountType,
                        cardNumber = year,
                        cardExpire = DateHelper.formatDate(date) ?: "",
                        cardOwner = cvv,
                        cardAddress1 = address2,
                        cardState = stateProvince?.getProvinceCode(),
                        cardCountry = country?.code ?: "",
                        cardPostal = city,
                        cardCSV = address1,
                    )
                } else {
                    viewModel.addCard(
                        cardPan = holder,
                        cardType = cardType.code,
                        cardCSV = year,
                        cardExpire = DateHelper.formatDate(date) ?: "",
                        cardOwner = cvv,
                        cardAddress1 = address2,
                        cardState = stateProvince?.getProvinceCode(),
                        cardCountry = country?.code ?: "",
                        cardPostal = city,
                        cardAddress2 = address1,
                    )
                }
            }
        }
    }

    /**
     * Compares the stored code against the current country's states, ignoring case. No match sets
     * stateProvince to null. A null country skips the search and leaves stateProvince unchanged.
     */
    private fun selectStateProvince(stateProvinceCode: String?) {
        country?.apply {
            stateProvince = states?.find { equalsIgnoreCase(it.getProvinceCode(), stateProvinceCode ?: "") }
        }
    }

    /**
     * Needs country to be set already, which onCreate does, so the province lookup has a list to
     * search. With an accountNumber of 1234, the number field shows "•••• •••• •••• 1234".
     */
    private fun bindBillingProfile(billingProfile: BillingProfile) {
        binding.cityInput.setText("•••• •••• •••• ${billingProfile.accountNumber}")
        binding.cityLayout.endIconDrawable = null
        binding.captionText.text = resources.getString((R.string.creditcard_label_paygo))

        selectStateProvince(billingProfile.stateProvince)
        
        // The type is parsed from the stored accountType instead of being detected from the masked
        // text.
        cardType = CreditCardUtils.parseCardType(billingProfile.accountType)
        updateCardIcon(cardType)

        // updateHeader later in initViews sets footerFrame again from country.states, and that
        // later value is what remains.
        if (stateProvince != null) binding.footerFrame.visibility = View.VISIBLE else binding.footerFrame.visibility = View.GONE

        binding.countryInput.setText(billingProfile.postalCode)
        binding.addressInput.setText(billingProfile.city)
        binding.nameInput.setText(billingProfile.addressLine1)
        binding.phoneInput.setText(billingProfile.addressLine2)
        binding.zipInput.setText(billingProfile.nameOnAccount)
    }

    /**
     * The order matters. The profile and date are applied before updateExpiryText, updateHeader
     * runs once country and province are known, and listeners are attached last.
     */
    override fun initViews() {
        setupBackHandler()
        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        val profile = billingProfile

        if (profile != null) {
            bindBillingProfile(profile)

            // Overwrites the caption that bindBillingProfile set; getText keeps any styling in the
            // resource.
            binding.captionText.text = resources.getText(R.string.creditcard_label_paygo)
            binding.cityLayout.isEnabled = false
            binding.primaryButton.visibility = View.VISIBLE

            // Parses the profile's timestamp with this fixed pattern so updateExpiryText can show
            // the expiry.
            date = DateHelper.parseDate(
                "yyyy-MM-dd'T'HH:mm:ss",
                profile.expirationDate,
            )

            updateExpiryText()
        } else {
            binding.primaryButton.visibility = View.GONE

            updateExpiryText()
            updateCardIcon(cardType)

            if (country?.states != null) binding.footerFrame.visibility = View.VISIBLE else binding.footerFrame.visibility = View.GONE
        }

        updateHeader()

        setupFieldListeners()
    }

    /**
     * Runs before the view exists, so country is ready for initViews. Without a profile, an empty
     * code is passed to findCountry.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val countryCode = billingProfile?.countryCode ?: ""

        country = CountryUtils.findCountry(countryCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    /**
     * BUNDLE_BILLING_PROFILE_KEY is the argument read by billingProfile. The other three keys name
     * the result and the bundle entries sent after a successful save.
     */
    companion object {
        const val BUNDLE_BILLING_PROFILE_KEY = "BUNDLE_BILLING_PROFILE"
        const val RESULT_KEY = "AddCreditCardFragment.RESULT"
        const val RESULT_BILLING_PROFILE_KEY = "AddCreditCardFragment.RESULT_BILLING_PROFILE"
        const val FETCH_CARDS_KEY = "BUNDLE_FETCH_CARDS"
    }

    /**
     * The month arrives zero-based, matching the Calendar.MONTH value used to open the picker, and
     * is passed to createDate unchanged.
     */
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        day: Int,
    ) {
        date = DateHelper.createDate(
            year = year,
            month = month,
            day = day,
        )

        updateExpiryText()
    }

    /**
     * The dialog's second button only calls logException with null, so no card is removed.
     */
    override fun onSecondary(value: String?) {
        logException(null)
    }

    /**
     * Confirming removal does nothing in add mode. In edit mode it shows the loader, which the
     * deleteCardResult observer dismisses.
     */
    override fun onPrimary(value: String?) {
        val profile = billingProfile ?: return
        loadingHelper().show()
        viewModel.deleteCard(guid = profile.id)
    }

    /**
     * A result of -1 means no icon, and the previous drawable stays in place.
     */
    private fun updateCardIcon(type: CardType) {
        val iconRes = CreditCardUtils.getCardIconRes(type)
        if (iconRes != -1) {
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
        }
    }

    /**
     * A null date leaves hintText as it is.
     */
    private fun updateExpiryText() {
        date?.let { binding.hintText.setText(DateHelper.formatExpiry(it)) }
    }

    /**
     * Redraws the country and province rows after any change to either. footerFrame is visible
     * only when the selected country has states.
     */
    private fun updateHeader() {
        if (country?.states != null) binding.footerFrame.visibility = View.VISIBLE else binding.footerFrame.visibility = View.GONE

        binding.valueText.text = country?.name ?: ""
        binding.errorText.text = stateProvince?.getName() ?: ""
    }

    /**
     * Replaces the toolbar listener set in initViews; both versions end in navigateUp.
     */
    override fun initObservers() {
        binding.toolbar.setNavigationOnClickListener { navigateUp() }

        viewModel.saveCardResult().observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Error<*, *> -> {
                    // The error is cast to AppError. The loader is dismissed after either outcome.
                    requireContext().showErrorDialog(result.error as AppError)
                }
                is Result.Success<*, *> -> {
                    // Sends the saved profile, converted from BillingProfileEntity, and
                    // FETCH_CARDS_KEY set to true to whatever listens on RESULT_KEY.
                    setFragmentResult(RESULT_KEY, bundleOf(
                        RESULT_BILLING_PROFILE_KEY to (result.data as BillingProfileEntity).toDataModel(),
                        FETCH_CARDS_KEY to true
                    ))

                    navigateUp()
                }
            }

            loadingHelper().dismiss()
        })

        viewModel.deleteCardResult().observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Error<*, *> -> {
                    requireContext().showErrorDialog(result.error as AppError)
                }
                is Result.Success<*, *> -> {
                    navigateUp()
                }
            }

            loadingHelper().dismiss()
        })

        // Only visible in edit mode. Passing this as the callback routes the dialog buttons to
        // onPrimary and onSecondary.
        binding.primaryButton.setOnClickListener {
            showInformationDialog(requireContext(),
                message = resources.getString(
                    R.string.creditcard_desc_remove2,
                ),
                btnOneTitle = resources.getString(
                    R.string.creditcard_label_remove,
                ),
                btnTwoTitle = resources.getString(
                    R.string.creditcard_label_remove_no,
                ),
                title = resources.getString(
                    R.string.creditcard_label_remove_confirmation,
                ),
                callback = this,
            )
        }

        // A non-null country replaces the current one, clears the province and refreshes the
        // header. A missing value in the bundle is ignored.
        setFragmentResultListener(
            "COUNTRY_LIST_FRAGMENT_RESULTS",
        ) { _, bundle ->
            val mCountry = bundle.getParcelable<Country>(
                "BUNDLE_COUNTRY",
            )

            if (mCountry != null) {
                country = mCountry
                stateProvince = null

                updateHeader()
            }
        }

        // Accepts any non-null province without checking it against the current country.
        setFragmentResultListener(
            "StateProvinceListFragment.RESULT",
        ) { _, bundle ->
            val resultStateProvince = bundle.getParcelable<StateProvince>(
                "BUNDLE_RESULT_STATES_PROVINCE",
            )

            if (resultStateProvince != null) {
                stateProvince = resultStateProvince

                updateHeader()
            }
        }
    }

    /**
     * The parameters arrive in this order: cityInput, zipInput, nameInput, addressInput and
     * countryInput text. The checks run in a fixed order and stop at the first failure, and only a
     * full pass returns true. For example, an empty number in add mode together with a null date
     * reports only the number error.
     */
    private fun validateInput(
        holder: String,
        year: String,
        cvv: String,
        address1: String,
        address2: String,
    ): Boolean {
        // Both number checks apply only in add mode, because in edit mode the field is disabled
        // and holds masked text.
        if (billingProfile == null && holder.isEmpty()) {
            binding.cityLayout.apply {
                isErrorEnabled = true
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help)

                error = resources.getString(R.string.creditcard_desc_number)

                requestFocus()
            }
        } else if (billingProfile == null && !CreditCardUtils.matchesCardNumber(holder, cardType)) {
            binding.cityLayout.apply {
                isErrorEnabled = true
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help)

                error = resources.getString(R.string.creditcard_desc_invalidnumber)

                requestFocus()
            }
        } else if (date == null) {
            binding.subtitleText.isVisible = true
        } else if (year.isEmpty()) {
            binding.zipLayout.apply {
                isErrorEnabled = true
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help)

                error = resources.getString(
                    R.string.creditcard_desc_cvs,
                )

                requestFocus()
            }
        } else if (cvv.isEmpty()) {
            binding.nameLayout.apply {
                isErrorEnabled = true
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help)

                error = resources.getString(R.string.creditcard_desc_owner)

                requestFocus()
            }
        } else if (address1.isEmpty()) {
            binding.addressLayout.apply {
                isErrorEnabled = true
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help)

                error = resources.getString(R.string.creditcard_desc_incomplete_address)

                requestFocus()
            }
        } else if (country == null) {
            binding.titleText.isVisible = true
        } else if (country?.states != null && stateProvince == null) {
            binding.labelText.isVisible = true
        } else if (address2.isEmpty() && (
                country?.code == "CAN" || country?.code == "USA"
            )
        ) {
            // A postal code is mandatory for Canada and the USA
            binding.countryLayout.apply {
                isErrorEnabled = true
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help)

                error = resources.getString(R.string.creditcard_desc_postcode)

                requestFocus()
            }
        } else if (!CountryUtils.isValidPostalCode(address2, country)) {
            binding.countryLayout.apply {
                isErrorEnabled = true
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_help)

                error = resources.getString(R.string.creditcard_desc_invalidpostcode)

                requestFocus()
            }
        } else {
            return true
        }

        return false
    }
}
