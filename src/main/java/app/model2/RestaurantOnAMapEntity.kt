package app.model2

import restaurant.facet.RestaurantNearMe

data class RestaurantOnAMapEntity(
  val name: String,
  val geolocation: GeoLocation,
  val michelinAward: MichelinAward,
  val restaurantID: String,
) {

  companion object {
    /**
     * A missing name or identifier becomes an empty string, and a missing geolocation or
     * coordinate becomes 0.0, so the entry still lands on the map.
     */
    fun fromDto(data: RestaurantNearMe): RestaurantOnAMapEntity {
      return RestaurantOnAMapEntity(
        name = data.getNameValue().orEmpty(),
        geolocation = GeoLocation(
          latitude = data.getGeolocation()?.getLatitudeValue() ?: 0.0,
          longitude = data.getGeolocation()?.getLongitudeValue() ?: 0.0
        ),
        michelinAward = data.getMichelinAwardValue().toMichelinAward(),
        restaurantID = data.getIdentifierValue().orEmpty()
      )
    }
  }
}
