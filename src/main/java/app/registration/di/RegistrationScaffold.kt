package app.registration.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The plain white page of the registration steps, with the step's top bar. */
@Composable
fun RegistrationScaffold(
    modifier: Modifier? = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = topBar,
        containerColor = Color.White,
        content = content
    )
}
