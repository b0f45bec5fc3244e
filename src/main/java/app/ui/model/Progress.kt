package app.ui.model

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors

/** The busy indicator the forms show at their top while a request runs. */
@Composable
fun progress() {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.colorA
    )
}
