/*
 * Builds the account menu: onViewCreated tints the activity, wires the close icon to open an
 * Intercom collection, then runs initViews. initViews sends a logged-out user back, registers back
 * handling, swaps the header as the app bar collapses, and wires each row to its navigation
 * action. Most rows show the loading dialog before navigating, and onStop dismisses it. The
 * verified-account row appears only when profileUseCase reports a verified account.
 */
package com.telsavel.android.gm21.ui.profile

import logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.profile.HiltYourAccountFragment
import app.profile.usecase.ProfileUseCase
import app.ui.base.viewBinding
import app.util.IntercomHelper
import app.util.navigateSafely
import app.util.navigateUp
import app.util.setOnSafeClick
import com.google.android.material.appbar.AppBarLayout
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import javax.inject.Inject

@AndroidEntryPoint
class YourAccountFragment : HiltYourAccountFragment(R.layout.fragment_your_account) {

    @Inject
    lateinit var profileUseCase: ProfileUseCase

    private val binding by viewBinding(YourAccountBinder)

    override fun initViews() {
        // goBack does not return from initViews, so the rest of the setup still runs while
        // navigating up.
        if (!PreferenceHelper.isLoggedIn(requireContext())) {
            goBack()
        }

        registerBackHandler()

        binding.iconImage.setOnClickListener {
            goBack()
        }

        // Both are captured by the listener and reset each time initViews runs; scrollRange is
        // cached from the first callback.
        var scrollRange = -1
        var isShow = false
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = appBarLayout.totalScrollRange
            }

            when {
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed: with a range of 300, an offset of -300 gives 0 here and the collapsed
                // header is applied. This branch runs again on every callback at that position.
                scrollRange + verticalOffset == 0 -> {
                    Logger.debug("onScroll: slideOffset = %s", verticalOffset.toString())
                    binding.subtitleView.text = getString(R.string.header_title_registered)
                    binding.leftPanel.visibility = View.GONE
                    binding.toolbar.visibility = View.VISIBLE
                    (binding.leftPanel.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = 0
                        binding.leftPanel.layoutParams = this
                    }
                    isShow = false
                }

                // isShow makes the expanded state apply once after each collapse, not on every
                // small offset change.
                !isShow -> {
                    binding.subtitleView.text = " "
                    (binding.leftPanel.layoutParams as FrameLayout.LayoutParams).apply {
                        topMargin = resources.getDimensionPixelOffset(R.dimen.offset_4x500)
                        binding.leftPanel.layoutParams = this
                    }
                    binding.leftPanel.visibility = View.VISIBLE
                    binding.toolbar.visibility = View.VISIBLE
                    isShow = true
                }
            }
        })

        // Unlike the other rows, this one navigates without showing the loading dialog.
        binding.bottomLayout.setOnClickListener {
            navigateSafely(R.id.action_preference)
        }

        // profileUseCase is injected by Hilt before the view is created, so it is set by the time
        // initViews runs.
        if (profileUseCase.isAccountVerified()) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.headerLayout.setOnClickListener {
                loadingDialog.show()
                navigateSafely(R.id.action_your_account)
            }
        } else {
            binding.headerLayout.visibility = View.GONE
        }

        binding.footerLayout.setOnClickListener {
            loadingDialog.show()
            navigateSafely(R.id.action_to_about)
        }

        binding.panelLayout.setOnClickListener {
            loadingDialog.show()
            navigateSafely(R.id.action_to_help)
        }

        binding.bodyLayout.setOnClickListener {
            loadingDialog.show()
            navigateSafely(R.id.action_sign_out)
        }

        binding.sectionLayout.setOnClickListener {
            loadingDialog.show()
            navigateSafely(R.id.action_delete_account)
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
        setActivityColor(
            color = ContextCompat.getColor(requireContext(), R.color.surface),
            activity = requireActivity(),
        )
        // Passes a fixed single-entry collection list to IntercomHelper.
        binding.closeImage.setOnSafeClick(1000) {
            IntercomHelper.openCollections(listOf("9789623"))
        }
        initViews()
    }

    override fun setupListeners() {
    }

    private fun goBack() {
        navigateUp()
    }

    private fun registerBackHandler() {
        try {
            // Removed with the view's lifecycle, so repeated view creation does not stack
            // callbacks.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })
        } catch (e: Exception) {
            // Failures while registering the back handler are ignored
        }
    }
}
