/*
 * Runs a sign-up form that creates a new account with a Plus trial membership and card details,
 * then logs that account in and loads its profile. Submitting validates the fields and asks
 * YourInfoViewModel whether the email already exists. For an existing user it opens
 * RegistrationActivity; a NOT_FOUND error re-submits the form so PlusMemberShipManagementViewModel
 * creates the account. Created credentials arrive on a flow collected while the view is started,
 * and each one starts a login whose success requests the customer profile, whose result sets a
 * fragment result and navigates up. The detected card type, the picked expiry date and the
 * inherited loadingDialog are state shared across these steps.
 */
package com.telsavel.android.gm21.ui.profile.tablet_plus

import dagger.hilt.android.AndroidEntryPoint
import app.navigation.BasePlusMembershipWithNewAccountFragment
import app.model2.AppError
import app.model2.CustomerDataEntity
import app.model2.ExistingUserEntity
import data.Result
import app.model2.UserType
import delegates.viewBinding
import dialogs.MonthYearPickerDialog
import pricing.PlusPricing
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import utils.CardType
import app.util.CreditCardUtils
import app.util.DateHelper
import app.util.DialogHelper
import app.util.IntercomHelper
import app.util.GroupingTextWatcher
import utils.NavigationEvent
import utils.PageName
import app.util.ScreenName
import utils.buildPlusPrivacyUrl
import utils.buildPlusTermsUrl
import utils.buildTermsUrl
import utils.getLanguageCode
import utils.getMonthOfDate
import utils.getYearOfDate
import utils.isValidEmail
import utils.isValidPassword
import utils.logEvent
import utils.logException
import utils.navigateSafely
import utils.navigateSafelyOrDefault
import utils.navigateUp
import utils.normalizePrice
import utils.observeFinalResult
import utils.observeUntilResult
import utils.sendBranchStartTrialEvent
import utils.setAirshipScreen
import utils.showErrorDialog
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentPlusMembershipWithNewAccountBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.profile.YourInfoViewModel
import com.telsavel.android.gm21.ui.registration.RegistrationActivity
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Also acts as the month-year picker's listener, so onDateSet below receives the date chosen from
 * the dialog opened in initViews.
 */
@AndroidEntryPoint
class PlusMembershipWithNewAccountFragment :
    BasePlusMembershipWithNewAccountFragment(R.layout.fragment_plus_membership_with_new_account),
    DatePickerDialog.OnDateSetListener {

    /**
     * Null until the picker reports a date; validateForm refuses to pass while it is null, and
     * submitForm then sends 0 for both month and year.
     */
    private var selectedDate: Date? = null

    val binding by viewBinding(FragmentPlusMembershipWithNewAccountBinding::bind)

    /**
     * Scoped to this fragment, so pricing, credentials and membership state are dropped when the
     * fragment is destroyed.
     */
    private val membershipViewModel: PlusMemberShipManagementViewModel by viewModels()

    /**
     * Shared with the host activity, so login, email-check and profile results outlive this
     * fragment; that is why each handler resets the result it has consumed.
     */
    private val yourInfoViewModel: YourInfoViewModel by activityViewModels()

    /**
     * Starts as NOTKNOWN and changes only when the card text watcher detects a known type. It is
     * never set back to NOTKNOWN, so it keeps the last detected type after the field is cleared.
     */
    private var cardType = CardType.NOTKNOWN

    /**
     * Registered as a field initializer, so the launcher exists before the fragment reaches
     * STARTED, as the activity result API requires.
     */
    private val registrationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRegistrationResult(result)
        }

    /**
     * The observers are held as fields so one instance is passed to every observe call.
     */
    private val priceObserver = Observer<PlusPricing> { pricing ->
        showPlusPrice(pricing)
    }

    /**
     * Receives the credentials result started in submitForm(true); a non-null pair and null lead
     * to different dialogs in showRegistrationError.
     */
    private val errorObserver = Observer<Pair<String, String>?> { error ->
        showRegistrationError(error)
    }

    private val authObserver = Observer<Result<Any, AppError>> { response ->
        handleAuthResult(response)
    }

    private val existingUserObserver = Observer<Result<ExistingUserEntity, AppError>> { response ->
        handleExistingUser(response)
    }

    private val customerObserver = Observer<Result<CustomerDataEntity, AppError>> { response ->
        handleCustomerResult(response)
    }

    /**
     * Pricing is requested once per fragment instance, not once per view, so a recreated view gets
     * the existing LiveData value without a new fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val countryCode = PreferenceHelper.getCountryCode(requireActivity())
        membershipViewModel.fetchPlusPricing(countryCode)
    }

    /**
     * initViews must run before applyCardType and updateExpiryText because it installs the card
     * watchers these views depend on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent(requireContext(), PageName.PAGE_PLUS_TRIAL_SIGNUP.value)
        initViews()
        setupListeners()
        applyCardType(cardType)
        // Does nothing on a first start because selectedDate is still null.
        updateExpiryText()
        setAirshipScreen(NavigationEvent.PLUS_TRIAL_REGISTRATION_START_SCREEN)
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed while the
     * fragment lives on.
     */
    override fun setupListeners() {
        membershipViewModel.getPlusPricing().observe(viewLifecycleOwner, priceObserver)
    }

    override fun initViews() {
        // Needs viewLifecycleOwner, which only exists once the view is created; the callback is
        // removed when that view is destroyed.
        registerBackHandler()

        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }

        setupCardFields()

        // Calendar.MONTH is zero-based (January is 0), so the picker opens on the current month
        // and year.
        binding.contentFrame.setOnClickListener {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val month = Calendar.getInstance().get(Calendar.MONTH)
            val dialog = MonthYearPickerDialog(requireContext(), this, year, month, 1)
            dialog.show()
        }

        // Sends the user to the login screen instead of filling in this form.
        binding.continueButton.setOnClickListener {
            navigateSafelyOrDefault(R.id.login_fragment)
        }

        // false starts with the existing-email check; the account is only created when
        // handleExistingUser calls submitForm(true).
        binding.submitButton.setOnClickListener {
            submitForm(false)
        }

        // The pieces are joined in setupTermsLinks; the spaces added here keep the prefixes from
        // running into the link text.
        val privacyLabel = getString(R.string.gm_plus_registration_privacy_label)
        val prefixText = getString(R.string.gm_plus_registration_footnote_prefix) + " "
        val secondPrefix = getString(R.string.gm_plus_registration_footnote_mid1) + " "
        val thirdPrefix = " " + getString(R.string.gm_plus_registration_footnote_mid2) + " "
        val offerLabel = getString(R.string.gm_plus_registration_offer)
        val conditionsLabel = getString(R.string.gm_plus_registration_conditions_label)

        setupTermsLinks(
            textView = binding.txtPlusTabletTermsNConditions,
            prefixText = prefixText,
            firstLinkText = privacyLabel,
            secondPrefix = secondPrefix,
            secondLinkText = conditionsLabel,
            thirdPrefix = thirdPrefix,
            thirdLinkText = offerLabel
        )

        // The email is checked when the keyboard's next or done action fires. Returning true
        // consumes every editor action, including ones that are not checked.
        binding.nameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                checkCustomerEmail()
            }
            true
        }

        // Moving focus into any of the following fields re-runs the email check, so an existing
        // address is looked up as soon as the user leaves the email field.
        binding.phoneInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) checkCustomerEmail()
        }

        binding.cityInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) checkCustomerEmail()
        }

        binding.zipInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) checkCustomerEmail()
        }

        binding.passwordInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) checkCustomerEmail()
        }

        binding.addressInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) checkCustomerEmail()
        }

        binding.emailInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) checkCustomerEmail()
        }

        // repeatOnLifecycle cancels the collection when the view stops and restarts it on each
        // start, so no login is started while the screen is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectPlusState()
            }
        }
    }

    // Logs the created account in once its credentials are emitted
    private suspend fun collectPlusState() {
        // A new login is started and observed for every emission, so each set of created
        // credentials leads to its own login and profile chain.
        membershipViewModel.createdCredentials.collect { credentials ->
            val loginResult = yourInfoViewModel.login(credentials.first, credentials.second)
            observeFinalResult(loginResult, viewLifecycleOwner, authObserver)
        }
    }

    /**
     * The month comes from DatePicker in the same form the picker delivers it, and
     * DateHelper.createDate turns it into a Date. The expiry label then shows the new value right
     * away.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val date = DateHelper.createDate(year, month, day)
        selectedDate = date
        updateExpiryText()
    }

    /**
     * Fills both price labels from the same normalized text, so they always show one amount and
     * currency.
     */
    private fun showPlusPrice(pricing: PlusPricing) {
        val priceText = normalizePrice(pricing.amount, pricing.currency)
        binding.termsView.text = String.format(
            getString(R.string.gm_plus_membership_after_trial_price),
            priceText
        )
        binding.linkView.text = String.format(
            getString(R.string.gm_plus_membership_then_price),
            priceText
        )
    }

    /**
     * Leaves the label unchanged until a date has been picked.
     */
    private fun updateExpiryText() {
        val date = selectedDate ?: return
        binding.helpView.text = DateHelper.formatExpiry(date)
    }

    /**
     * The keys are read by the web view destination; the from-screen entry always names
     * YOUR_PROFILE_SCREEN, whatever link was tapped.
     */
    private fun openWebView(url: String, title: String) {
        val args = Bundle().apply {
            putString("BUNDLE_URL", url)
            putString("BUNDLE_WEBVIEW_TITLE", title)
            putString("BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN", ScreenName.YOUR_PROFILE_SCREEN.value)
        }
        navigateSafely(R.id.webViewFragment, args)
    }

    /**
     * Builds one text view with three tappable links, each placed between plain text parts and
     * opening its own web page in the device language.
     */
    private fun setupTermsLinks(
        textView: TextView,
        prefixText: String,
        firstLinkText: String,
        secondPrefix: String,
        secondLinkText: String,
        thirdPrefix: String,
        thirdLinkText: String
    ) {
        // Each span is set right after its label is appended, so the range from length minus the
        // label's length up to length covers exactly that label. For example, with prefix "By " (3
        // chars) and "Privacy" (7), length is 10 and the span covers 3 to 10.
        val spannable = SpannableStringBuilder().apply {
            append(prefixText)
            append(firstLinkText)
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val language = getLanguageCode(requireContext())
                        openWebView(
                            buildPlusPrivacyUrl(language),
                            getString(R.string.gm_plus_registration_privacy_title)
                        )
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        // Uses the text view's link color with an underline, so all three links
                        // look alike.
                        paint.color = paint.linkColor
                        paint.isUnderlineText = true
                    }
                },
                length - firstLinkText.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            append(secondPrefix)
            append(secondLinkText)
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val language = getLanguageCode(requireContext())
                        openWebView(
                            buildTermsUrl(language),
                            getString(R.string.gm_plus_registration_conditions_title)
                        )
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = paint.linkColor
                        paint.isUnderlineText = true
                    }
                },
                length - secondLinkText.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            append(thirdPrefix)
            append(thirdLinkText)
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val language = getLanguageCode(requireContext())
                        openWebView(
                            buildPlusTermsUrl(language),
                            getString(R.string.gm_plus_registration_plus_conditions_label)
                        )
                    }

                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = paint.linkColor
                        paint.isUnderlineText = true
                    }
                },
                length - thirdLinkText.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Without LinkMovementMethod the ClickableSpans would not get taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Only RESULT_OK restarts membership observation; a cancelled registration leaves the screen
     * as it is.
     */
    private fun onRegistrationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            membershipViewModel.observeMembership()
        }
    }

    /**
     * Both outcomes hide the loader and navigate up. Only success logs the user into Intercom and
     * sets BUNDLE_PLUS_MEMBERSHIP_KEY to true for the listening fragment. An error instead resets
     * the shared profile result.
     */
    private fun handleCustomerResult(result: Result<CustomerDataEntity, AppError>) {
        loadingDialog.hide()
        if (result is Result.Success) {
            IntercomHelper.loginUser(requireContext())
            setFragmentResult(
                "BUNDLE_PLUS_MEMBERSHIP",
                bundleOf("BUNDLE_PLUS_MEMBERSHIP_KEY" to true)
            )
        } else if (result is Result.Error) {
            yourInfoViewModel.resetCustomerProfileResult()
        }
        navigateUp()
    }

    /**
     * A non-null pair means the account could not be created for an existing user: it sends the
     * Branch trial event and offers login. Null shows a generic error that leads to my account.
     */
    private fun showRegistrationError(error: Pair<String, String>?) {
        if (error != null) {
            sendBranchStartTrialEvent(requireActivity())
            DialogHelper.showInfoDialog(
                requireContext(),
                resources.getString(R.string.common_attention),
                resources.getString(R.string.gm_plus_membership_existing_user_message),
                resources.getString(R.string.common_ok),
                object : DialogHelper.DialogInfoInterface {
                    override fun onOkClick(dialog: DialogInterface?) {
                        navigateSafelyOrDefault(R.id.login_fragment)
                    }
                },
                R.drawable.gm_plus_membership
            )
        } else {
            DialogHelper.showInfoDialog(
                requireContext(),
                resources.getString(R.string.common_error_popup_title),
                resources.getString(R.string.gm_your_info_update_error),
                resources.getString(R.string.common_ok),
                object : DialogHelper.DialogInfoInterface {
                    override fun onOkClick(dialog: DialogInterface?) {
                        navigateSafelyOrDefault(R.id.myAccountFragment)
                    }
                },
                R.drawable.category_bad
            )
        }

        // Runs after either dialog is shown, clearing the membership state and hiding the loader
        // before the user has even tapped OK.
        membershipViewModel.clearUserMembership()
        loadingDialog.hide()
    }

    private fun refreshCustomerProfile() {
        yourInfoViewModel.getCustomerProfile()
    }

    /**
     * type is the numeric code from UserType.codeOf. The activity's result comes back through
     * registrationLauncher to onRegistrationResult.
     */
    fun openRegistration(email: String, name: String, type: Int) {
        val intent = Intent(requireContext(), RegistrationActivity::class.java)
        intent.putExtras(
            bundleOf(
                "BUNDLE_REGISTRATION_EMAIL" to email,
                "BUNDLE_REGISTRATION_FIRST_NAME" to name,
                "BUNDLE_REGISTRATION_AUTH_TYPE" to type
            )
        )
        registrationLauncher.launch(intent)
    }

    /**
     * NOT_FOUND is the case that creates an account: it calls submitForm(true), which validates
     * the form again before creating the user and leaves the email result as it is. Any other
     * error resets that result, hides the loader and shows the error.
     */
    private fun handleExistingUser(response: Result<ExistingUserEntity, AppError>) {
        if (response is Result.Error) {
            if (response.error == AppError.NetworkError.NOT_FOUND) {
                submitForm(true)
            } else {
                yourInfoViewModel.resetCustomerEmailResult()
                loadingDialog.hide()
                showErrorDialog(requireContext(), response.error)
            }
            return
        }

        // A found user must not be re-created, so that user goes through RegistrationActivity with
        // the typed email and the stored name and type.
        if (response is Result.Success) {
            yourInfoViewModel.resetCustomerEmailResult()
            loadingDialog.hide()
            // nameInput is the field validated as the email throughout this fragment.
            val email = binding.nameInput.text.toString().trim()
            val user = response.data
            openRegistration(email, user.name, UserType.codeOf(user.type))
        }
    }

    /**
     * An error resets the login result and leaves the screen. Success saves the email, then chains
     * into the customer profile fetch handled by handleCustomerResult.
     */
    private fun handleAuthResult(result: Result<Any, AppError>) {
        if (result is Result.Error) {
            yourInfoViewModel.resetLoginResult()
            loadingDialog.hide()
            navigateUp()
        } else if (result is Result.Success) {
            yourInfoViewModel.resetLoginResult()
            val email = binding.nameInput.text.toString().trim()
            PreferenceHelper.saveEmail(requireContext(), email)
            yourInfoViewModel.resetCustomerProfileResult()
            // The profile result is reset, then observed, and only then requested by
            // refreshCustomerProfile, so the observer is attached before the new request starts.
            val profileResult = yourInfoViewModel.getCustomerProfileResult()
            observeFinalResult(profileResult, viewLifecycleOwner, customerObserver)
            refreshCustomerProfile()
        }
    }

    /**
     * Does nothing for an empty or badly formed email. Its result is only handled when
     * submitForm(false) has attached existingUserObserver.
     */
    fun checkCustomerEmail() {
        val email = binding.nameInput.text.toString().trim()
        if (email.isNotEmpty() && isValidEmail(email)) {
            yourInfoViewModel.resetCustomerEmailResult()
            yourInfoViewModel.isCustomerEmail(email)
        }
    }

    /**
     * Two watchers share passwordLayout's edit text: the first detects the card type, the second,
     * GroupingTextWatcher, formats the input with a maximum length of 19.
     */
    fun setupCardFields() {
        binding.passwordLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                logException(null)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val input = s.toString()
                val detected = CreditCardUtils.detectCardType(input)
                // An unknown type never overwrites a known one, so cardType keeps the last good
                // detection.
                if (detected != CardType.NOTKNOWN) {
                    cardType = detected
                    applyCardType(detected)
                }
                // The logo is hidden only when the field is empty, nothing is detected now and a
                // type was found before. That is the case of clearing a card that had been
                // recognized. In every other case the logo stays visible.
                if (input.isEmpty() && detected == CardType.NOTKNOWN && cardType != CardType.NOTKNOWN) {
                    binding.logoImage.visibility = View.INVISIBLE
                } else {
                    binding.logoImage.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                logException(null)
            }
        })

        binding.passwordLayout.editText?.let { editText ->
            val watcher = GroupingTextWatcher(editText)
            watcher.setMaxLength(19)
            editText.addTextChangedListener(watcher)
        }
    }

    /**
     * -1 from getCardIconRes means no icon, and the current logo is left in place.
     */
    fun applyCardType(type: CardType) {
        val iconRes = CreditCardUtils.getCardIconRes(type)
        if (iconRes != -1) {
            binding.logoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
        }
    }

    private fun goBack() {
        navigateUp()
    }

    /**
     * Any exception thrown while registering is swallowed, and the back press then keeps its
     * default behaviour.
     */
    private fun registerBackHandler() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        goBack()
                    }
                }
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Each failure enables the error on
     * one layout, sets a custom error icon and message, and moves focus there. The layouts are
     * bound to their parameters as written below.
     */
    fun validateForm(
        email: String?,
        phone: String?,
        firstName: String?,
        lastName: String?,
        zipCode: String?,
        address: String?,
        password: String?
    ): Boolean {
        if (email.isNullOrEmpty()) {
            binding.nameLayout.isErrorEnabled = true
            binding.nameLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.nameLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.nameLayout.error = resources.getString(R.string.gm_registration_email_error)
            binding.nameLayout.requestFocus()
            return false
        }
        if (!isValidEmail(email)) {
            binding.nameLayout.isErrorEnabled = true
            binding.nameLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.nameLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.nameLayout.error = resources.getString(R.string.gm_registration_email_format_error)
            binding.nameLayout.requestFocus()
            return false
        }
        if (phone.isNullOrEmpty()) {
            binding.phoneLayout.isErrorEnabled = true
            binding.phoneLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.phoneLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.phoneLayout.error = resources.getString(R.string.gm_common_error_empty_phone_number)
            binding.phoneLayout.requestFocus()
            return false
        }
        if (firstName.isNullOrEmpty()) {
            binding.cityLayout.isErrorEnabled = true
            binding.cityLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.cityLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.cityLayout.error = resources.getString(R.string.gm_registration_first_name_error)
            binding.cityLayout.requestFocus()
            return false
        }
        if (lastName.isNullOrEmpty()) {
            binding.zipLayout.isErrorEnabled = true
            binding.zipLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.zipLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.zipLayout.error = resources.getString(R.string.gm_registration_last_name_error)
            binding.zipLayout.requestFocus()
            return false
        }
        // The second check on lastName uses isValidPassword and shows the zip-code error on
        // zipLayout.
        if (!isValidPassword(lastName)) {
            binding.zipLayout.isErrorEnabled = true
            binding.zipLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.zipLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.zipLayout.error = resources.getString(R.string.gm_plus_membership_error_zipcode)
            binding.zipLayout.requestFocus()
            return false
        }
        if (zipCode.isNullOrEmpty()) {
            binding.passwordLayout.isErrorEnabled = true
            binding.passwordLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.passwordLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.passwordLayout.error = resources.getString(R.string.gm_plus_membership_error_empty_credit_card)
            binding.passwordLayout.requestFocus()
            return false
        }
        // The number is checked against the detected cardType, so the card field must have been
        // recognized first.
        if (!CreditCardUtils.matchesCardNumber(zipCode, cardType)) {
            binding.passwordLayout.isErrorEnabled = true
            binding.passwordLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.passwordLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.passwordLayout.error = resources.getString(R.string.gm_plus_membership_error_invalid_credit_card)
            binding.passwordLayout.requestFocus()
            return false
        }
        // An unknown card type fails silently, with no message, after the card number check has
        // already run.
        if (cardType == CardType.NOTKNOWN) {
            return false
        }
        if (address.isNullOrEmpty()) {
            binding.addressLayout.isErrorEnabled = true
            binding.addressLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.addressLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.addressLayout.error = resources.getString(R.string.gm_plus_membership_error_empty_expiry_date)
            binding.addressLayout.requestFocus()
            return false
        }
        // The expiry date comes from the picker, not from typed text; a missing date only makes
        // titleView visible.
        if (selectedDate == null) {
            binding.titleView.visibility = View.VISIBLE
            return false
        }
        if (password.isNullOrEmpty()) {
            binding.emailLayout.isErrorEnabled = true
            binding.emailLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.emailLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.emailLayout.error = resources.getString(R.string.gm_plus_membership_error_empty_security_number)
            binding.emailLayout.requestFocus()
            return false
        }

        // The security code is checked against the same cardType used for the card number.
        val cvvValid = CreditCardUtils.isValidCvv(password, cardType)
        if (!cvvValid) {
            binding.emailLayout.isErrorEnabled = true
            binding.emailLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            binding.emailLayout.endIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_error)
            binding.emailLayout.error = resources.getString(R.string.gm_plus_membership_error_invalid_security_number)
            binding.emailLayout.requestFocus()
            return false
        }
        // Agreement is checked last and is the only failure reported with a toast rather than on a
        // field.
        if (!binding.agreeCheckBox.isChecked) {
            Toast.makeText(requireContext(), resources.getString(R.string.gm_plus_membership_error_empty_agreement), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * true creates the account directly. false first asks whether the email exists and lets
     * handleExistingUser decide, which can call this method again with true.
     */
    fun submitForm(showCardExpiryError: Boolean) {
        val email = binding.nameInput.text.toString().trim()
        val cvv = binding.passwordInput.text.toString()
        val address = binding.addressInput.text.toString()
        val phone = binding.phoneInput.text.toString()
        val firstName = binding.cityInput.text.toString()
        val lastName = binding.emailInput.text.toString()
        val zipCode = binding.zipInput.text.toString()

        // Arguments bind by position. The validateForm parameter lastName gets zipCode, zipCode
        // gets cvv, address gets address and password gets lastName, so each check tests whatever
        // value is passed in its slot.
        if (!validateForm(email, phone, firstName, zipCode, cvv, address, lastName)) return

        if (showCardExpiryError) {
            loadingDialog.show()
            membershipViewModel.clearUserMembership()
            // The credentials result is observed before createUserWithPlusMembership is called, so
            // a result produced by that call reaches errorObserver.
            val credentialsResult = membershipViewModel.getCredentials()
            observeUntilResult(credentialsResult, viewLifecycleOwner, errorObserver)

            val typeCode = cardType.code
            // The text of emailInput is sent as the numeric code; text that does not parse as an
            // Int, such as "12a", becomes 0.
            val code = lastName.toIntOrNull() ?: 0
            val countryCode = PreferenceHelper.getCountryCode(requireContext())
            // With no picked date both month and year fall back to 0, though validateForm stops
            // the call earlier when selectedDate is null.
            val month = selectedDate?.let { getMonthOfDate(it) } ?: 0
            val year = selectedDate?.let { getYearOfDate(it) } ?: 0
            membershipViewModel.createUserWithPlusMembership(
                email,
                phone,
                firstName,
                zipCode,
                address,
                cvv,
                typeCode,
                month,
                year,
                code,
                countryCode
            )
        } else {
            // Reset, observe, then request, so existingUserObserver handles the answer to this
            // email lookup.
            yourInfoViewModel.resetCustomerEmailResult()
            val emailResult = yourInfoViewModel.getCustomerEmailResult()
            observeFinalResult(emailResult, viewLifecycleOwner, existingUserObserver)
            yourInfoViewModel.isCustomerEmail(email)
        }
    }
}
