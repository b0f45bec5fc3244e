package com.telsavel.android.gm21.ui.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.LottieBinding
import app.provider.Destination
import app.ui.base.navigateToDashboard
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start destination of the launch graph: shows the splash view while SplashViewModel runs its
 * checks, then goes to the dashboard or to the onboarding walkthrough.
 */
@AndroidEntryPoint
class SplashFragment : SplashFragmentBase(R.layout.lottie) {

    private val viewModel: SplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LottieBinding.bind(view)
        viewModel.destination.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                Destination.DASHBOARD ->
                    findNavController().navigateToDashboard(requireActivity())
                Destination.ON_BOARDING_SCREEN ->
                    findNavController().navigate(R.id.action_splash_to_walkthrough)
                null -> Unit
            }
        }
        viewModel.performSplashNavigation()
    }
}
