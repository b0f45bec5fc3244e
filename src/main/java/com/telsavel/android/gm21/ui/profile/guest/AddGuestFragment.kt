/*
 * Fills the form from the passed guest when there is one. On save, the trimmed fields go to
 * AddGuestViewModel as createGuest or updateGuest; on delete, deleteUser gets the guest's id. Save
 * and delete both report through the same result LiveData, so a successful delete also sends the
 * fragment result and closes the screen.
 */
package com.telsavel.android.gm21.ui.profile.guest

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.model2.Result
import app.profile.model.GuestProfiles as GuestProfile
import app.ui.base.viewBinding
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentAddGuestBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A saved guest's form, opened from the saved-guest list: with "BUNDLE_GUEST_PROFILE" it edits
 * that guest (saved or deleted through AddGuestViewModel), without it a new guest is created. Once
 * the back end has taken the change it tells the list ("AddGuestFragment.RESULT") and closes.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint(Fragment::class)
class AddGuestFragment : Hilt_AddGuestFragment(R.layout.fragment_add_guest) {

    private val binding by viewBinding(FragmentAddGuestBinding::bind)

    private val viewModel: AddGuestViewModel by viewModels()

    /**
     * Read from the arguments on each access. onViewCreated copies it into a local once, so every
     * listener sees the same value.
     */
    private val guest: GuestProfile?
        get() = arguments?.getParcelable("BUNDLE_GUEST_PROFILE")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        val guest = guest
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        binding.titleView.setText(if (guest == null) R.string.add_guest_title else R.string.edit_guest_title)
        // Filled only on first creation. After a restore, the input fields keep what the user had
        // typed instead of being reset to the saved guest.
        if (guest != null && savedInstanceState == null) {
            binding.firstNameInput.setText(guest.firstName)
            binding.lastNameInput.setText(guest.lastName)
            binding.emailInput.setText(guest.email)
            // A guest without a phone gets an empty field rather than null.
            binding.phoneInput.setText(guest.phone.orEmpty())
        }
        binding.deleteButton.isVisible = guest != null
        binding.deleteButton.setOnClickListener { guest?.let { viewModel.deleteUser(it.id.toString()) } }
        binding.saveButton.setOnClickListener {
            val firstName = binding.firstNameInput.text.toString().trim()
            val lastName = binding.lastNameInput.text.toString().trim()
            val email = binding.emailInput.text.toString().trim()
            val phone = binding.phoneInput.text.toString().trim().ifEmpty { null }
            if (guest == null) {
                viewModel.createGuest(firstName, lastName, email, phone, false)
            } else {
                viewModel.updateGuest(guest.id.toString(), firstName, lastName, email, phone)
            }
        }
        // Results other than Success and Error are ignored, so the form stays open.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The bundle is empty because the saved-guest list only needs the signal: it
                    // calls viewModel.guests() to reload.
                    setFragmentResult("AddGuestFragment.RESULT", bundleOf())
                    navigateUp()
                }
                is Result.Error -> binding.errorText.setText(R.string.guest_save_failed)
            }
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }
}
