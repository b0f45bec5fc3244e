/*
 * Turns hotel data into a Google Maps marker titled with its price, and trims addresses for
 * display.
 */
package app.hotel

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

fun HotelViewModelData.toMarkerOptions(position: Int): MarkerOptions {
    return MarkerOptions()
        .title(this.price)
        .anchor(0f, 1f)
        .zIndex(position.toFloat())
        .position(LatLng(this.coordinates.lat, this.coordinates.lon))
}

fun HotelViewModelData.shortAddress(address: String): String {
    var shortAddress = address
    // Reads only its argument: "12 Main St, Paris" gives "12 Main St", and an address without a
    // comma comes back unchanged.
    if (address.contains(",")) {
        val list: List<String> = address.split(",")
        shortAddress = if (list.isNotEmpty())
            list[0]
        else
            list.toString().replace(",", "")
    }
    return shortAddress
}
