/*
 * Replaces a topic's items with a stably sorted copy by ordering; a null list becomes empty.
 */
package hotel.model3

import java.util.ArrayList

fun SustainabilityTopics.sortItems(): SustainabilityTopics {
    this.sustainabilityItems =
        ArrayList(this.sustainabilityItems?.sortedBy { it.ordering } ?: emptyList())
    return this
}
