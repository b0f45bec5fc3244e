/*
 * Hosts a Compose screen inside a fragment. The view model, scoped to this fragment, feeds
 * WebViewDestination. The screen's back action and the system back button both lead to the same
 * navigateUp.
 */
package com.telsavel.android.gm21.ui.composables.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.model.HiltBaseFragment
import app.ui.model.WebViewDestination
import app.ui.model.WebViewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the web view screen (articles and web links): the page and title come in the arguments
 * BUNDLE_URL and BUNDLE_WEBVIEW_TITLE; back, or an error dialog, returns to the previous screen.
 */
@AndroidEntryPoint
class ComposableWebViewFragment : HiltBaseFragment() {

    /**
     * Scoped to this fragment, so it outlives a view recreation and keeps the page across it.
     */
    private val viewModel: WebViewViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not when the
            // fragment itself is, so a recreated view composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    WebViewDestination(viewModel = viewModel, activity = requireActivity(), back = ::back)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view. Tied to the view lifecycle, so it is removed when the view
        // goes and is not added twice.
        registerBackCallback()
    }

    private fun back() {
        findNavController().navigateUp()
    }

    private fun registerBackCallback() {
        // Enabled from the start, so while the view lives every back press goes through back()
        // instead of the activity's default.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { back() }
        })
    }
}
