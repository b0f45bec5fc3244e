package com.telsavel.android.gm21.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.profile.HiltMyInfoFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * My info, from the settings menu's action_your_account: the profile's photo, bio, names, e-mail
 * and phone, edited and saved on MyInfoDestination; its back event (the back icon, a save that
 * went through) returns to the settings menu.
 */
@AndroidEntryPoint
class MyInfoFragment : HiltMyInfoFragment() {

    private val viewModel: MyInfoViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyInfoDestination(viewModel = viewModel, navigate = ::onEvent)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
    }

    private fun onEvent(event: MyInfoViewModel.Event) {
        if (event == MyInfoViewModel.Event.Back) findNavController().popBackStack()
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { viewModel.navigateTo(MyInfoViewModel.Event.Back) }
        })
    }
}
