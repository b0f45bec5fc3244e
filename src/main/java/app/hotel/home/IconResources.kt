/*
 * Provides eight icons as static properties, each a ResourceIcon that wraps a fixed integer id.
 */
package app.hotel.home

import icons.Icon
import icons.ResourceIcon

class IconResources {

    /**
     * Read these as IconResources.iconOne and so on, without creating an IconResources instance.
     */
    companion object {
        // Each getter builds a new instance for a fixed resource id
        val iconOne: Icon get() = ResourceIcon(2131361906)
        val iconTwo: Icon get() = ResourceIcon(2131361908)
        val iconThree: Icon get() = ResourceIcon(2131361909)
        val iconFour: Icon get() = ResourceIcon(2131361910)
        val iconFive: Icon get() = ResourceIcon(2131361907)
        val iconSix: Icon get() = ResourceIcon(2131361911)
        val iconSeven: Icon get() = ResourceIcon(2131361912)
        val iconEight: Icon get() = ResourceIcon(2131361986)
    }
}
