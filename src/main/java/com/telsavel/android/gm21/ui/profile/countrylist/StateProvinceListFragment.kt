/*
 * Lists the states or provinces that CountryUtils.getRegions returns for a string passed in the
 * arguments. It returns the tapped entry to the previous screen through the fragment result API
 * under STATE_LIST_RESULT_KEY, then navigates up. The argument is read once, lazily, from
 * ARGUMENT_KEY_STATE_PROVINCE_LIST. Both the back button and the toolbar icon just navigate up
 * without posting a result.
 */
package com.telsavel.android.gm21.ui.profile.countrylist

import ok.SimpleCountryListAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import navigation.BaseContainerBinding
import com.telsavel.android.gm21.R
import app.databinding.FragmentStateListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.util.CountryUtils
import app.util.navigateUp
import app.ui.base.viewBinding

@AndroidEntryPoint
class StateProvinceListFragment : BaseContainerBinding(R.layout.fragment_state_list) {
    val binding: FragmentStateListBinding by viewBinding(FragmentStateListBinding::bind)

    /**
     * Evaluated on first access in onViewCreated and then cached; it is null when there are no
     * arguments or the key is absent.
     */
    val stateProvinceListArgument: String? by lazy { arguments?.getString(ARGUMENT_KEY_STATE_PROVINCE_LIST) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()

        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        // A missing argument becomes an empty string, and a null result from getRegions becomes an
        // empty list, so the adapter always gets a non-null list.
        binding.recyclerView.adapter = SimpleCountryListAdapter(
            items = CountryUtils.getRegions(stateProvinceListArgument ?: "").orEmpty()
        ) { stateProvince ->
            setFragmentResult(
                STATE_LIST_RESULT_KEY,
                bundleOf(
                    STATE_PROVINCE_BUNDLE_KEY to stateProvince
                )
            )
            // Posted before navigating up, so the opener can read STATE_PROVINCE_BUNDLE_KEY as
            // soon as it resumes.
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

    companion object {
        const val STATE_LIST_RESULT_KEY = "StateProvinceListFragment.RESULT"
        /**
         * Openers put the lookup string under this key when building the fragment's arguments.
         */
        const val ARGUMENT_KEY_STATE_PROVINCE_LIST = "ARGUMENT_STATE_PROVINCE_LIST"
        const val STATE_PROVINCE_BUNDLE_KEY = "BUNDLE_RESULT_STATES_PROVINCE"
    }
}
