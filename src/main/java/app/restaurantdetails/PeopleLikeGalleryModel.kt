/*
 * Gallery entry whose image path can be reassigned while id, type and name stay fixed.
 */
package app.restaurantdetails

data class PeopleLikeGalleryModel (
    var imagePath: String,
    val id: String,
    val type: String,
    val name: String
)
