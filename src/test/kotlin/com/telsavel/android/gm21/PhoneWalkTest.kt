package com.telsavel.android.gm21

import org.junit.Rule
import org.robolectric.annotation.GraphicsMode

/**
 * A person's walk from the first start on a phone of 360 x 740 dp (StartApp's screen), by touch: the walkthrough, the welcome
 * screen, the cookie settings, the tabs, the guests dialog, the sign-in and the lists. It fails where a control to tap has no
 * size, lies off the window or under another view, or takes no touch, and where a key names nothing on the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest : StartApp() {
    @get:Rule
    val backend = Backend()

    override val walk = List(7) { "wait" } + listOf(
        "tap leftLayout", "tap Continue", "grant",
        "tap Hotels", "tap captionView", "tap Done",
        "tap My profile", "tap My account", "tap Continue with email", "type Email address ana.martin@example.org", "tap Continue",
        "type Password tomato-42", "tap Continue",
        "tap My lists", "tap Stay", "tap Hotels you love", "tap A to Z", "quit",
    )
}
