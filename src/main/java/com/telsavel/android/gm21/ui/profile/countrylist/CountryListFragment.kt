/*
 * Shows a list of countries and hands the tapped country back to the screen that opened it through
 * the fragment result API, under COUNTRY_LIST_RESULT_KEY, then navigates up. The toolbar
 * navigation icon and the system back button both go through navigateBack, so leaving that way
 * posts no result. A caller listens for COUNTRY_LIST_RESULT_KEY and reads the country from the
 * bundle under COUNTRY_BUNDLE_KEY.
 */
package com.telsavel.android.gm21.ui.profile.countrylist

import ok.CountryListAdapter
import ok.CountryListUtils
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.base.BaseFragment
import com.telsavel.android.gm21.R
import app.databinding.ScreenBindingBase
import dagger.hilt.android.AndroidEntryPoint
import app.util.Language
import app.util.getDeviceLanguage
import app.util.navigateUp
import app.ui.base.viewBinding

@AndroidEntryPoint
class CountryListFragment : BaseFragment(R.layout.fragment_country_list) {
    val binding: ScreenBindingBase by viewBinding(ScreenBindingBase::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the back callback is removed when this view is destroyed.
        registerBackCallback()

        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        binding.recyclerView.adapter = CountryListAdapter(
            items = CountryListUtils.buildItems(
                // The not-translated notice is left out when the device language is Japanese
                query = if (Language.JA.code != getDeviceLanguage(requireContext())) {
                    resources.getString(R.string.page_not_yet_translated_to_your_device_language)
                } else {
                    null
                },
            )
        ) { country ->
            setFragmentResult(
                COUNTRY_LIST_RESULT_KEY,
                bundleOf(
                    COUNTRY_BUNDLE_KEY to country,
                )
            )
            // The result is stored before navigating up, so it is already waiting when the
            // previous screen resumes.
            navigateUp()
        }
    }

    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                })
        } catch (e: Exception) {
        }
    }

    private fun navigateBack() {
        navigateUp()
    }

    /**
     * All setup is done in onViewCreated.
     */
    override fun initViews() {
    }

    override fun setupData() {
    }

    companion object {
        /**
         * Listeners must use these same constants to receive and unpack the result.
         */
        const val COUNTRY_LIST_RESULT_KEY = "COUNTRY_LIST_FRAGMENT_RESULTS"
        const val COUNTRY_BUNDLE_KEY = "BUNDLE_COUNTRY"
    }
}
