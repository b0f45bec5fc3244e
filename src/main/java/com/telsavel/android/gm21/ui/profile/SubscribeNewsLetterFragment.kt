/*
 * Checks a typed e-mail address and, if it passes, subscribes it to the newsletter through
 * ProfileUseCase. The base class's loadingDialog is shown while the request runs, and the outcome
 * is written into textValue5. The back press and the left image both call navigateUp.
 */
package com.telsavel.android.gm21.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.databinding.PageDetailBinding
import app.model2.Result
import app.profile.HiltSubscribeNewsLetterFragment
import app.profile.usecase.ProfileUseCase
import app.repository.PageSourceSubscription
import app.ui.base.viewBinding
import app.util.getDeviceCountry
import app.util.getDeviceLanguage
import app.util.isValidEmail
import app.util.navigateUp
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Signs an e-mail address up for the newsletter from the account (ProfileUseCase.subscribeToNewsletter,
 * page source ACCOUNT) and shows the outcome.
 */
@AndroidEntryPoint
class SubscribeNewsLetterFragment : HiltSubscribeNewsLetterFragment(R.layout.fragment_subscribe_newsletter) {

    /**
     * Field-injected by Hilt, so it is set only once the fragment is attached; it is read only
     * inside the click handler.
     */
    @Inject
    lateinit var profileUseCase: ProfileUseCase

    private val binding by viewBinding(PageDetailBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun initViews() {
        binding.imageLeft.setOnClickListener { navigateUp() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateUp()
        })
        binding.actionButton.setOnClickListener {
            // Trimmed first, so an address typed with surrounding spaces is checked and sent
            // without them.
            val email = binding.inputField.text.toString().trim()
            if (!isValidEmail(email)) {
                binding.inputLayout.error = getString(R.string.email_invalid)
                // Invalid input sets the error and returns before the dialog or any request
                // starts.
                return@setOnClickListener
            }
            // Clears an error left by an earlier invalid attempt.
            binding.inputLayout.error = null
            loadingDialog.show()
            // Tied to the view's lifecycle, so the collection is cancelled if the view is
            // destroyed before the flow completes.
            viewLifecycleOwner.lifecycleScope.launch {
                profileUseCase.subscribeToNewsletter(
                    email,
                    getDeviceLanguage(requireContext()),
                    getDeviceCountry(requireContext()),
                    true,
                    PageSourceSubscription.ACCOUNT
                ).collect { result ->
                    loadingDialog.dismiss()
                    // Each collected result dismisses the dialog and overwrites the text. Any
                    // result other than Result.Success shows the failure message.
                    binding.textValue5.setText(
                        if (result is Result.Success) R.string.newsletter_subscribed else R.string.newsletter_failed
                    )
                }
            }
        }
    }
}
