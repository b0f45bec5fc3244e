/*
 * Lets the user view and change the default currency: initViews shows the stored code's name, and
 * tapping the group opens currency selection with the current code. onCreate registers a result
 * listener that writes the chosen code to PreferenceHelper, updates the title and keeps
 * selectedCode in step, so the next selection starts from it. The loading dialog is shown before
 * each navigation and dismissed in onStop.
 */
package com.telsavel.android.gm21.ui.profile

import dagger.hilt.android.AndroidEntryPoint
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import app.profile.HiltPreferencesFragment
import app.ui.base.viewBinding
import app.util.LanguageFormatter
import app.util.navigateSafely
import app.util.navigateUp
import app.util.setDefaultCurrencyFromLocale
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback

@AndroidEntryPoint
class PreferencesFragment : HiltPreferencesFragment(R.layout.fragment_preferences) {

    private val binding by viewBinding(PreferencesBinder)

    /**
     * Holds the currency code read from storage in initViews or received from the currency result,
     * and is sent to currency selection under KEY_CURRENCY_CODE.
     */
    private var selectedCode: String = ""

    override fun initViews() {
        registerBackHandler()

        binding.header.titleText.isVisible = true
        binding.header.titleText.text = getString(R.string.preference_label_preferences)
        // Runs after onCreate's setDefaultCurrencyFromLocale, since initViews is only called from
        // onViewCreated.
        selectedCode = PreferenceHelper.getDefaultCurrency(requireContext())
        binding.titleText.text = LanguageFormatter.currencyNameOf(selectedCode)

        binding.header.toolbar.setOnClickListener {
            goBack()
        }

        // Every view listed in the Group's referencedIds gets the same handler, so a tap on any of
        // them opens the selection.
        binding.group.setGroupClickListeners {
            loadingDialog.show()
            val bundle = Bundle().apply {
                putString(KEY_CURRENCY_CODE, selectedCode)
            }
            navigateSafely(R.id.action_to_currency_selection, bundle)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDefaultCurrencyFromLocale(requireContext())

        // Fragment results are delivered once this fragment is at least started, by which point
        // the view exists and binding can be read.
        setFragmentResultListener(
            KEY_LANGUAGE_SELECTED,
        ) { _, bundle ->
            val selectedLanguageCode = bundle.getString(KEY_SELECTED_LANGUAGE_CODE)!!
            binding.titleText.text = LanguageFormatter.currencyNameOf(selectedLanguageCode)
            PreferenceHelper.setDefaultCurrency(
                requireContext(),
                selectedLanguageCode,
            )
            // Updated last so the next navigation passes the newly saved code.
            selectedCode = selectedLanguageCode
        }
    }

    override fun onStop() {
        super.onStop()
        loadingDialog.dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }

    override fun setupListeners() {
    }

    private fun goBack() {
        navigateUp()
    }

    private fun registerBackHandler() {
        try {
            // Tied to viewLifecycleOwner, so the callback is removed with the view and added again
            // each time initViews runs.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })

        } catch (e: Exception) {
            // Failures while registering the back handler are ignored
        }
    }

    fun Group.setGroupClickListeners(onClickListener: (View) -> Unit) {
        referencedIds.forEach { id -> rootView.findViewById<View>(id).setOnClickListener { onClickListener(it) } }
    }

    companion object {

        const val KEY_LANGUAGE_SELECTED = "LANGUAGE_SELECTED"
        const val KEY_SELECTED_LANGUAGE_CODE = "selected_language_code"
        const val KEY_CURRENCY_CODE = "currency_code"
    }
}
