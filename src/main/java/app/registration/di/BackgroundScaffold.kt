package app.registration.di

import A0.l_2
import R0.c_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.f
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import o1.f_2
import o1.j_2

// Draws a full-screen background image and lays a Scaffold over it.
@l_2
fun BackgroundScaffold(
    modifier: Modifier = Modifier,
    lambdaOne: @l_2 () -> Unit = {},
    lambdaTwo: @l_2 () -> Unit = {},
    color : Color = Color.s(),
    content: @l_2 (PaddingValues) -> Unit
) {
    Box(
        modifier = Modifier.f(),
        contentAlignment = c_2.C(),
    ) {
        // Drawn first so the Scaffold paints over it; fills the Box whatever modifier the caller
        // passes.
        Image(
            painter = f_2.c(2131230873),
            contentDescription = j_2.d(2132018721),
            modifier = Modifier.f(),
            contentScale = ContentScale.a()
        )
        // Only this layer takes the caller's modifier. An opaque containerColor hides the image
        // behind it.
        Scaffold(
            modifier = modifier.f(),
            topBar = lambdaOne,
            bottomBar = lambdaTwo,
            containerColor = color,
            content = content
        )
    }
}
