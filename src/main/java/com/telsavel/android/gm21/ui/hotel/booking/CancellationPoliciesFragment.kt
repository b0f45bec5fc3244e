/*
 * Shows a hotel's cancellation and deposit policy texts, read from fragment arguments, under a
 * titled header. onViewCreated sets the activity color, then calls initViews, which registers back
 * handling, configures the header and fills both text views; initObservers does nothing. Back
 * presses and the toolbar navigation icon both lead to navigateUp.
 */
package com.telsavel.android.gm21.ui.hotel.booking

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.ui.base.viewBinding
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentCancellationPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import app.ui.hilt.HiltCancellationPoliciesFragment

@AndroidEntryPoint
class CancellationPoliciesFragment : HiltCancellationPoliciesFragment(R.layout.fragment_cancellation_policy) {

    private val binding by viewBinding(FragmentCancellationPolicyBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setActivityColor(ContextCompat.getColor(requireContext(), R.color.appColorWhite), requireActivity())

        initViews()

        initObservers()
    }

    override fun initObservers() {
    }

    override fun initViews() {
        registerBackCallback()

        binding.header.headerTitle.text = getString(R.string.line_separator_cancellation_policies)
        binding.header.headerTitle.isVisible = true
        binding.header.headerTitle.gravity = Gravity.START
        binding.header.headerDivider.isVisible = true

        binding.header.toolbar.setNavigationOnClickListener { navigateUp() }

        // A missing bundle or missing key gives an empty string, so the text views show nothing
        // instead of failing.
        val policy = arguments?.getString("BUNDLE_CANCELLATION_POLICY").orEmpty()
        val deposit = arguments?.getString("BUNDLE_DEPOSIT_POLICY").orEmpty()

        // The Kotlin literal is a backslash, a backslash and an n, so text such as A\\nB becomes
        // A, a blank line, then B.
        val readableCancellationPolicy = policy.replace("\\\\n", "\n\n")
        val readableDepositPolicy = deposit.replace("\\\\n", "\n\n")

        binding.subtitleView.text = readableCancellationPolicy
        binding.labelView.text = readableDepositPolicy
    }

    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = navigateUp()
                }
            )
        } catch (e: Exception) {
            // Back handling is skipped when the activity or view lifecycle is unavailable
        }
    }
}
