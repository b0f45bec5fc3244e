/*
 * Shows a customer-service contact screen whose email, phone, website and chat entries open
 * external handlers, while keeping the Intercom launcher hidden whenever the screen is left.
 * onViewCreated tints the activity, then calls initViews, which registers back handling, binds the
 * toolbar to the scroll and wires the contact entries. The system back press and the toolbar back
 * button both go through goBack, so the launcher is hidden before navigating up. The Intercom
 * language is refreshed during view setup and again on every resume.
 */
package com.telsavel.android.gm21.ui.profile

import app.util.IntercomHelper
import app.util.navigateUp
import app.util.sendEmail
import app.util.browseUrl
import com.telsavel.android.gm21.databinding.FragmentCustomerServiceBinding
import app.profile.HiltCustomerServiceFragment
import app.ui.base.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.telsavel.android.gm21.R

@AndroidEntryPoint
class CustomerServiceFragment : HiltCustomerServiceFragment(R.layout.fragment_customer_service) {

    private val binding by viewBinding(FragmentCustomerServiceBinding::bind)

    /**
     * Hiding here and in onPause also covers exits that do not pass through goBack.
     */
    override fun onDestroy() {
        IntercomHelper.hideLauncher()
        super.onDestroy()
    }

    override fun onPause() {
        IntercomHelper.hideLauncher()
        super.onPause()
    }

    override fun setupListeners() = Unit

    /**
     * The callback is bound to viewLifecycleOwner, so it goes away with the view; any exception
     * raised while adding it is dropped and the screen carries on without this callback.
     */
    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        goBack()
                    }
                },
            )
        } catch (e: Exception) { }
    }

    private fun goBack() {
        IntercomHelper.hideLauncher()
        navigateUp()
    }

    override fun onResume() {
        super.onResume()
        IntercomHelper.updateLanguage(requireContext())
    }

    override fun initViews() {
        registerBackCallback()
        binding.btnBack.setOnClickListener {
            goBack()
        }

        val title = getString(R.string.customer_service_item)

        bindToolbarScroll(
            title,
            binding.appbarCustomerService,
            binding.toolbarTopTitle,
            binding.rlToolbar,
            binding.toolbarSearch
        )

        val appContext = requireContext()
        IntercomHelper.updateLanguage(appContext)

        // Each contact entry has a label view and a value view that trigger the same action, so
        // tapping either one works.
        binding.layoutContact.apply {
            emailLabel.setOnClickListener { sendEmail(getString(R.string.customer_service_mail), getString(
                R.string.helpcenter_push_title), requireContext()) }
            emailAddress.setOnClickListener { sendEmail(getString(R.string.customer_service_mail), getString(R.string.helpcenter_push_title), requireContext()) }

            // The phone entry goes through browseUrl with its string resource, the same helper the
            // website and chat entries use.
            phoneLabel.setOnClickListener { browseUrl(getString(R.string.guide_phone_number), requireContext()) }
            phoneNumber.setOnClickListener { browseUrl(getString(R.string.guide_phone_number), requireContext()) }

            websiteLabel.setOnClickListener { browseUrl(getString(R.string.companyname_guide_hp), requireContext()) }
            websiteLink.setOnClickListener { browseUrl(getString(R.string.companyname_guide_hp), requireContext()) }

            chatLabel.setOnClickListener { browseUrl(getString(R.string.contact_chat), requireContext()) }
            chatLink.setOnClickListener { browseUrl(getString(R.string.contact_chat), requireContext()) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val colorRes = R.color.telsavel_azure
        val color = ContextCompat.getColor(requireContext(), colorRes)
        setActivityColor(color, requireActivity())
        initViews()
    }
}
