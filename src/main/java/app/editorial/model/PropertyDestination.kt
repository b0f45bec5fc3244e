/*
 * A navigation target identified only by a property id string.
 */
package app.editorial.model

class PropertyDestination(
    val propertyId: String,
) : EditorialDestination()
