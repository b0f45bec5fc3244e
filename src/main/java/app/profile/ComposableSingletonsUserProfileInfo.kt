/*
 * Holds one shared composable lambda whose empty body emits no UI.
 */
package app.profile

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUserProfileInfoKt {
  public val `lambda-1`: @Composable () -> Unit = {}
}
