/*
 * Holds one composable lambda, created once when the object initializes and shared by every
 * caller. It shows the profile language label as styled single-line text.
 */
package app.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.theme.AppTypography

internal object ComposableSingletonsMyInfoKt {
  /**
   * stringResource reads the label during composition, so it follows the current configuration;
   * maxLines = 1 keeps the label on one line.
   */
  public val `lambda-1`: @Composable () -> Unit = {
      var paramText: String = stringResource(R.string.profile_language)
      Text(
        text = paramText,
        overflow = TextOverflow.Companion.c(),
        maxLines = 1,
        style = AppTypography.current().textStyle().copy(fontWeight = FontWeight.Companion.k())
      )
  }
}
