/*
 * Keeps a single column-scoped composable, built once with the object, that fills a column with
 * the register-or-sign-in card content, with standardSignInContext set and threePartyCustomer off.
 */
package app.registration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object SignInOrRegisterSingletons {
    // Preview content of the sign-in / register card with no-op callbacks
    val lambda1: @Composable ColumnScope.() -> Unit = {
        registerOrSignInCardContent(
            didTapRegister = {},
            didTapSignIn = {},
            didTapForgot = {},
            standardSignInContext = true,
            modifier = Modifier,
            threePartyCustomer = false,
            onGoogleSignInTapped = {},
            onFacebookSignInTapped = {}
        )
    }
}
