/*
 * Lets the user ask for their account to be deleted by e-mail, once their profile has loaded.
 * onViewCreated wires the views, then attaches the observers, then asks the activity-scoped
 * YourInfoViewModel for the customer profile. A successful profile result fills customer and
 * enables the delete button, and a click on that button sends the request through
 * deleteUserAccount. The delete state then drives the progress bar, the result text and whether
 * the button is shown.
 */
package com.telsavel.android.gm21.ui.profile

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.model2.CustomerDataEntity
import app.model2.Result
import app.profile.HiltDeleteYourAccountFragment
import app.result.ResourceStatus
import app.ui.base.viewBinding
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentDeleteYourAccountBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks for the signed-in account to be deleted (the settings menu's action_delete_account): the
 * request goes by e-mail from the user's address to customer service, with the customer id,
 * through YourInfoViewModel.deleteUserAccount, and the outcome is shown.
 */
@AndroidEntryPoint
class DeleteYourAccountFragment : HiltDeleteYourAccountFragment(R.layout.fragment_delete_your_account) {

    private val binding by viewBinding(FragmentDeleteYourAccountBinding::bind)

    /**
     * Scoped to the activity, so it outlives this fragment, and its LiveData can still hold a
     * delete outcome from an earlier visit.
     */
    private val viewModel: YourInfoViewModel by activityViewModels()

    /**
     * Null until a successful profile result arrives. Until then the button stays disabled, and a
     * click does nothing while this is null.
     */
    private var customer: CustomerDataEntity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        viewModel.getCustomerProfile()
    }

    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateUp()
        })
        binding.deleteButton.isEnabled = false
        binding.deleteButton.setOnClickListener {
            // The body string takes the customer id and the e-mail as its two format arguments;
            // the id is also passed on its own as the last argument.
            customer?.let {
                viewModel.deleteUserAccount(
                    it.email,
                    getString(R.string.customer_service_mail),
                    getString(R.string.delete_account_subject),
                    getString(R.string.delete_account_body, it.customerId.toString(), it.email),
                    it.customerId
                )
            }
        }
    }

    override fun setupListeners() {
        // Only Result.Success is acted on, so any other result leaves customer null and the button
        // disabled.
        viewModel.getCustomerProfileResult().observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                customer = result.data
                binding.deleteButton.isEnabled = true
            }
        }
        // This comes before the observer is attached. Because the view model is shared with the
        // activity, a new observer would otherwise receive the last delete outcome at once and
        // show "sent" or "failed" before any tap.
        viewModel.resetDeleteAccountState()
        viewModel.getDeleteAccountState().observe(viewLifecycleOwner) { state ->
            binding.progress.isVisible = state.status == ResourceStatus.LOADING
            when (state.status) {
                ResourceStatus.SUCCESS -> {
                    binding.resultText.text = getString(R.string.delete_account_sent)
                    // After a success the button is hidden, so no second request can be sent from
                    // this view.
                    binding.deleteButton.isVisible = false
                }
                ResourceStatus.ERROR -> binding.resultText.text = getString(R.string.delete_account_failed)
                ResourceStatus.LOADING -> binding.resultText.text = ""
            }
        }
    }
}
