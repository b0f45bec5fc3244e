/*
 * Shows the distinction legend screen and leaves it by navigating up, from both the toolbar's
 * navigation icon and the system back action. onViewCreated shows the loading dialog before wiring
 * the views, and onResume hides it again, so the dialog covers the screen only until the fragment
 * resumes.
 */
package com.telsavel.android.gm21.ui.home.distinction

import android.view.View
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.ui.base.viewBinding
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentDistinctionLegendBinding
import app.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.util.navigateUp

@AndroidEntryPoint
class DistinctionLegendFragment : BaseFragment(R.layout.fragment_distinction_legend) {

    private val binding by viewBinding(FragmentDistinctionLegendBinding::bind)

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed; if
     * registration throws, the exception is swallowed and no back callback is added.
     */
    private fun registerBackCallback() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        closeFragment()
                    }
                }
            )
        } catch (e: Exception) {
            // Intetionally ignored exception
        }

    }

    private fun closeFragment() {
        navigateUp()
    }

    override fun initViews() {
        registerBackCallback()
        binding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }
    }
    override fun setupListeners() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until onResume hides it.
        loadingDialog.show()
        initViews()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        loadingDialog.hide()
    }
}
