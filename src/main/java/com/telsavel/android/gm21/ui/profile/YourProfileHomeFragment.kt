/*
 * Shows the signed-in user's profile menu and sends each row tap to a destination screen, a
 * registration activity or the activity-scoped view model. Setup starts in onViewCreated, which
 * calls initViews and then refreshProfile. initViews can run many times for one view, but it
 * starts the app bar listener and the two flow collectors only once per view lifecycle, tracked by
 * startedFor. Profile loading goes through a LiveData observer that detaches itself after its
 * first result. Membership and profile events come back through flows.
 */
package com.telsavel.android.gm21.ui.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import app.model2.AppError
import app.model2.CustomerDataEntity
import app.model2.Result
import app.profile.HiltYourProfileHomeFragment
import app.reservations.hilt.SessionManager
import app.ui.base.viewBinding
import app.util.NavigationEvent as AirshipScreen
import app.util.IntercomHelper
import app.util.SourceScreen as RegistrationFromScreen
import app.util.navigateSafely
import app.util.setAirshipScreen
import app.util.setOnSafeClick
import com.telsavel.android.gm21.R
import app.databinding.DetailScreenBinding2 as FragmentYourProfileHomeBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.registration.RegistrationActivity
import kotlinx.coroutines.launch

@AndroidEntryPoint
class YourProfileHomeFragment : HiltYourProfileHomeFragment(R.layout.detail_screen_2) {
    val binding by viewBinding(FragmentYourProfileHomeBinding::bind)
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * state.
     */
    private val viewModel: YourInfoViewModel by activityViewModels()

    /** The view's lifecycle that initViews last started the app bar's listener and the collectors for. */
    private var startedFor: LifecycleOwner? = null

    /**
     * Registered as a field initializer because Fragment requires result launchers to be
     * registered before the fragment reaches STARTED.
     */
    private val registerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onRegistrationResult(result) }

    /**
     * Kept as one instance so setupListeners always attaches the same observer, and repeat calls
     * on the same owner are no-ops while it is attached.
     */
    private val customerProfileObserver =
        Observer<Result<CustomerDataEntity, AppError>> { result -> onCustomerProfileResult(result) }

    private fun onCustomerProfileResult(result: Result<CustomerDataEntity, AppError>) {
        // Both outcomes detach every observer for the view's lifecycle, so a result is handled
        // once per setupListeners call, and both then check the session.
        when (result) {
            is Result.Error -> {
                viewModel.customerProfileResult.removeObservers(viewLifecycleOwner)
                handleSessionExpired()
            }

            is Result.Success -> {
                viewModel.customerProfileResult.removeObservers(viewLifecycleOwner)
                handleSessionExpired()
            }
        }
    }

    fun handleSessionExpired() {
        // Acts only when the session has expired. It then clears the session and moves to the
        // address screen. Otherwise it does nothing.
        SessionManager.session().takeIf { it.isExpired() }?.let {
            SessionManager.clear()
            navigateSafely(R.id.addressFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActivityColor(
            ContextCompat.getColor(requireContext(), R.color.white),
            requireActivity()
        )
        binding.photo1.setOnSafeClick(1000) {
            IntercomHelper.openArticle("9789623")
        }
        initViews()
        // Runs after initViews, so startedFor is already set for this view before any profile
        // event re-enters initViews.
        refreshProfile()
        setFragmentResultListener("BUNDLE_PLUS_MEMBERSHIP") { _, bundle ->
            val result = bundle.getBoolean("BUNDLE_PLUS_MEMBERSHIP_KEY")
            if (result) {
                initViews()
                setupListeners()
            }
        }
        setAirshipScreen(AirshipScreen.USER_PROFILE)
    }

    fun refreshProfile() {
        // The observer is attached before the request is made, so the result of getCustomerProfile
        // is not missed.
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            setupListeners()
            viewModel.getCustomerProfile()
        } else {
            handleSessionExpired()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // initViews runs again on each profile event and after a registration; the listener and
        // the two collectors below are started once for each view.
        val firstForView = startedFor !== viewLifecycleOwner
        startedFor = viewLifecycleOwner
        // These locals are captured only by the listener added on the first call for a view. Later
        // calls make fresh copies that nothing reads.
        var isShow = false
        var scrollRange = -1
        // Shows the title only while the app bar is fully collapsed.
        if (firstForView) binding.appBar.addOnOffsetChangedListener { barLayout, verticalOffset ->
            if (scrollRange == -1) {
                // Read once, on the first offset callback, when the layout has measured the bar.
                scrollRange = barLayout.totalScrollRange
            }
            // The offset runs from 0 (expanded) down to minus the scroll range. With a range of
            // 300, an offset of -300 sums to 0, meaning fully collapsed.
            if (scrollRange + verticalOffset == 0) {
                Logger.log("onScroll: slideOffset = %s", verticalOffset.toString())
                binding.subtitleText.text = getString(R.string.label_my_profile)
                binding.relativeContainer.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
                val params = binding.relativeContainer.layoutParams as FrameLayout.LayoutParams
                params.topMargin = 0
                binding.relativeContainer.layoutParams = params
                isShow = false
            } else if (!isShow) {
                binding.subtitleText.text = " "
                val params = binding.relativeContainer.layoutParams as FrameLayout.LayoutParams
                params.topMargin = resources.getDimensionPixelOffset(R.dimen.space_18x)
                binding.relativeContainer.layoutParams = params
                binding.relativeContainer.visibility = View.VISIBLE
                binding.toolbar.visibility = View.VISIBLE
                isShow = true
            }
        }

        if (firstForView) viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the flow
            // when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.membershipFlow.collect { membership ->
                    if (membership != null) {
                        when {
                            membership.isActive() || membership.isPending() -> navigateSafely(
                                R.id.activeMembershipFragment
                            )

                            membership.isTrial() -> navigateSafely(R.id.trialMembershipFragment)
                            else -> navigateSafely(R.id.membershipFragment)
                        }
                        viewModel.clearMembershipState()
                    }
                }
            }
        }
        if (firstForView) viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event re-attaches the profile observer and re-runs initViews. Because
                // firstForView is then false, no extra listener or collectors are started.
                viewModel.profileEventFlow.collect {
                    setupListeners()
                    initViews()
                }
            }
        }

        binding.value5.text =
            "${getString(R.string.label_your_profile_version)} 9.2.4 (7135)"

        // Login state decides what the detailPanel6 tap does and whether the logout row
        // (detailPanel8) is shown. It is re-read on each initViews call.
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            binding.value1.text = getString(R.string.label_logout)
            binding.detailPanel8.visibility = View.VISIBLE
            binding.detailPanel6.setOnClickListener { onSettingsClick(it) }
        } else {
            binding.value1.text = getString(R.string.label_get_your_plus_account)
            binding.detailPanel8.visibility = View.GONE
            binding.detailPanel6.setOnClickListener { onRegisterClick(it) }
        }


        binding.detailPanel9.setOnClickListener { onMembershipClick(it) }
        binding.detailPanel1.setOnClickListener { onAddressClick(it) }
        binding.detailPanel3.setOnClickListener { onPaymentClick(it) }
        binding.detailPanel5.setOnClickListener { onFavoritesClick(it) }
        binding.detailPanel2.setOnClickListener { onVehicleClick(it) }
        binding.detailPanel4.setOnClickListener { onPrivacyClick(it) }
        binding.detailPanel8.setOnClickListener { onLogoutClick(it) }
    }

    private fun onLogoutClick(view: View) {
        viewModel.signOut()
    }

    override fun onStop() {
        super.onStop()
        // Hides the dialog that the row taps show before leaving this screen, so it is gone when
        // the user returns.
        loadingDialog.hide()
    }

    private fun onSettingsClick(view: View) {
        loadingDialog.show()
        navigateSafely(R.id.settingsScreenFragment)
    }

    private fun onRegisterClick(view: View) {
        loadingDialog.show()
        registerLauncher.launch(
            Intent(requireContext(), RegistrationActivity::class.java).putExtra(
                "BUNDLE_NAV_REGISTRATION_FROM_SCREEN",
                RegistrationFromScreen.YOUR_PROFILE_SCREEN.value
            )
        )
    }

    private fun onRegistrationResult(result: ActivityResult) {
        // Only RESULT_OK refreshes the screen. A cancelled registration leaves the views and
        // observer as they were.
        if (result.resultCode == Activity.RESULT_OK) {
            initViews()
            setupListeners()
        }
    }

    private fun onMembershipClick(view: View) {
        loadingDialog.show()
        if (PreferenceHelper.isLoggedIn(requireContext())) {
            // The outcome arrives through membershipFlow, and the collector in initViews does the
            // navigation.
            viewModel.membership()
        } else {
            navigateSafely(R.id.darkAuthFragment)
        }
    }

    private fun onAddressClick(view: View) {
        loadingDialog.show()
        navigateSafely(R.id.addressFragment)
    }

    private fun onPaymentClick(view: View) {
        loadingDialog.show()
        navigateSafely(R.id.paymentFragment)
    }

    private fun onFavoritesClick(view: View) {
        loadingDialog.show()
        navigateSafely(R.id.favoritesFragment)
    }

    private fun onVehicleClick(view: View) {
        loadingDialog.show()
        navigateSafely(R.id.garageFragment)
    }

    private fun onPrivacyClick(view: View) {
        loadingDialog.show()
        val bundle = Bundle()
        bundle.putString(
            "BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN",
            RegistrationFromScreen.YOUR_PROFILE_SCREEN.value
        )
        navigateSafely(R.id.legalFragment, bundle)
    }

    override fun setupListeners() {
        // LiveData sends its current value to an observer when it becomes active. Re-attaching
        // after a detach can therefore run onCustomerProfileResult again with a stored result.
        viewModel.customerProfileResult.observe(viewLifecycleOwner, customerProfileObserver)
    }

}
