/*
 * Hosts a Compose screen whose actions all come back through onAction, which maps each
 * RegistrationOrSignInAction to a navigation step, a dialog, a Google sign-in or the end of the
 * activity. Google sign-in is a round trip. signInWithGoogle starts it on the view's lifecycle
 * scope and hands the user or the error to the view model. The view model's later action,
 * RegisteredWithGoogle or LoggedInWithGoogle, decides where to go next. Values pass to other
 * destinations only as bundle entries under string keys.
 */
package com.telsavel.android.gm21.ui.registrationorsignin

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.registration.SignInOrRegisterDestination
import app.registration.di.BaseRegistrationOrSignInFragment
import app.ui.model.signInToGoogle
import app.util.PolicyType
import app.util.getPolicyUrl
import app.util.showInformationDialog
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Start of the registration graph: the sign-in or register hub. The view model reads the
 * activity's start arguments; its actions come back here and lead to the email step, the
 * password sign-in, Google sign-in (a new account then completes its profile), or the terms and
 * privacy pages.
 */
@AndroidEntryPoint
class RegistrationOrSignInFragment : BaseRegistrationOrSignInFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes. The Compose content and the
     * Google sign-in callbacks share this one instance.
     */
    private val viewModel: RegistrationOrSignInViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed rather than when the
            // view leaves the window, so the UI lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // navigate is passed as a function reference, so every action the composable
                // raises reaches onAction.
                SignInOrRegisterDestination(viewModel = viewModel, navigate = ::onAction)
            }
        }

    /**
     * ContinueWithGoogle and ContinueWithPassedInGoogle start the same sign-in flow, and this
     * method does not read the second one's payload.
     */
    private fun onAction(action: RegistrationOrSignInAction) {
        when (action) {
            RegistrationOrSignInAction.ContinueWithEmail -> findNavController().navigate(R.id.enter_email)
            RegistrationOrSignInAction.ContinueWithGoogle,
            is RegistrationOrSignInAction.ContinueWithPassedInGoogle -> signInWithGoogle()
            RegistrationOrSignInAction.TermsAndConditions -> openWebPage(getPolicyUrl(PolicyType.TERMS_OF_USE))
            RegistrationOrSignInAction.PrivacyPolicy -> openWebPage(getPolicyUrl(PolicyType.PRIVACY_POLICY))
            RegistrationOrSignInAction.WhyIsAccountNecessary -> showInformationDialog(
                context = requireContext(),
                title = getString(R.string.REGISTRATION_OR_SIGN_IN_DO_I_NEED_ACCOUNT_LABEL_weight),
                message = getString(R.string.why_an_account_message),
                btnOneTitle = getString(R.string.close)
            )
            is RegistrationOrSignInAction.ContinueToLocalSignIn -> findNavController().navigate(
                R.id.login_fragment,
                bundleOf("USER_EMAIL_ID" to action.email, "USER_FIRST_NAME" to action.name)
            )
            is RegistrationOrSignInAction.RegisteredWithGoogle -> findNavController().navigate(
                R.id.social_complete_profile,
                bundleOf("USER_FIRST_NAME" to action.firstName, "USER_LAST_NAME" to action.lastName)
            )
            is RegistrationOrSignInAction.LoggedInWithGoogle -> {
                // RESULT_OK tells the calling activity that the user is signed in. Finishing ends
                // the whole registration flow instead of popping a single screen.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    private fun signInWithGoogle() {
        // Tied to the view's lifecycle, so the coroutine is cancelled if the view is destroyed
        // before sign-in returns.
        viewLifecycleOwner.lifecycleScope.launch {
            requireActivity().signInToGoogle(
                onSuccess = { user -> viewModel.loginWithGoogle(user) },
                onError = { error -> viewModel.onError(error) }
            )
        }
    }

    /**
     * Terms and privacy pages open in the app's terms_of_use destination, which receives the URL
     * under BUNDLE_URL.
     */
    private fun openWebPage(url: String) {
        findNavController().navigate(R.id.terms_of_use, bundleOf("BUNDLE_URL" to url))
    }
}
