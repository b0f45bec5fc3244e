/*
 * Maps a RestaurantNearMe into a map entity whose fields are all non-null.
 */
package app.model2

import restaurant.facet.RestaurantNearMe

data class RestaurantOnAMapEntity(
  val name: String,
  val geolocation: GeoLocation,
  val michelinAward: Award,
  val restaurantID: String,
) {

  companion object {
    fun fromDto(data: RestaurantNearMe): RestaurantOnAMapEntity {
      // A null name or identifier becomes empty. A missing geoloc or coordinate becomes 0.0, which
      // places that restaurant at latitude 0.0, longitude 0.0.
      return RestaurantOnAMapEntity(
        name = data.name.orEmpty(),
        geolocation = GeoLocation(
          latitude = data.geoloc?.lat ?: 0.0,
          longitude = data.geoloc?.lng ?: 0.0
        ),
        michelinAward = data.michelinAward.toAward(),
        restaurantID = data.identifier.orEmpty()
      )
    }
  }
}
