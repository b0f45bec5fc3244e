/*
 * Turns the newsletter screen's events into view-model calls and finishes the activity at the end.
 * Password starts validateEmail, and the view model answers with EmailValidated. That event starts
 * subscribe, whose Subscribed event ends the flow.
 */
package com.telsavel.android.gm21.ui.registration

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.registration.NewsletterHiltFragment
import app.util.getDeviceCountry
import app.util.getDeviceLanguage
import dagger.hilt.android.AndroidEntryPoint

/**
 * Last step of the email registration: the newsletter opt-in. Subscribing or skipping ends the
 * registration activity with RESULT_OK.
 */
@AndroidEntryPoint
class NewsletterFragment : NewsletterHiltFragment() {

    private val viewModel: NewsletterViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NewsletterDestination(viewModel = viewModel, navigate = ::onEvent)
            }
        }

    private fun onEvent(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Password -> viewModel.validateEmail()
            // subscribe takes the device country before the device language.
            NavigationEvent.EmailValidated ->
                viewModel.subscribe(getDeviceCountry(requireContext()), getDeviceLanguage(requireContext()))
            // Subscribing and skipping end the same way, with RESULT_OK, so the caller cannot tell
            // them apart by the result code.
            NavigationEvent.Subscribed, NavigationEvent.Skip -> {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }
}
