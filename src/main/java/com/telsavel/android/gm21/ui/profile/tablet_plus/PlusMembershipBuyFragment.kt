/*
 * Runs a screen where the user buys a Plus membership with a saved payment card. Observers set up
 * in setupListeners fill in the prices, and a membership result whose card count picks the
 * message, the submit button's label and its target. A card chosen on the add-card or saved-card
 * screen comes back as a fragment result and is stored in billingProfile by bindBillingProfile.
 * Submitting reads that field: isValidInput checks the card, the CVV and the checkbox before
 * purchasePlusMembership runs. The success LiveData then shows a result dialog and hides the
 * loading dialog that the submit step opened.
 */
package com.telsavel.android.gm21.ui.profile.tablet_plus

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.BasePlusMembershipBuyFragment
import app.billing.BillingProfile
import com.telsavel.android.gm21.R
import app.databinding.FormScreenBinding as FragmentPlusMembershipBuyBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.profile.YourInfoViewModel
import com.telsavel.android.gm21.ui.profile.creditcard.SavedCreditCardFragment
import app.model2.Result
import app.model2.toDataModel
import app.ui.base.viewBinding
import app.model.PlusChargeAmountResponse as BaseContainerBinding
import app.util.AppConstants
import app.util.CardType
import app.util.CreditCardUtils
import app.util.DateHelper
import app.util.DialogHelper
import app.util.NavigationEvent
import app.util.ScreenName
import app.util.getLanguageCode
import app.util.logException
import app.util.navigateSafely
import app.util.navigateUp
import app.util.normalizePrice
import app.util.setAirshipScreen

/**
 * Hilt injection is what lets the by viewModels() and by activityViewModels() delegates below
 * build their view models.
 */
@AndroidEntryPoint
class PlusMembershipBuyFragment : BasePlusMembershipBuyFragment(R.layout.fragment_plus_membership_buy) {

    /**
     * Bound to the layout passed to the base constructor, so it is only usable between view
     * creation and view destruction.
     */
    private val binding: FragmentPlusMembershipBuyBinding by viewBinding(FragmentPlusMembershipBuyBinding::bind)
    private val plusViewModel: PlusMemberShipManagementViewModel by viewModels()
    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity.
     */
    private val yourInfoViewModel: YourInfoViewModel by activityViewModels()
    /**
     * The card used for the purchase. It is set by the single-card membership result and by both
     * fragment-result listeners, all through bindBillingProfile. isValidInput and onSubmitClick
     * read it, and while it stays null a purchase cannot start.
     */
    private var billingProfile: BillingProfile? = null

    /**
     * Must run after the view exists, because registerBackCallback and the bindings depend on
     * viewLifecycleOwner and the view.
     */
    override fun initViews() {
        registerBackCallback()

        val followText = " " + getString(R.string.l_and)
        val cgu = getString(R.string.your_information_cgu1)
        val condition = getString(R.string.terms_information)
        val read = getString(R.string.you_have_read) + " "
        val accept = getString(R.string.accept_3) + " "
        val privacy = getString(R.string.privacy_policy_link)
        // Arguments are positional: the second and fourth strings receive the first and second
        // clickable spans, and the sixth receives the third.
        linkifyTerms(binding.statusText, read, cgu, accept, privacy, followText, condition)

        // The button bound as cancelButton is the one that starts the CVV check and the purchase.
        binding.cancelButton.setOnClickListener { onSubmitClick(it) }
        binding.toolbar.setNavigationOnClickListener { onCloseClick(it) }
    }

    /**
     * initViews runs before setupListeners, so the terms text and buttons are wired before any
     * observer can rebind views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()

        binding.primaryButton.setOnClickListener { onHelpClick(it) }

        // Each request key must match the string the returning screen uses. A bundle without a
        // BillingProfile under the expected key is ignored, and the current card stays in place.
        setFragmentResultListener("AddCreditCardFragment.RESULT") { _, bundle ->
            bundle.getParcelable<BillingProfile>("AddCreditCardFragment.RESULT_BILLING_PROFILE")?.let { bindBillingProfile(it) }
        }
        setFragmentResultListener("SavedCreditCardFragment.RESULTS") { _, bundle ->
            bundle.getParcelable<BillingProfile>("BUNDLE_BILLING_PROFILE_SELECTED")
                ?.let { bindBillingProfile(it) }
        }

        setAirshipScreen(NavigationEvent.PLUS_TRIAL_SIGN_UP)
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again if a new view is created.
     */
    override fun setupListeners() {
        plusViewModel.success.observe(viewLifecycleOwner) { success ->
            if (success) {
                // Only the success dialog's OK button leaves the screen; the error dialog's OK
                // just closes it.
                DialogHelper.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.dialog_payment_completed_title),
                    resources.getString(R.string.dialog_payment_completed_message),
                    resources.getString(R.string.button_label_ok),
                    { navigateBack() },
                    R.drawable.ic_ui_success,
                )
            } else {
                DialogHelper.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.stores_tab_error),
                    resources.getString(R.string.dialog_payment_error_message),
                    resources.getString(R.string.button_label_ok),
                    {},
                    R.drawable.im_ui_alert,
                )
            }
            // Closes the loading dialog that onSubmitClick showed, whichever dialog appears.
            loadingDialog.hide()
        }
        // Pricing is requested in the stored currency, and the observer on the next line picks up
        // whatever value the fetch publishes.
        plusViewModel.fetchPlusPricing(PreferenceHelper.getCurrency(requireActivity()))
        plusViewModel.plusPricing.observe(viewLifecycleOwner) { bindPrices(it) }
        // An error refreshes the customer profile through the shared view model. A success decides
        // the screen state from the number of saved cards.
        plusViewModel.membership.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    yourInfoViewModel.getCustomerProfile()
                }
                is Result.Success -> {
                    val price = plusViewModel.getPlusPrice()
                    val v = result.readData()
                    // A missing payload counts as zero cards. A negative count matches none of the
                    // branches below, so the screen is left unchanged.
                    val count = v?.count ?: 0
                    // With no card, the button sends the user to add one, and the card returns
                    // through the AddCreditCardFragment.RESULT listener.
                    if (count == 0) {
                        binding.messageText.text =
                            String.format(resources.getString(R.string.plus_membership_buy_incomplete), price)
                        binding.submitButton.apply {
                            setOnClickListener { onNavigateClick(it) }
                            setText(R.string.plus_membership_use_card)
                        }
                    } else if (count == 1) {
                        // With exactly one card, it is converted and bound right away, so the user
                        // can submit without picking.
                        billingProfile = v?.profiles?.firstOrNull()?.toDataModel()
                        binding.submitButton.text = resources.getString(R.string.dialog_add_new_schedule_submit_button)
                        binding.messageText.text =
                            String.format(resources.getString(R.string.plus_membership_buy_complete), price)
                        billingProfile?.let { bindBillingProfile(it) }
                        binding.submitButton.setOnClickListener { onSelectCardClick(it) }
                    } else if (count > 1) {
                        // The let lambda ends in an assignment, so it returns Unit rather than
                        // null. The elvis branch therefore runs only when no card has been bound
                        // yet, and it shows the "multiple" message. The button label below uses
                        // the same rule.
                        billingProfile
                            ?.let {
                                binding.messageText.text = getString(R.string.plus_membership_buy_complete, price)
                            }
                            ?: binding.messageText.setText(getString(R.string.plus_membership_buy_multiple, price))
                        binding.submitButton.apply {
                            setOnClickListener { onManageCardsClick(it) }
                            billingProfile?.let {
                                setText(resources.getString(R.string.dialog_add_new_schedule_submit_button))
                            } ?: setText(resources.getString(R.string.select_card))
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner and is removed when the view is destroyed. Any
     * failure while registering is logged and not rethrown.
     */
    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                },
            )
        } catch (e: Exception) {
            e.logException()
        }
    }

    private fun onNavigateClick(it: View) {
        navigateSafely(R.id.action_plusMembershipBuyFragment_to_addCreditCardFragment)
    }

    /**
     * These fields live on SavedCreditCardFragment's companion, so they persist across instances
     * and are reset before every navigation. ARGUMENT_REQUIRE_RESULTS asks the picker to report
     * back through the SavedCreditCardFragment.RESULTS listener.
     */
    private fun onSelectCardClick(it: View) {
        SavedCreditCardFragment.apply {
            selectedCard = null
            isEditable = true
            source = SavedCreditCardFragment.Companion.Source.FROM_PLUS_MEMBERSHIP
        }.also {
            navigateSafely(
                R.id.action_plusMembershipBuyFragment_to_savedCreditCardFragment,
                bundleOf("ARGUMENT_REQUIRE_RESULTS" to true),
            )
        }
    }

    /**
     * Same setup and destination as onSelectCardClick; only the membership branch that attaches it
     * differs.
     */
    private fun onManageCardsClick(it: View) {
        SavedCreditCardFragment.apply {
            selectedCard = null
            isEditable = true
            source = SavedCreditCardFragment.Companion.Source.FROM_PLUS_MEMBERSHIP
        }.also {
            navigateSafely(
                R.id.action_plusMembershipBuyFragment_to_savedCreditCardFragment,
                bundleOf("ARGUMENT_REQUIRE_RESULTS" to true),
            )
        }
    }

    /**
     * Both texts get the same normalized price. A null amount or currency is passed as an empty
     * string.
     */
    private fun bindPrices(plusPricing: BaseContainerBinding) {
        binding.helperText.text = String.format(
            resources.getString(R.string.plus_membership_buy_helper),
            normalizePrice(plusPricing.amount?.toString().orEmpty(), plusPricing.currency.orEmpty()),
        )
        binding.hintText.text = String.format(
            resources.getString(R.string.plus_membership_buy_input_input_hint),
            normalizePrice(plusPricing.amount?.toString().orEmpty(), plusPricing.currency.orEmpty()),
        )
    }

    /**
     * isValidInput already fails when billingProfile is null, so the elvis return only narrows the
     * type. The CVV is sent as an Int, so "123" becomes 123, and text that is not numeric is sent
     * as 0.
     */
    private fun onSubmitClick(it: View) {
        val cvv = binding.inputField.text.toString()
        if (isValidInput(cvv)) {
            val profile = billingProfile ?: return
            loadingDialog.show()
            plusViewModel.purchasePlusMembership(
                profile.id,
                cvv.toIntOrNull() ?: 0,
                PreferenceHelper.getCurrency(requireContext()),
            )
        }
    }

    private fun onCloseClick(v: View?) {
        navigateBack()
    }

    private fun navigateBack() {
        navigateUp()
    }

    private fun onHelpClick(v: View?) {
        navigateSafely(R.id.action_plusFragment_to_cancelPlusHelpFragment)
    }

    // Builds the terms text with three clickable links, each opening its page in the web view screen.
    private fun linkifyTerms(
        view: TextView,
        cta1: CharSequence,
        privacy: String,
        cta2: CharSequence,
        cgu: String,
        cta3: CharSequence,
        condition: String,
    ) {
        // Each span runs from length minus the appended part's length up to length, computed right
        // after that part is appended. For example, a 14-character lead-in followed by a
        // 5-character link text gives the range 14 to 19. Exclusive-exclusive spans do not grow
        // when later text is appended at their end.
        SpannableStringBuilder().append(cta1).append(privacy).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val locale = AppConstants.buildPlusPrivacyUrl(getLanguageCode(requireContext()))
                        openWebViewScreen(locale, getString(R.string.au_privacy_policy))
                    }

                    // Applies the theme's link color and an underline so each span looks like a
                    // link.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = true
                    }
                },
                length - privacy.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }.apply { append(cta2) }.apply { append(cgu) }.apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val locale = AppConstants.buildTermsUrl(getLanguageCode(requireContext()))
                        openWebViewScreen(locale, getString(R.string.am_terms_of_service))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = true
                    }
                },
                length - cgu.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }.apply { append(cta3) }.apply { append(condition) }.apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val locale = AppConstants.buildPlusTermsUrl(getLanguageCode(requireContext()))
                        openWebViewScreen(locale, getString(R.string.am_plus_terms))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = true
                    }
                },
                length - condition.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }.run {
            // LinkMovementMethod is needed to send taps to the ClickableSpans. Without it, the
            // links render but do nothing.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setText(this, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Passes the URL, the title and the source screen name to the web view destination under fixed
     * bundle keys.
     */
    private fun openWebViewScreen(url: String?, label: String) {
        val bundle = bundleOf(
            "BUNDLE_URL" to url,
            "BUNDLE_WEBVIEW_TITLE" to label,
            "BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN" to ScreenName.YOUR_PROFILE_SCREEN.value,
        )
        navigateSafely(R.id.action_plusMembershipBuyFragment_to_privacyPolicy, bundle)
    }

    /**
     * Besides storing the card, this reveals formLayout and fills in the masked number, the holder
     * name and the expiry. The expiry is parsed from the yyyy-MM-dd'T'HH:mm:ss pattern and then
     * reformatted.
     */
    fun bindBillingProfile(creditCard: BillingProfile) {
        billingProfile = creditCard
        binding.submitButton.text = resources.getString(R.string.dialog_add_new_schedule_submit_button)
        binding.titleText.text = creditCard.accountNumber
        binding.errorText.text =
            DateHelper.formatExpiry(
                DateHelper.parseDate("yyyy-MM-dd'T'HH:mm:ss", creditCard.expirationDate),
            )
        val cardType = CreditCardUtils.parseCardType(creditCard.accountType)
        binding.formLayout.visibility = View.VISIBLE
        val cardIcon = CreditCardUtils.getCardIconRes(cardType)
        // A result of -1 means no icon for this card type. isInvisible hides the logo but keeps
        // its layout space.
        if (cardIcon == -1) {
            binding.logoImage.isInvisible = true
        } else {
            binding.logoImage.isVisible = true
            binding.logoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), cardIcon))
        }
        binding.captionText.text = creditCard.nameOnAccount
    }

    /**
     * Checks run in a fixed order, and the first failure decides the feedback: no card shows a
     * toast, an empty CVV or a CVV that fails the card-type check puts an error on the input
     * field, and an unchecked checkbox shows a warning toast.
     */
    fun isValidInput(cvv: String?): Boolean {
        var isValid: Boolean

        if (billingProfile == null) {
            Toast.makeText(requireContext(), resources.getString(R.string.invalid_credentials), Toast.LENGTH_SHORT).show()
            return false
        }

        // The empty check short-circuits, so isValidCvv never receives null. A null account type
        // is looked up as an empty string.
        isValid = !cvv.isNullOrEmpty() &&
                CreditCardUtils.isValidCvv(
                    cvv, CardType.fromValue(
                        billingProfile?.accountType ?: "",
                    ),
                )

        if (cvv.isNullOrEmpty()) {
            binding.inputField.setError(resources.getString(R.string.error_enter_verification_number))
            binding.inputField.requestFocus()
            return false
        }

        if (!isValid) {
            binding.inputField.setError(resources.getString(R.string.please_enter_valid_verification_number))
            binding.inputField.requestFocus()
            return false
        }

        // Reached only with a valid CVV, so the result here depends only on the checkbox.
        val isChecked = binding.checkBox.isChecked && isValid
        if (!isChecked) {
            Toast.makeText(requireContext(), resources.getString(R.string.warning_payment_errors), Toast.LENGTH_SHORT).show()
        }
        return isChecked && isValid
    }
}
