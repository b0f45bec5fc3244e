/*
 * Sets up an account landing screen: a titled toolbar whose navigation goes up, the same up action
 * on system back, and either the profile block or the footer block. showAlternateLayout picks the
 * block, and the profile subtitle gets its tail underlined. All of this is done in initViews,
 * which onViewCreated calls.
 */
package com.telsavel.android.gm21.ui.profile

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.isVisible
import app.profile.HiltTabletPlusFragment
import viewbinding.viewBinding
import util.navigateUp
import com.telsavel.android.gm21.R
import androidx.activity.OnBackPressedCallback

@AndroidEntryPoint
class TabletPlusFragment : HiltTabletPlusFragment(R.layout.fragment_tablet_plus_main) {

    internal val binding by viewBinding(TabletPlusBinder)
    private var showAlternateLayout: Boolean = false

    override fun initViews() {
        registerBackHandler()

        binding.headerBinding.toolbarTitle.isVisible = true
        binding.headerBinding.toolbarTitle.text = getString(R.string.your_account_home_title)
        binding.headerBinding.toolbar.setNavigationOnClickListener {
            goBack()
        }

        // With the default false, the profile block is shown and the footer is removed from
        // layout; true swaps them.
        if (!showAlternateLayout) {
            binding.profileBinding.root.visibility = View.VISIBLE
            binding.footerBinding.root.visibility = View.GONE
        } else {
            binding.profileBinding.root.visibility = View.GONE
            binding.footerBinding.root.visibility = View.VISIBLE
        }

        val text = getString(R.string.sign_in_to_access)
        val spannableText = SpannableStringBuilder(text)
        val underlineSpan = UnderlineSpan()
        // Underlines from the first comma to the end, comma included: if the comma is at index 7
        // of a 20-character string, the span covers 7 until 20. The string needs a comma, as
        // indexOf returns -1 without one and setSpan rejects a negative start.
        spannableText.setSpan(
            underlineSpan,
            text.indexOf(","),
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.profileBinding.subtitleView.text = spannableText
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun setupListeners() {
    }

    private fun goBack() {
        navigateUp()
    }

    private fun registerBackHandler() {
        try {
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
