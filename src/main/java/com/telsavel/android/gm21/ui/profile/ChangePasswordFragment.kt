/*
 * Lets the user change their password. The save button has the view model validate the three
 * fields, and only when they pass does it show the loading dialog and send the change.
 * setupListeners observes the view model's validation code, turning it into an error on one field
 * and clearing the other two, and observes the change result, which dismisses the dialog and shows
 * whether the change was accepted.
 */
package com.telsavel.android.gm21.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.model2.Result
import app.profile.HiltChangePasswordFragmentBase
import app.ui.base.viewBinding
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Changes the signed-in user's password: the three fields are checked by
 * YourInfoViewModel.validatePasswords (each refusal shown on its field), then the change goes to
 * the back end, which checks the current password.
 */
@AndroidEntryPoint
class ChangePasswordFragment : HiltChangePasswordFragmentBase(R.layout.fragment_change_password) {

    private val binding by viewBinding(FragmentChangePasswordBinding::bind)

    private val viewModel: YourInfoViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
    }

    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateUp()
        })
        binding.saveButton.setOnClickListener {
            val password = binding.currentPasswordInput.text.toString()
            val newPassword = binding.newPasswordInput.text.toString()
            // Only the current and new passwords are sent; the repeat field matters only to
            // validation.
            if (viewModel.validatePasswords(password, newPassword, binding.repeatPasswordInput.text.toString())) {
                loadingDialog.show()
                viewModel.changePassword(password, newPassword)
            }
        }
    }

    override fun setupListeners() {
        // Every code resets all three fields: for example -11 puts the empty-password message on
        // the new field and clears the current and repeat fields, and a code matched by no branch
        // clears all three.
        viewModel.getPasswordValidationState().observe(viewLifecycleOwner) { code ->
            binding.currentPasswordInput.error = if (code == -1) getString(R.string.InvalidPassword) else null
            binding.newPasswordInput.error = when (code) {
                -11 -> getString(R.string.auth_empty_passwd)
                0 -> getString(R.string.auth_weak_password)
                else -> null
            }
            binding.repeatPasswordInput.error = when (code) {
                -21 -> getString(R.string.auth_empty_passwd)
                10 -> getString(R.string.password_mismatch)
                else -> null
            }
        }
        viewModel.getChangePasswordResult().observe(viewLifecycleOwner) { result ->
            loadingDialog.dismiss()
            binding.resultText.setText(
                if (result is Result.Success) R.string.password_changed else R.string.password_change_refused
            )
        }
    }
}
