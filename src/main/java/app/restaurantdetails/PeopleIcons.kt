/*
 * Supplies six Icons from raw integers, one per getter, each built anew on every read; the getter
 * order does not follow the numeric order of the values.
 */
package app.restaurantdetails

import app.ui.icons.Icon
import app.ui.icons.ResourceIcon

class PeopleIcons {
    companion object {
        val firstIcon: Icon get() = ResourceIcon(2131361976)
        val secondIcon: Icon get() = ResourceIcon(2131361978)
        val thirdIcon: Icon get() = ResourceIcon(2131361977)
        val fourthIcon: Icon get() = ResourceIcon(2131361973)
        val fifthIcon: Icon get() = ResourceIcon(2131361982)
        val sixthIcon: Icon get() = ResourceIcon(2131361983)
    }
}
