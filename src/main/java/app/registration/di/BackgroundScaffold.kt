/*
 * Stacks a fixed image resource beneath a Material 3 Scaffold, giving screens a shared backdrop
 * while they supply their own bars and body; the default transparent container color lets the
 * image show through.
 */
package app.registration.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// Draws a full-screen background image and lays a Scaffold over it.
@Composable
fun BackgroundScaffold(
    modifier: Modifier = Modifier,
    topBarContent: @Composable () -> Unit = {},
    bottomBarContent: @Composable () -> Unit = {},
    color : Color = Color.Transparent,
    content: @Composable (PaddingValues) -> Unit
) {
    // Box draws its children in order, so the image placed first sits behind the Scaffold.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Crop scales the image to fill the screen and cuts off overflow rather than letterboxing.
        Image(
            painter = painterResource(2131230873),
            contentDescription = stringResource(2132018721),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Only the Scaffold gets the caller's modifier; the Box and image always fill the screen.
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = topBarContent,
            bottomBar = bottomBarContent,
            containerColor = color,
            content = content
        )
    }
}
