package h50

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A walkthrough slide: its position, description text, background art and the icons shown on it. */
data class Slide(
    val index: Int,
    @StringRes val description: Int,
    @DrawableRes val background: Int,
    val icons: List<Int>
)

/** What the walkthrough shows next. */
sealed class PageState

/** Show the slide at [index]. */
data class Page(val index: Int) : PageState()

/** All slides were shown: leave the walkthrough. */
object Finished : PageState()
