/*
 * A navigation target identified by a location id, with a label.
 */
package app.editorial.model

class LocationDestination(
    val locationId: String,
    val label: String,
) : EditorialDestination()
