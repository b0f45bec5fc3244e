/*
 * Runs a three-page sign-up pager and then a chain of remote calls that turns the entered data
 * into a signed-in session. Page 0 supplies the email, page 1 the first and last name, and page 2
 * the password and newsletter choice. All of it is collected in one shared Bundle. Submitting page
 * 2 starts the chain: create account, create guest, fetch profile, fetch user id, load user info,
 * log in for a token, optionally subscribe to the newsletter, then open the your-info screen. Each
 * link clears its ViewModel state, attaches an observer, then sends its request, and the observer
 * starts the next link on success. On failure the observer records failureStep so that the next
 * submit of page 2 resumes at that link.
 */
package com.telsavel.android.gm21.ui.registration

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.hotel.HotelMapListHybridFragment
import com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListsViewModel
import com.telsavel.android.gm21.ui.profile.YourInfoViewModel
import com.telsavel.android.gm21.ui.profile.guest.AddGuestViewModel

import cache.ListItemsStore
import cache.ListsStore

import session.UserSession

import common.FailureStep
import common.NewsletterAction
import common.RegistrationNavigator
import app.util.ScreenName
import common.SessionCleaner
import common.WebUrl
import common.dismissKeyboard
import common.getDeviceId
import common.getUrl
import common.hideKeyboard
import common.hideLoading
import common.navigate
import common.notifyAccountCreated
import common.observeLiveData
import common.showDialog
import common.showErrorDialog
import common.trackScreen

import network.Resource
import network.Status

import account.AccountResult

import guest.GuestAccountResult

import profile.UserProfileResponse

import token.TokenResult

import userid.UserIdResult

import userinfo.UserInfoResult

import androidx.annotation.Keep

import logging.Logger

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_registration.*

import base.BaseFragment

import pager.RegistrationPagerAdapter

/**
 * Implements both the pager adapter's Listener and RegistrationNavigator. The overrides near the
 * end serve these callbacks, and the observers below carry the remote chain.
 */
@Keep
class RegistrationFragment : BaseFragment(), RegistrationPagerAdapter.Listener,
    RegistrationNavigator {

    /**
     * Created in initViews. Calls made through ?. before that point do nothing.
     */
    private var pagerAdapter: RegistrationPagerAdapter? = null
    /**
     * Holds the accumulated flow data under the BUNDLE_REGISTRATION_* keys. readArguments gives it
     * a non-null value on both of its paths before initViews reads it.
     */
    private var registrationArguments: Bundle? = null
    /**
     * Screen the flow was opened from. It is forwarded in every outgoing navigation bundle, and
     * navigateToLogin uses it to choose the login action.
     */
    private var fromScreen = ScreenName.REGISTRATION_SCREEN.value
    private val registrationViewModel: RegistrationViewModel by viewModels()
    private val yourInfoViewModel: YourInfoViewModel by viewModels()
    private val restaurantListsViewModel: RestaurantListsViewModel by viewModels()
    private val addGuestViewModel: AddGuestViewModel by viewModels()
    /**
     * Names the remote step that onStepResult runs when page 2 is submitted. Moving forward from
     * page 0 or 1 resets it to account creation, and every failure path in the observers
     * overwrites it.
     */
    private var failureStep: String = FailureStep.FAIL_CREATE_ACCOUNT.value
    /**
     * Empty until a profile response with an id arrives. It is read only when the chain resumes at
     * the user id step.
     */
    private var profileId: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_registration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_white
            )
        )
        // The field outlives the view, so a recreated view would otherwise resume at an old
        // failure point instead of starting from account creation.
        failureStep = FailureStep.FAIL_CREATE_ACCOUNT.value
        // Must run before initViews, which builds the adapter from registrationArguments and
        // chooses the starting page from its contents.
        readArguments()
        initViews()
        hideProgress()
    }

    override fun initViews() {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and
        // registered again on each initViews.
        registerBackHandler()
        tvSubtitle.visibility = View.GONE
        tbRegistrationToolbar.setNavigationOnClickListener {
            goToPreviousStep()
        }

        if (registrationArguments == null) {
            registrationArguments = Bundle()
        }
        pagerAdapter =
            RegistrationPagerAdapter(childFragmentManager, 1, this, registrationArguments ?: Bundle())
        vpSteps.adapter = pagerAdapter
        pagerAdapter?.notifyDataSetChanged()
        updatePagerPosition()
    }
    /**
     * Picks the first page still missing data. With no email it shows page 0. With an email but a
     * missing first or last name it shows page 1, for example email set and only a first name.
     * With an email and both names it shows page 2. Names are only considered when an email is
     * present.
     */
    private fun updatePagerPosition() {
            val eMail =  registrationArguments?.getString("BUNDLE_REGISTRATION_EMAIL") ?: ""
            val firstName =  registrationArguments?.getString("BUNDLE_REGISTRATION_FIRST_NAME") ?: ""
            val lastName =  registrationArguments?.getString("BUNDLE_REGISTRATION_LAST_NAME") ?: ""
            if(eMail.isNullOrEmpty()){
                vpSteps.setCurrentItem(0,false)
            }else{
                if(!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                    vpSteps.setCurrentItem(2,false)
                    return
                }
                vpSteps.setCurrentItem(1,false)
            }
    }
    /**
     * The callback is created enabled, so every back press is consumed here and routed to
     * goToPreviousStep instead of the default back behaviour.
     */
    private fun registerBackHandler() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        goToPreviousStep()
                    }
                }
            )
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        trackScreen()
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reads the nested flow bundle from the same key that openTermsOfUse and openPrivacyPolicy use
     * to send the current data out. A missing key, or no arguments at all, yields an empty Bundle.
     */
    private fun readArguments() {
        arguments?.let {
            fromScreen =
                it.getString("BUNDLE_NAV_REGISTRATION_FROM_SCREEN") ?: ScreenName.REGISTRATION_SCREEN.value

            registrationArguments = it.getBundle("BUNDLE_REGISTRATION_FLOW_BUNDLE")
                ?: Bundle()

            return
        }
        registrationArguments = Bundle()
    }

    /**
     * Called by the pager pages with their index. Steps 0 and 1 store their fields and move one
     * page forward. Step 2 stores its fields and starts or resumes the remote chain. An index
     * above 2 stores nothing and also goes to the chain.
     */
    override fun onStepResult(step: Int, data: Bundle) {
        // Pass the step data on to the adapter
        pagerAdapter?.onStepData(data)

        when (step) {
            0 -> {
                // A missing value is stored as an empty string, and each resubmit of a page
                // overwrites the values it stored before.
                registrationArguments?.putString("BUNDLE_REGISTRATION_EMAIL", data.getString("BUNDLE_REGISTRATION_EMAIL") ?: "")
            }
            1 -> {
                registrationArguments?.putString("BUNDLE_REGISTRATION_FIRST_NAME", data.getString("BUNDLE_REGISTRATION_FIRST_NAME") ?: "")
                registrationArguments?.putString("BUNDLE_REGISTRATION_LAST_NAME", data.getString("BUNDLE_REGISTRATION_LAST_NAME") ?: "")
            }
            2 -> {
                registrationArguments?.putString("BUNDLE_REGISTRATION_PASSWORD", data.getString("BUNDLE_REGISTRATION_PASSWORD") ?: "")
                // getBoolean yields false when the page did not send the flag.
                registrationArguments?.putBoolean("BUNDLE_REGISTRATION_IS_NEWSLETTER", data.getBoolean("BUNDLE_REGISTRATION_IS_NEWSLETTER"))
            }
        }

        // Advancing resets the resume point, so data edited on an earlier page goes through
        // account creation again. For example, if the guest step failed and the user goes back and
        // resubmits page 1, the next page 2 submit calls createAccount.
        if (step < 2) {
            try {
                failureStep = FailureStep.FAIL_CREATE_ACCOUNT.value
                // Any exception while changing the page is ignored, and the method still returns
                // without starting the chain.
                vpSteps?.setCurrentItem(step + 1, true)
            } catch (e: Exception) {
            }
            return
        }

        // Last step: resume the flow at the step that failed last
        when (failureStep) {
            FailureStep.FAIL_CREATE_ACCOUNT.value -> createAccount()
            FailureStep.FAIL_CREATE_GUEST_ACCOUNT.value -> createGuestAccount()
            FailureStep.FAIL_GET_USER_PROFILE.value -> fetchUserProfile()
            // Resuming here uses the profileId stored by the last successful profile response.
            FailureStep.FAIL_GET_USER_ID.value -> fetchUserId(profileId)
            FailureStep.FAIL_GET_TOKEN.value -> loginWithCredentials()
            else -> createAccount()
        }
    }

    /**
     * Every starter below follows the same order: clear the ViewModel state, attach the observer,
     * then issue the request. All field values are read from registrationArguments, with empty
     * strings for missing keys.
     */
    private fun createAccount() {
        registrationViewModel.clearAccount()
        observeLiveData(registrationViewModel.accountLiveData(), viewLifecycleOwner, accountObserver)

        val password = registrationArguments?.getString("BUNDLE_REGISTRATION_PASSWORD") ?: ""
        val email = registrationArguments?.getString("BUNDLE_REGISTRATION_EMAIL") ?: ""
        val firstName = registrationArguments?.getString("BUNDLE_REGISTRATION_FIRST_NAME") ?: ""
        val lastName = registrationArguments?.getString("BUNDLE_REGISTRATION_LAST_NAME") ?: ""

        registrationViewModel.createAccount(
            email,
            password,
            firstName,
            lastName,
            getDeviceId(requireContext())
        )
    }

    /**
     * A SUCCESS counts only when data is present and carries a non-empty access token. Otherwise
     * it is handled like an error, with the failure title shown in the dialog. The account state
     * is cleared after both SUCCESS branches and on ERROR.
     */
    private val accountObserver = Observer<Resource<AccountResult>> { resource ->


        when (resource.status) {
        // Only this step shows progressDialog on LOADING. The later steps call hideLoading(null)
        // on LOADING. progressDialog is dismissed on each failure path, in the user info step and
        // in navigateToYourInfo.
        Status.LOADING -> progressDialog().show()
        Status.SUCCESS -> {
            val account = resource.data
            if (account != null && account.accessToken.isNotEmpty()) {
                notifyAccountCreated(requireActivity())
                // Both list caches are replaced with empty lists before the new account's tokens
                // and email are saved to UserSession.
                ListsStore.setLists(ArrayList())
                ListItemsStore.setItems(ArrayList())
                UserSession.saveAccessToken(requireContext(), account.accessToken)
                UserSession.saveRefreshToken(requireContext(), account.refreshToken)
                UserSession.saveEmail(
                    requireContext(),
                    registrationArguments?.getString("BUNDLE_REGISTRATION_EMAIL") ?: ""
                )
                // The access token saved above is what fetchUserProfile later reads, so the chain
                // relies on this save having happened first.
                createGuestAccount()
            } else {
                failureStep = FailureStep.FAIL_CREATE_ACCOUNT.value
                progressDialog().dismiss()
                showErrorDialog(
                    requireContext(),
                    resource.message,
                    null,
                    getString(R.string.Registration_ErrorTitle_Failed)
                )
            }
            registrationViewModel.clearAccount()
        }
        Status.ERROR -> {
            failureStep = FailureStep.FAIL_CREATE_ACCOUNT.value
            registrationViewModel.clearAccount()
            progressDialog().dismiss()
            showErrorDialog(
                requireContext(),
                resource.message,
                null,
                getString(R.string.Registration_ErrorTitle_Failed)
            )
        }
        else -> {}
    }
    }
// Observers
    private val guestAccountObserver = Observer<Resource<GuestAccountResult>> { resource ->
        when (resource.status) {
            Status.LOADING -> hideLoading(null)
            Status.SUCCESS -> {
                addGuestViewModel.clearGuestState()
                fetchUserProfile()
            }
            Status.ERROR -> {
                addGuestViewModel.clearGuestState()
                failureStep = FailureStep.FAIL_CREATE_GUEST_ACCOUNT.value
                progressDialog().dismiss()
                showErrorDialog(requireContext(), resource.message, null)
            }
            else -> {}
        }
    }
    /**
     * The profile is accepted only if profile.details.id is non-null. The non-null check lets the
     * lines below use profile and details directly.
     */
    private val userProfileObserver = Observer<Resource<UserProfileResponse>> { resource ->
        when (resource.status) {
            Status.LOADING -> hideLoading(null)
            Status.SUCCESS -> {
                yourInfoViewModel.clearProfile()
                val userProfile = resource.data
                if (userProfile?.profile?.details?.id != null) {
                    UserSession.saveProfile(requireContext(), userProfile.profile)
                    UserSession.saveDisplayName(requireContext(), userProfile.profile.details.name)
                    // SessionCleaner.clear runs after the profile and display name have been
                    // saved. This order is kept when changing it.
                    SessionCleaner.clear(requireContext())
                    // The numeric id is turned into its string form, for example 42 becomes "42",
                    // and passed to fetchUserId as well as kept for a later resume.
                    profileId = userProfile.profile.details.id.toString()
                    fetchUserId(profileId)
                }else{
                    failureStep = FailureStep.FAIL_GET_USER_PROFILE.value
                    progressDialog().dismiss()
                    showErrorDialog(requireContext(), resource.message, null)
                }
            }
            Status.ERROR -> {
                failureStep = FailureStep.FAIL_GET_USER_PROFILE.value
                yourInfoViewModel.clearProfile()
                progressDialog().dismiss()
                showErrorDialog(requireContext(), resource.message, null)
            }
            else -> {}
        }
    }
    /**
     * Only the first element of the Pair is used. The Boolean in the second element is not read
     * here.
     */
    private val userIdObserver =
        Observer<Resource<Pair<UserIdResult, Boolean>>> { resource ->
            when (resource.status) {
                Status.LOADING -> hideLoading(null)
                Status.SUCCESS -> {
                    restaurantListsViewModel.clearUserId()
                    val userIdResult = resource.data?.first
                    if (userIdResult != null) {
                        UserSession.saveUserId(requireContext(), userIdResult.id)
                        // The same id that was saved to UserSession is passed on, as a string, to
                        // the user info request.
                        loadUserInfo(userIdResult.id.toString())
                    }else{
                        failureStep = FailureStep.FAIL_GET_USER_ID.value
                        restaurantListsViewModel.clearUserId()
                        progressDialog().dismiss()
                        showErrorDialog(requireContext(), resource.message, null)
                    }
                }
                Status.ERROR -> {
                    failureStep = FailureStep.FAIL_GET_USER_ID.value
                    restaurantListsViewModel.clearUserId()
                    progressDialog().dismiss()
                    showErrorDialog(requireContext(), resource.message, null)
                }
                else -> {}
            }
        }
    private val userInfoObserver =
        Observer<Resource<UserInfoResult>> { resource ->
            when (resource.status) {
                Status.LOADING -> hideLoading(null)
                // A failure here records the user id step, so a retry fetches the user id again
                // before loading user info.
                Status.SUCCESS -> {
                    yourInfoViewModel.clearUserInfo()
                    // The dialog is dismissed before the data check, so the else branch below
                    // dismisses it a second time.
                    progressDialog().dismiss()
                    if (resource.data != null) {
                        UserSession.saveUserInfo(requireContext(), resource.data)
                        loginWithCredentials()
                    } else {
                        failureStep = FailureStep.FAIL_GET_USER_ID.value
                        yourInfoViewModel.clearUserInfo()
                        progressDialog().dismiss()
                        showErrorDialog(requireContext(), resource.message)
                    }
                }

                Status.ERROR -> {
                    failureStep = FailureStep.FAIL_GET_USER_ID.value
                    yourInfoViewModel.clearUserInfo()
                    progressDialog().dismiss()
                    showErrorDialog(requireContext(), resource.message)
                }

                else -> {}
            }
        }

    /**
     * A null data object or a null or empty accessToken sets the resume point to login, so a retry
     * logs in again with the stored email and password.
     */
    private val tokenObserver =
        Observer<Resource<TokenResult>> { resource ->
            when (resource.status) {
                Status.LOADING -> hideLoading(null)
                Status.SUCCESS -> {
                    restaurantListsViewModel.clearTokens()
                    val token = resource.data?.accessToken
                    if (token.isNullOrEmpty()) {
                        failureStep = FailureStep.FAIL_GET_TOKEN.value
                        progressDialog().dismiss()
                        showErrorDialog(requireContext(), resource.message, null)
                    } else {
                        UserSession.saveToken(requireContext(), token)

                        val isNewsletter =
                            registrationArguments?.getBoolean("BUNDLE_REGISTRATION_IS_NEWSLETTER") ?: false
                        if (isNewsletter) subscribeNewsletter()
                        else
                            navigateToYourInfo()
                    }
                }

                Status.ERROR -> {
                    failureStep = FailureStep.FAIL_GET_TOKEN.value
                    restaurantListsViewModel.clearTokens()
                    progressDialog().dismiss()
                    showErrorDialog(requireContext(), resource.message, null)
                }

                else -> {}
            }
        }

    /**
     * When SUCCESS arrives with null data, neither branch below runs, so no dialog is shown and no
     * navigation follows.
     */
    private val newsletterObserver =
        Observer<Resource<Boolean>> { resource ->
            when (resource.status) {
                Status.LOADING -> hideLoading(null)
                Status.SUCCESS -> {
                    registrationViewModel.clearNewsletter()

                    if (resource.data != null) {
                        // From API 24 the first entry of the configured locale list is used. Older
                        // versions use the single configuration locale.
                        val localeCurrent =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                requireContext().resources.configuration.locales[0]
                            } else {
                                requireContext().resources.configuration.locale
                            }

                        // The language is the part before the first underscore, for example de_DE
                        // becomes de. Only German gets the details caption, and every other
                        // language gets an empty caption.
                        val locale = localeCurrent.toString().split("_")[0]

                        val captionText =
                            if (locale == "de") getString(R.string.Settings_NewsletterSignup_SuccessDetails)
                            else ""

                        Logger.log("Current locale is : $localeCurrent")
                        progressDialog().dismiss()

                        // true shows the success dialog, with this fragment and the
                        // SUBSCRIBE_NEWSLETTER_SUCCESS action value passed to showDialog. false
                        // continues straight to your-info.
                        if (resource.data != null && resource.data!!) {
                            dismissKeyboard(requireActivity())
                            showDialog(
                                requireContext(),
                                getString(R.string.Settings_NewsletterSignup_SuccessTitle),
                                captionText,
                                getString(R.string.Settings_NewsletterSignup_ContinueButton) + "   ",
                                null,
                                true,
                                this,
                                NewsletterAction.SUBSCRIBE_NEWSLETTER_SUCCESS.value,
                                null
                            )
                        } else {
                            // Even if newsletter fails/returns false, continue
                            navigateToYourInfo()
                        }
                    }
                }

                // A newsletter error shows no dialog and does not block the flow. The user is
                // taken to your-info anyway.
                Status.ERROR -> {
                    registrationViewModel.clearNewsletter()
                    navigateToYourInfo()
                }

                else -> {}
            }
        }

    // Helpers
    private fun navigateToYourInfo() {
        progressDialog().dismiss()
        if (UserSession.isLoggedIn(requireContext())) {
            HotelMapListHybridFragment.setRefreshState(
                HotelMapListHybridFragment.Companion.RefreshState.HOTEL_HYBRID_LIST_UPDATE_ONLY.value
            )

            val bundle = Bundle().apply {
                putBoolean("BUNDLE_YOUR_INFO_FROM_REGISTRATION", true)
                putString("BUNDLE_NAV_REGISTRATION_FROM_SCREEN", fromScreen)
            }
            navigate(
                this,
                R.id.action_registration_flow_screen_to_your_info,
                bundle
            )
        }
    }
    private fun loadUserInfo(userInfoId: String) {
        observeLiveData(yourInfoViewModel.userInfoLiveData(), viewLifecycleOwner, userInfoObserver)
        yourInfoViewModel.loadUserInfo(userInfoId)
    }


    /**
     * The profile request takes the access token from UserSession rather than from the flow data,
     * so a resume at this step uses the token saved by accountObserver.
     */
    private fun fetchUserProfile() {
        yourInfoViewModel.clearProfile()
        observeLiveData(yourInfoViewModel.userProfileLiveData(), viewLifecycleOwner, userProfileObserver)

        val accessToken = UserSession.getAccessToken(requireContext())
        yourInfoViewModel.fetchProfile(accessToken)
    }


    private fun fetchUserId(userInfoId: String) {
        restaurantListsViewModel.clearUserId()
        observeLiveData(restaurantListsViewModel.userIdLiveData(), viewLifecycleOwner, userIdObserver)

        restaurantListsViewModel.getUserId(userInfoId, false)
    }

    /**
     * The stored email is sent as the username, together with the password from page 2.
     */
    private fun loginWithCredentials() {
        restaurantListsViewModel.clearTokens()
        observeLiveData(restaurantListsViewModel.tokenLiveData(), viewLifecycleOwner, tokenObserver)

        val username = registrationArguments?.getString("BUNDLE_REGISTRATION_EMAIL") ?: ""
        val password = registrationArguments?.getString("BUNDLE_REGISTRATION_PASSWORD") ?: ""
        restaurantListsViewModel.login(username, password)
    }

    private fun createGuestAccount() {
        addGuestViewModel.clearGuestState()
        observeLiveData(addGuestViewModel.guestLiveData(), viewLifecycleOwner, guestAccountObserver)

        val firstName = registrationArguments?.getString("BUNDLE_REGISTRATION_FIRST_NAME") ?: ""
        val lastName = registrationArguments?.getString("BUNDLE_REGISTRATION_LAST_NAME") ?: ""
        // Unlike the names, the email has no empty-string default and is passed as null when
        // missing.
        val email = registrationArguments?.getString("BUNDLE_REGISTRATION_EMAIL")

        addGuestViewModel.createGuest(firstName, lastName, email, null, true)
    }
    /**
     * The request uses Locale.getDefault(), while newsletterObserver reads the configuration
     * locale to choose the caption.
     */
    private fun subscribeNewsletter() {
        registrationViewModel.clearNewsletter()
        observeLiveData(registrationViewModel.newsletterLiveData(), viewLifecycleOwner, newsletterObserver)

        val eMail = registrationArguments?.getString("BUNDLE_REGISTRATION_EMAIL") ?: ""
        registrationViewModel.subscribe(eMail, Locale.getDefault(), true)
    }

    /**
     * On pages after the first, it steps back one page with animation. On page 0 it hides the
     * keyboard and leaves for the registration screen, passing only fromScreen and not the entered
     * flow data.
     */
    private fun goToPreviousStep() {
        if (vpSteps.currentItem > 0) {
            if (vpSteps.currentItem - 1 >= 0) {
                vpSteps.setCurrentItem(vpSteps.currentItem - 1, true)
            }
            return
        }

        hideKeyboard(requireContext(), tbRegistrationToolbar)
        // First step: go back to the registration screen
        val bundle = Bundle().apply {
            putString("BUNDLE_NAV_REGISTRATION_FROM_SCREEN", fromScreen)
        }
        navigate(this, R.id.action_registration_flow_to_registration_screen, bundle)
    }

    /**
     * The email argument is ignored. The same login check as in navigateToYourInfo decides whether
     * anything happens.
     */
    override fun onSkipToYourInfo(eMail: String?) {
        navigateToYourInfo()
    }

    /**
     * The login action depends on the origin: the profile and reservation home screens share one
     * action, hotel booking has its own, and any other value uses the default. The email and
     * origin are sent along.
     */
    override fun navigateToLogin(eMail: String) {
        val extras = Bundle().apply {
            putString("BUNDLE_REGISTRATION_EMAIL", eMail)
            putString("BUNDLE_NAV_SIGN_IN_FROM_SCREEN", fromScreen)
        }

        when (fromScreen) {
            ScreenName.YOUR_PROFILE_SCREEN.value,
            ScreenName.RESERVATION_HOME_SCREEN.value -> navigate(
                this,
                R.id.action_profile_registration_flow_screen_to_login,
                extras
            )

            ScreenName.HOTEL_BOOKING_SCREEN.value -> navigate(
                this,
                R.id.action_hotelSelectedRoomDetailsFragment_registration_flow_screen_to_login,
                extras
            )

            else -> navigate(
                this,
                R.id.action_registration_flow_screen_to_login,
                extras
            )
        }
    }

    /**
     * Terms and privacy use the same navigation action and the same origin key, and differ only in
     * URL. Both attach the current flow data so it can be passed back through readArguments.
     */
    override fun openTermsOfUse() {
        val urlToShow =
            getUrl(WebUrl.TERMS_OF_USE)

        val bundle = Bundle().apply {
            putString("BUNDLE_URL", urlToShow)
            putString("BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN", fromScreen)
            putBundle("BUNDLE_REGISTRATION_FLOW_BUNDLE", getFlowBundle())
        }

        navigate(this,
            R.id.action_registration_flow_terms_of_use,
            bundle)
    }

    override fun openPrivacyPolicy() {
        val urlToShow =
            getUrl(WebUrl.PRIVACY_POLICY)

        val bundle = Bundle().apply {
            putString("BUNDLE_URL", urlToShow)
            putString("BUNDLE_NAV_PRIVACY_POLICY_FROM_SCREEN", fromScreen)
            putBundle("BUNDLE_REGISTRATION_FLOW_BUNDLE", getFlowBundle())
        }

        navigate(this,
            R.id.action_registration_flow_terms_of_use,
            bundle)
    }

    /**
     * Returns the fragment's own Bundle rather than a copy, so later writes by onStepResult are
     * visible to any holder of it.
     */
    override fun getFlowBundle(): Bundle? = registrationArguments

    override fun hideProgress() {
        hideLoading(null)
    }

    /**
     * The message is ignored. Only the loading indicator is hidden.
     */
    override fun showError(errorMessage: String?) {
        hideLoading(null)
    }
}
