/*
 * Shows a screen with a toolbar and three tappable frames, each of which opens a web page built by
 * AppConstants for the device's lowercase country code. Back handling is wired twice, once through
 * the system back dispatcher and once through the toolbar's navigation icon, and both go through
 * navigateUp. All wiring happens in onViewCreated, so it is redone each time the view is
 * recreated.
 */
package com.telsavel.android.gm21.ui.profile.tablet_plus

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.HiltFragment
import app.ui.base.viewBinding
import app.util.AppConstants
import app.util.getCountryCodeLowercase
import app.util.navigateUp
import app.util.openUrl
import com.telsavel.android.gm21.R
import app.databinding.ToolbarFramesBinding as FragmentTablePolicyBinding

@AndroidEntryPoint
internal class TablePolicyFragment : HiltFragment(R.layout.fragment_table_policy) {

    val binding by viewBinding(FragmentTablePolicyBinding::bind)

    private fun navigateBack() = navigateUp()

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed and
     * not stacked again on recreation. Being enabled from the start, it takes every back press
     * while the view exists.
     */
    private fun registerBackCallback() {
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

    override fun initViews() {
    }

    override fun setupListeners() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerBackCallback()

        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        // The code is read once per view creation, so all three links use the same value until the
        // view is rebuilt.
        val lang = getCountryCodeLowercase()

        binding.bodyFrame.setOnClickListener {

            requireActivity().openUrl(AppConstants.buildPlusTermsUrl(lang))

        }

        binding.headerFrame.setOnClickListener {

            requireActivity().openUrl(AppConstants.buildPlusPrivacyUrl(lang))

        }

        binding.footerFrame.setOnClickListener {

            requireActivity().openUrl(AppConstants.buildTermsUrl(lang))

        }

    }


}
