/*
 * Shows a Plus membership screen with the payment card linked to the membership and either its
 * renewal terms or a notice that it was stopped. Loading starts in onCreate through
 * setupListeners, which asks the fragment-scoped management view model to fetch membership info.
 * onViewCreated then observes that view model's card profiles, pricing with membership data, and
 * loading flag, and fills the binding from them. The billingProfile field is shared state: every
 * path that shows a card sets it, it outlives the view, and each membership update sends it
 * together with the auto-renew switch state.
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
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.navigation.BasePlusMembershipInfoFragment
import app.billing.BillingProfile
import com.telsavel.android.gm21.R
import app.databinding.AbstractSettingsBinding as FragmentPlusMembershipInfoBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.profile.YourInfoViewModel
import com.telsavel.android.gm21.ui.profile.creditcard.SavedCreditCardFragment
import dagger.hilt.android.AndroidEntryPoint
import app.model2.Result
import app.model2.toDataModel
import app.util.CreditCardUtils
import app.util.DateHelper
import app.util.formatDate
import app.util.getYearOfDate
import app.util.navigateSafely
import app.util.navigateUp
import app.util.normalizePrice
import app.util.sendEmail
import app.ui.base.viewBinding
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class PlusMembershipInfoFragment : BasePlusMembershipInfoFragment(R.layout.fragment_plus_membership_info) {

    /**
     * Scoped to this fragment, so its fetched data survives view recreation but not removal of the
     * fragment.
     */
    private val managementViewModel: PlusMemberShipManagementViewModel by viewModels()
    /**
     * Shared with the host activity, which is the only source of the profile id used here.
     */
    private val infoViewModel: YourInfoViewModel by activityViewModels()

    private val binding: FragmentPlusMembershipInfoBinding by viewBinding(FragmentPlusMembershipInfoBinding::bind)

    /**
     * Null until a card profile arrives from the view model or a result listener; kept outside the
     * view so it can be shown again after the view is rebuilt.
     */
    private var billingProfile: BillingProfile? = null

    /**
     * Read once on first access, in onCreate via setupListeners, and reused afterwards, so a later
     * change in the view model is not seen by this fragment.
     */
    private val profileId: Long? by lazy { infoViewModel.getProfileCacheAge() }

    /**
     * Holds a reference to the fragment so the click can get a Context at tap time rather than
     * when the span is built.
     */
    private class LinkClickableSpan(
        private val link: String,
        private val fragment: PlusMembershipInfoFragment
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            // Passes the matched span text to sendEmail with an empty second argument.
            sendEmail(link, "", fragment.requireContext())
        }

        override fun updateDrawState(ds: TextPaint) {
            // Sets the paint directly without calling super, so the span always uses the paint's
            // link color and an underline.
            ds.color = ds.linkColor
            ds.isUnderlineText = true
        }
    }

    private fun navigateBack() {
        navigateUp(this)
    }

    private fun registerBackCallback() {
        try {
            // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and added again on the next onViewCreated; it is always enabled and so always takes
            // over Back.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
        } catch (_: Exception) {}
    }

    /**
     * Makes the first occurrence of the support-link string tappable, or sets plain text when the
     * string is absent. Example: a 20-character link found at index 10 gets a span over 10 until
     * 30. The check uses contains, which is case-sensitive, while indexOf ignores case, so the
     * span lands on the first match in any case.
     */
    private fun setLinkText(textView: TextView, text: String) {
        val link = getString(R.string.membership_support_link)
        if (text.contains(link)) {
            val indexOfLink = text.indexOf(link, 0, true)
            val end = indexOfLink + link.length
            val spannableString = SpannableStringBuilder()
            spannableString.append(text)
            spannableString.setSpan(LinkClickableSpan(link, this), indexOfLink, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setText(spannableString, TextView.BufferType.SPANNABLE)
        } else {
            textView.text = text
        }
    }

    /**
     * Stores the profile before filling the views so the field and the screen always agree. It
     * also shows the scroll container, so a card alone is enough to reveal the screen.
     */
    private fun showBillingProfile(billingProfile: BillingProfile) {
        this.billingProfile = billingProfile
        binding.saveButton.text = resources.getString(R.string.change)
        binding.formLayout.visibility = View.VISIBLE
        binding.subtitleText.text = billingProfile.accountNumber
        // The expiration date is parsed with a fixed ISO-like date-time pattern before DateHelper
        // formats it.
        binding.valueText.text = DateHelper.formatExpiry(DateHelper.parseDate("yyyy-MM-dd'T'HH:mm:ss", billingProfile.expirationDate))
        val icon = CreditCardUtils.parseCardType(billingProfile.accountType)
        val iconRes = CreditCardUtils.getCardIconRes(icon)
        // A result of -1 marks an unknown card type. INVISIBLE hides the icon but keeps its space,
        // so the layout does not shift.
        if (iconRes != -1) {
            binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
            binding.avatarImage.visibility = View.VISIBLE
        } else {
            binding.avatarImage.visibility = View.INVISIBLE
        }
        binding.hintText.text = billingProfile.nameOnAccount
        binding.scrollContainer.visibility = View.VISIBLE
    }

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until either membership data or a card profile arrives.
        binding.scrollContainer.visibility = View.GONE
        registerBackCallback()
        binding.toolbarView.setNavigationOnClickListener { navigateBack() }

        managementViewModel.membership.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Only the first profile in the list is used; an empty or null list falls to
                    // the else branch.
                    if (!result.data?.profiles.isNullOrEmpty()) {
                        val billingProfile = result.data!!.profiles[0].toDataModel()
                        this@PlusMembershipInfoFragment.billingProfile = billingProfile
                        showBillingProfile(billingProfile)
                        binding.saveButton.visibility = View.VISIBLE
                        if (this@PlusMembershipInfoFragment.billingProfile != null) {
                            binding.saveButton.text = resources.getString(R.string.change)
                        } else {
                            binding.saveButton.text = resources.getString(R.string.add_credit_card)
                        }
                        binding.saveButton.setOnClickListener {
                            // These values are set on the SavedCreditCardFragment companion
                            // itself, not in the navigation bundle, which only carries
                            // ARGUMENT_REQUIRE_RESULTS.
                            SavedCreditCardFragment.apply {
                                selectedCard = null
                                isEditable = true
                                source = SavedCreditCardFragment.Companion.Source.FROM_PLUS_MEMBERSHIP
                            }
                            this@PlusMembershipInfoFragment.navigateSafely(
                                R.id.from_plusInfo_to_profiles_bsd, bundleOf("ARGUMENT_REQUIRE_RESULTS" to true)
                            )
                        }
                    } else {
                        // With no profile in this result, an earlier card kept in the field still
                        // decides the label; only when there is none does the button lead to
                        // adding a new card.
                        binding.saveButton.visibility = View.VISIBLE
                        if (this@PlusMembershipInfoFragment.billingProfile != null) {
                            binding.saveButton.text = resources.getString(R.string.change)
                        } else {
                            binding.saveButton.setText(R.string.add_new_card)
                            binding.saveButton.setOnClickListener {
                                this@PlusMembershipInfoFragment.navigateSafely(R.id.from_plusInfo_to_addCreditCard)
                            }
                        }
                    }
                }
                is Result.Error -> Unit
            }
        }

        // Restore the card section when the view is recreated with a known profile
        billingProfile?.let { showBillingProfile(it) }

        managementViewModel.userMembership.observe(viewLifecycleOwner) { (pricing, membershipInfo) ->
            val convertedDate = DateHelper.convertDateFormat(membershipInfo.data.expirationDate ?: formatDate(Calendar.getInstance().time, "yyyy-MM-dd"), "yyyy-MM-dd", "dd MMM yyyy")
            // The stopped state needs both autoRenew == 0 and canceled == 1. Any other pair, such
            // as autoRenew 0 with canceled 0, takes the renewal branch below. A missing
            // expirationDate or startDate falls back to today's date in yyyy-MM-dd format.
            if (membershipInfo.data.autoRenew == 0 && membershipInfo.data.canceled == 1) {
                val userInfo = (if (PreferenceHelper.hasLastName(requireContext())) PreferenceHelper.getFirstName(requireContext()) + " " + PreferenceHelper.getLastName(requireContext()) else PreferenceHelper.getFirstName(requireContext()))
                binding.footerText.text = userInfo
                binding.labelText.text = String.format(resources.getString(R.string.your_subscription_stopped_on), convertedDate)
                val errorText = resources.getString(R.string.plus_membership_annotation)
                binding.errorText.text = errorText
                // Replaces the plain text set on the line above whenever the annotation contains
                // the support link.
                setLinkText(binding.errorText, errorText)
                binding.saveButton.visibility = View.GONE
                binding.detailText.visibility = View.GONE
                binding.contentFrame.visibility = View.GONE
            } else {
                binding.saveButton.visibility = View.VISIBLE
                binding.detailText.visibility = View.VISIBLE
                binding.contentFrame.visibility = View.VISIBLE
                binding.labelText.text = membershipInfo.data.expirationDate
                // The price is built from pricing.amount and pricing.currency, with a null part
                // turned into an empty string before normalizePrice.
                binding.errorText.text = String.format(resources.getString(R.string.renew_userPlus), convertedDate, normalizePrice(pricing.amount?.toString().orEmpty(), pricing.currency.orEmpty()))
                val startYear = DateHelper.parseDate("yyyy-MM-dd", membershipInfo.data.startDate ?: formatDate(Calendar.getInstance().time, "yyyy-MM-dd"))?.getYearOfDate()
                binding.labelText.text = (resources.getString(R.string.member_since) + " " + startYear)
                // The switch is checked only when autoRenew is exactly 1.
                binding.enableSwitch.isChecked = membershipInfo.data.autoRenew == 1
            }
            binding.scrollContainer.visibility = View.VISIBLE
        }

        binding.enableSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            managementViewModel.updateMembershipInfo(billingProfile, isChecked, profileId ?: 0)
        }

        // Drives the base class's loadingDialog from the view model's loading flag.
        managementViewModel.loading.observe(viewLifecycleOwner) { result ->
            if (result) loadingDialog.show() else loadingDialog.dismiss()
        }

        // Both result listeners send the returned card with the current switch state, then show
        // it. A bundle without a profile is ignored.
        setFragmentResultListener("AddCreditCardFragment.RESULT") { _, bundle ->
            val billingProfile = bundle.getParcelable<BillingProfile>("AddCreditCardFragment.RESULT_BILLING_PROFILE")
            if (billingProfile != null) {
                managementViewModel.updateMembershipInfo(billingProfile, binding.enableSwitch.isChecked, profileId ?: 0)
                showBillingProfile(billingProfile)
            }
        }

        setFragmentResultListener(
            "SavedCreditCardFragment.RESULTS"
        ) { _, bundle ->
            val billingProfile = bundle.getParcelable<BillingProfile>("BUNDLE_BILLING_PROFILE_SELECTED")
            if (billingProfile != null) {
                managementViewModel.updateMembershipInfo(billingProfile, binding.enableSwitch.isChecked, profileId ?: 0)
                showBillingProfile(billingProfile)
            }
        }
    }

    /**
     * Called from onCreate rather than onViewCreated, so the fetch runs once per fragment
     * instance. With no profile id nothing is fetched and the screen stays hidden unless a card is
     * shown.
     */
    override fun setupListeners() {
        profileId?.let { profileId ->
            managementViewModel.fetchUserMembershipInfo(
                profileId,
                PreferenceHelper.getCurrency(requireActivity())
            )
        }
    }
}
