package app.suggestion

import app.hotel.HotelViewModelData
import app.util.SuggestionType
import hotel.search.DestinationsOrHotelsResponseModel
import android.content.Context
import com.telsavel.android.gm21.storage.PreferenceHelper

/**
 * Helper object used to manage recent hotel suggestions.
 */
object RecentHotelsHelper {

    /** Maximum number of recent entries kept for a user. */
    private const val RECENT_HISTORY_MAX_SIZE = 3

    /**
     * Update history of recent hotels
     *
     * @param model hotel to update.
     * @param email Current user email.
     * @param recentHistory Current history map, by user.
     * @return map with updated history.
     */
    fun updateRecentHistory(
        model: DestinationsOrHotelsResponseModel,
        email: String,
        recentHistory: HashMap<String, ArrayList<DestinationsOrHotelsResponseModel>>?
    ): HashMap<String, ArrayList<DestinationsOrHotelsResponseModel>> {

        // Mutates and returns the given map when it exists; a new map is built only when it is
        // null. Each user's list is newest first, with at most RECENT_HISTORY_MAX_SIZE entries.
        val result = recentHistory?.let { historyMap ->
            // Map could have previously added entries and contain current user history.
            historyMap[email]?.let { user ->
                if (user.isNotEmpty()) {
                    // A duplicate is matched on label and categoryName only; other fields are
                    // ignored here.
                    var alreadyContains = false
                    for (item in user) {
                        // Check item is not already in the list
                        if (item.label == model.label && item.categoryName == model.categoryName) {
                            alreadyContains = true
                        }
                        if (alreadyContains) {
                            break
                        }
                    }

                    // If item is already in list remove it and add it at first position.
                    if (alreadyContains) {
                        // removeAll drops the elements matching model on label and categoryName,
                        // then the model is inserted at index 0.
                        user.removeAll { it.label == model.label && it.categoryName == model.categoryName }
                    }
                    user.add(0, model)
                    // Example: 3 stored plus 1 new gives 4, so the first 3 are kept and the oldest
                    // is dropped. subList is a view backed by user, so it is copied into a new
                    // list.
                    if (user.size > RECENT_HISTORY_MAX_SIZE) {
                        user.subList(0, RECENT_HISTORY_MAX_SIZE).also {
                            val newUserList = ArrayList<DestinationsOrHotelsResponseModel>()
                            newUserList.addAll(it)
                            historyMap[email] = newUserList
                        }
                    } else {
                        historyMap[email] = user
                    }
                    historyMap
                } else {
                    // User list is empty -> the list is the item.
                    val list = arrayListOf(model)
                    historyMap[email] = list
                    historyMap
                }
            } ?: run {
                // No list for this user yet -> the list is the item.
                val list = arrayListOf(model)
                historyMap[email] = list
                historyMap
            }
        } ?: run {
            // recentHistory map is not yet created.
            HashMap<String, ArrayList<DestinationsOrHotelsResponseModel>>().apply {
                this[email] = arrayListOf(model)
            }
        }
        return result
    }

    /**
     * Saves the given hotel provided as [HotelViewModelData] and saves it into local preferences as
     * a [DestinationsOrHotelsResponseModel]
     */
    fun saveRecentHotel(context: Context, hotel: HotelViewModelData) {
        val recentHotel = DestinationsOrHotelsResponseModel(
            category = SuggestionType.HOTEL_SUGGESTION_TYPE_HOTEL.value,
            categoryLabel = "category_label",
            city = hotel.address,
            stateProvince = null,
            countryName = null,
            isPlus = hotel.isPlus,
            label = hotel.title,
            neighborhood = hotel.neighborhood,
            locationId = null,
            hotelId = arrayListOf(hotel.id.toInt()),
            isNearMe = false,
            lat = hotel.coordinates.lat,
            lng = hotel.coordinates.lon,
            searchQuery = null
        )
        with(PreferenceHelper) {
            // Keyed by user id, as the hotel search reads the recent hotels.
            val user = if (isUserLoggedIn(context)) {
                getUserId(context)
            } else "UNKNOWN_USER"
            // Reads the stored history, updates it for this user, then writes the whole map back.
            saveRecentHotels(
                context,
                updateRecentHistory(
                    recentHotel,
                    user,
                    getRecentHotels(context)
                )
            )
        }
    }
}
