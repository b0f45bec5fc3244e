/*
 * Lets the user start a free trial of the paid tier by choosing a saved billing profile, entering
 * its security code and accepting three linked legal documents. onCreate requests pricing, and
 * onViewCreated wires the observers: the pricing LiveData fills the price labels, and the
 * membership result sets the payment prompt and the primary button's action by how many profiles
 * exist. Card screens return a profile through fragment results, and bindBillingProfile stores it
 * in billingProfile. That field is the shared selection that validateInput and the submit handler
 * read. Submitting shows loadingDialog, and the success observer in setupListeners hides it after
 * showing the outcome.
 */
package com.telsavel.android.gm21.ui.profile.tablet_plus

import androidx.core.os.bundleOf
import app.util.CardType
import app.util.CreditCardUtils
import app.util.DateHelper
import app.util.DialogHelper
import app.util.ScreenName
import app.util.AppConstants.buildPlusPrivacyUrl
import app.util.AppConstants.buildPlusTermsUrl
import app.util.AppConstants.buildTermsUrl
import app.util.getLanguageCode
import app.util.navigateSafely
import app.util.navigateUp
import app.util.normalizePrice
import app.billing.BillingProfile
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint as ScreenEntryPoint
import app.model2.Result
import app.model2.toDataModel
import app.ui.base.viewBinding
import app.navigation.BasePlusMembershipTrialFragment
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentTabletPlusFreeTrialBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.profile.YourInfoViewModel
import com.telsavel.android.gm21.ui.profile.creditcard.SavedCreditCardFragment

@ScreenEntryPoint
class PlusMemberShipTrialFragment : BasePlusMembershipTrialFragment(R.layout.fragment_tablet_plus_free_trial) {
    /**
     * The selected billing profile. It is set by bindBillingProfile and by the single-profile
     * branch, and it is read by validation, submission and the multi-profile branch. Null means no
     * card is chosen, which blocks submission.
     */
    private var billingProfile: BillingProfile? = null
    /**
     * Scoped to this fragment, so pricing and membership state live and die with it.
     * yourInfoViewModel below is activity-scoped and is shared with other fragments of the same
     * activity.
     */
    private val plusMembershipViewModel: PlusMemberShipManagementViewModel by viewModels()
    private val yourInfoViewModel: YourInfoViewModel by activityViewModels()
    private val binding by viewBinding(FragmentTabletPlusFreeTrialBinding::bind)

    private fun navigateBack() {
        navigateUp()
    }

    /**
     * Bundles the URL, the title and the profile screen's name as the origin under string keys,
     * then navigates to the policy dialog. All three terms links use it.
     */
    private fun openWebView(url: String, title: String) {
        val args = Bundle().apply {
            putString("BUNDLE_URL", url)
            putString("BUNDLE_WEBVIEW_TITLE", title)
            putString(
                "BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN",
                ScreenName.YOUR_PROFILE_SCREEN.value
            )
        }
        navigateSafely(R.id.dialogPrivacyPolicyFragment, args)
    }

    /**
     * Stores the profile first so later validation and submission see it. It then reveals the
     * content and fills the card row: the expiry is parsed with the "yyyy-MM-dd'T'HH:mm:ss"
     * pattern and reformatted, the account number becomes the title and the holder name the body.
     */
    private fun bindBillingProfile(profile: BillingProfile) {
        billingProfile = profile
        binding.contentLayout.visibility = View.VISIBLE
        binding.primaryButton.text = getString(R.string.plus_pricing_button_another_payment)
        binding.subtitleText.text = DateHelper.formatExpiry(
            DateHelper.parseDate("yyyy-MM-dd'T'HH:mm:ss", profile.expirationDate)
        )
        binding.titleText.text = profile.accountNumber
        val typeRes = CreditCardUtils.getCardIconRes(
            CreditCardUtils.parseCardType(profile.accountType)
        )
        // A result of -1 means no icon resource. INVISIBLE rather than GONE keeps the icon's
        // space, so the row's text does not shift.
        if (typeRes != -1) {
            binding.startIcon.visibility = View.VISIBLE
            binding.startIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), typeRes))
        } else {
            binding.startIcon.visibility = View.INVISIBLE
        }
        binding.bodyText.text = profile.nameOnAccount
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * added again for each new view. Any exception during registration is caught and ignored,
     * which leaves the default back behaviour in place.
     */
    private fun registerBackHandler() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: a profile is selected, the code
     * is non-empty, the code is valid for the card type, and the terms box is checked. The two
     * code errors are shown on inputField and move focus there, while the other two show a short
     * toast. For example, an empty field with a profile set shows the required message and never
     * reaches the card-type check.
     */
    fun validateInput(input: String?): Boolean {
        val profile = billingProfile
        if (profile == null) {
            Toast.makeText(requireContext(), getString(R.string.profile_error_open_infos), Toast.LENGTH_SHORT).show()
            return false
        }
        if (input.isNullOrEmpty()) {
            binding.inputField.error = getString(R.string.plus_pricing_form_field_cvv_required_msg)
            binding.inputField.requestFocus()
            return false
        }
        // A null accountType becomes an empty string before CardType.fromValue.
        if (!CreditCardUtils.isValidCvv(input, CardType.fromValue(profile.accountType.orEmpty()))) {
            binding.inputField.error = getString(R.string.plus_pricing_form_field_cvv_invalid_msg)
            binding.inputField.requestFocus()
            return false
        }
        if (!binding.checkBox.isChecked) {
            Toast.makeText(requireContext(), getString(R.string.plus_pricing_form_check_termes_required_msg), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Builds one spannable sentence by alternating plain and link parts: intro, link, middle,
     * link, end, link. Each span is set right after its text is appended, so it runs from
     * builder.length minus that text's length up to builder.length. For example, a 9-character
     * intro followed by a 10-character privacyText gives the first span the range 9 to 19.
     */
    fun bindTermsLinks(
        view: TextView,
        intro: String,
        privacyText: String,
        middle: String,
        legalText: String,
        end: String,
        termsText: String
    ) {
        val builder = SpannableStringBuilder()
        builder.append(intro)
        builder.append(privacyText)
        builder.setSpan(
            object : ClickableSpan() {
                // Opens the paid-tier privacy policy in the device's current language code.
                override fun onClick(widget: View) {
                    openWebView(
                        buildPlusPrivacyUrl(getLanguageCode(requireContext())),
                        getString(R.string.plus_privacypolicy)
                    )
                }

                // Draws each link in the paint's link colour with an underline; all three spans
                // use the same styling.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = true
                }
            },
            builder.length - privacyText.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(middle)
        builder.append(legalText)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebView(
                        buildTermsUrl(getLanguageCode(requireContext())),
                        getString(R.string.terms_and_condition)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = true
                }
            },
            builder.length - legalText.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(end)
        builder.append(termsText)
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWebView(
                        buildPlusTermsUrl(getLanguageCode(requireContext())),
                        getString(R.string.plus_terms)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ds.linkColor
                    ds.isUnderlineText = true
                }
            },
            builder.length - termsText.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what delivers taps to the ClickableSpans. Without it the links
        // would be drawn but would not respond.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * The local names sit one step off from bindTermsLinks' parameters: the local privacyText is
     * the intro, and termsText is the middle part. The spaces added here separate the plain parts
     * from the link labels, because bindTermsLinks joins them with no separator.
     */
    override fun initViews() {
        registerBackHandler()
        val privacyText = getString(R.string.plus_pricing_acceptCGVCGPrivacyPolicy_1) + " "
        val privacyLabel = getString(R.string.plus_pricing_acceptCGVCGPrivacyPolicy_2)
        val termsText = getString(R.string.plus_pricing_acceptCGVCGPrivacyPolicy_3) + " "
        val termsLabel = getString(R.string.plus_pricing_acceptCGVCGPrivacyPolicy_4)
        val plusTermsText = " " + getString(R.string.plus_pricing_acceptCGVCGPrivacyPolicy_5) + " "
        val plusTermsLabel = getString(R.string.plus_pricing_acceptCGVCGPrivacyPolicy_6)
        bindTermsLinks(
            binding.txtPlusTabletTermsNConditions,
            privacyText,
            privacyLabel,
            termsText,
            termsLabel,
            plusTermsText,
            plusTermsLabel
        )
    }

    /**
     * Pricing is requested once per fragment instance, before any view exists. Its result is only
     * observed from onViewCreated, and the currency comes from preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        plusMembershipViewModel.fetchPlusPricing(PreferenceHelper.getCurrency(requireActivity()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        // Submit path. It runs only when validateInput passes, and the let re-reads billingProfile
        // because the field is mutable.
        binding.secondaryButton.setOnClickListener {
            val cvv = binding.inputField.text.toString()
            if (validateInput(cvv)) {
                billingProfile?.let { profile ->
                    loadingDialog.show()
                    plusMembershipViewModel.addMembershipToUser(
                        profile.id,
                        cvv.toIntOrNull() ?: 0,
                        PreferenceHelper.getCurrency(requireContext())
                    )
                }
            }
        }

        // Both labels show the same normalized price. A null amount or currency becomes an empty
        // string before normalizePrice.
        plusMembershipViewModel.plusPricing.observe(viewLifecycleOwner) { pricing ->
            binding.labelText.text = String.format(
                resources.getString(R.string.plus_pricing_for_x),
                normalizePrice(pricing.amount?.toString().orEmpty(), pricing.currency.orEmpty())
            )
            binding.hintText.text = String.format(
                resources.getString(R.string.plus_pricing_then_x),
                normalizePrice(pricing.amount?.toString().orEmpty(), pricing.currency.orEmpty())
            )
        }

        binding.toggleButton.setOnClickListener {
            navigateSafely(R.id.dialogLearnAboutPlusTabletFragment)
        }

        // An error reloads the customer profile through the activity-scoped view model. A success
        // chooses the prompt text and the primary button's action by profile count; a negative
        // count matches no branch and changes nothing.
        plusMembershipViewModel.membership.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    yourInfoViewModel.getCustomerProfile()
                }

                is Result.Success -> {
                    val currencyLabel = PreferenceHelper.getCurrency(requireContext())
                    // A null payload is treated as an empty list with count 0.
                    val profiles = result.data ?: app.model2.BillingProfilesEntity(0, emptyList())
                    when {
                        // With no saved card, the user is prompted to add one, and the primary
                        // button leads to the subscription dialog.
                        profiles.count == 0 -> {
                            binding.errorText.text = String.format(
                                resources.getString(R.string.plus_pricing_please_credit_card),
                                currencyLabel
                            )
                            binding.primaryButton.setOnClickListener {
                                navigateSafely(R.id.dialogPlusSubscriptionFragment)
                            }
                            binding.primaryButton.setText(R.string.plus_pricing_add_credit_card)
                        }

                        // With exactly one card, it is selected automatically and shown. The
                        // button still opens the picker so the user can choose another card.
                        profiles.count == 1 -> {
                            billingProfile = profiles.profiles.firstOrNull()?.toDataModel()
                            binding.primaryButton.text = resources.getString(R.string.plus_pricing_button_another_payment)
                            binding.errorText.text = String.format(
                                resources.getString(R.string.plus_pricing_select_cc),
                                currencyLabel
                            )
                            billingProfile?.let { bindBillingProfile(it) }
                            binding.primaryButton.setOnClickListener { openSavedCards() }
                        }

                        profiles.count > 1 -> {
                            // With several cards, a profile already chosen, for example through a
                            // fragment result, is kept and only the wording changes. Otherwise the
                            // user is asked to pick one, and either way the button opens the
                            // picker.
                            if (billingProfile != null) {
                                binding.errorText.text = String.format(
                                    resources.getString(R.string.plus_pricing_select_cc),
                                    currencyLabel
                                )
                            } else {
                                binding.errorText.text = String.format(
                                    resources.getString(R.string.plus_pricing_please_select_credit_card),
                                    currencyLabel
                                )
                            }
                            binding.primaryButton.setOnClickListener { openSavedCards() }
                            if (billingProfile != null) {
                                binding.primaryButton.text = resources.getString(R.string.plus_pricing_button_another_payment)
                            } else {
                                binding.primaryButton.text = resources.getString(R.string.credit_card)
                            }
                        }

                        else -> {
                        }
                    }
                }

                else -> {
                }
            }
        }

        // Both listeners turn a returned profile into the current selection through
        // bindBillingProfile. A result without the expected parcelable is ignored.
        setFragmentResultListener("AddCreditCardFragment.RESULT") { _, bundle ->
            bundle.getParcelable<BillingProfile>("AddCreditCardFragment.RESULT_BILLING_PROFILE")
                ?.let { bindBillingProfile(it) }
        }

        setFragmentResultListener("SavedCreditCardFragment.RESULTS") { _, bundle ->
            bundle.getParcelable<BillingProfile>("BUNDLE_BILLING_PROFILE_SELECTED")
                ?.let { bindBillingProfile(it) }
        }
    }

    /**
     * Resets the saved-card screen's companion fields before navigating, because static state
     * persists between visits: no preselected card, editable, and this flow as the source. The
     * argument asks that screen to return a result.
     */
    private fun openSavedCards() {
        SavedCreditCardFragment.selectedCard = null
        SavedCreditCardFragment.isEditable = true
        SavedCreditCardFragment.source = SavedCreditCardFragment.Companion.Source.FROM_PLUS_MEMBERSHIP
        navigateSafely(
            R.id.dialogSavedCreditCardFragment,
            bundleOf("ARGUMENT_REQUIRE_RESULTS" to true)
        )
    }

    /**
     * Called from onViewCreated. On true, a success dialog appears whose OK navigates back; on
     * false, an error dialog appears and the user stays here. The loading dialog is hidden in both
     * cases, matching the show in the submit handler.
     */
    override fun setupListeners() {
        plusMembershipViewModel.success.observe(viewLifecycleOwner) { success ->
            if (success) {
                DialogHelper.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.dialog_success),
                    resources.getString(R.string.plus_pricing_plus_join_free_trial_success_msg),
                    resources.getString(R.string.ok),
                    { navigateBack() },
                    R.drawable.ic_popup_success
                )
            } else {
                DialogHelper.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.loading_error),
                    resources.getString(R.string.plus_pricing_subscription_failed),
                    resources.getString(R.string.ok),
                    {},
                    R.drawable.ic_popup_error
                )
            }
            loadingDialog.hide()
        }
    }
}
