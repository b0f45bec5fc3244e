/*
 * Lists member-only privilege texts passed as a string list in the fragment arguments, under a
 * toolbar with a fixed title from resources. onViewCreated runs readArguments, which fills
 * privilegeTexts. It then runs initViews, which joins that list into the description text and
 * wires both the toolbar button and system back to navigateUp. privilegeTexts is the only state
 * passed between the two steps.
 */
package com.telsavel.android.gm21.ui.hotel.details

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.hotel.details.HiltMemberOnlyPrivilegeFragment
import app.ui.base.viewBinding
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.MemberOnlyPrivilegeBinding as FragmentMemberOnlyPrevilegeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MemberOnlyPrivilegeFragment : HiltMemberOnlyPrivilegeFragment(R.layout.member_only_privilege) {
    val binding by viewBinding(FragmentMemberOnlyPrevilegeBinding::bind)

    /**
     * Starts empty and stays empty when arguments are absent or lack the key, so the description
     * ends up blank.
     */
    private var privilegeTexts: ArrayList<String> = arrayListOf()

    private fun readArguments() {
        arguments?.let { args ->
            privilegeTexts = args.getStringArrayList("BUNDLE_HOTEL_DETAILS_MEMBER_ONLY_PRIVILEGE_TEXT") ?: arrayListOf()
        }
    }

    private fun navigateBack() {
        navigateUp()
    }

    private fun registerBackCallback() {
        // Exceptions from registration are swallowed; the system back press is then not routed to
        // navigateBack.
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
        } catch (ex: Exception) {
            // Ignored
        }
    }

    override fun setupListeners() {}

    override fun initViews() {
        registerBackCallback()
        binding.includedLayout.toolbarTitle.visibility = View.VISIBLE
        binding.includedLayout.toolbarTitle.text = getString(R.string.hotel_details_member_only_privilege_list_title_label_title)
        binding.includedLayout.toolbarTitle.gravity = Gravity.START
        binding.includedLayout.toolbar.setNavigationOnClickListener { navigateBack() }

        var secondaryText = ""
        // Every entry, the last one included, gets two newlines: ["A", "B"] gives "A\n\nB\n\n".
        for (privilegeText in privilegeTexts) {
            secondaryText += "${privilegeText}\n\n"
        }
        binding.descriptionText.text = secondaryText
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews reads privilegeTexts, so it must follow readArguments.
        readArguments()
        initViews()
        setupListeners()
    }
}
