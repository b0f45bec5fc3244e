/*
 * Displays destination and hotel suggestions, capped at maxItems rows, with the current query
 * highlighted in each row. updateSuggestions stores the query, refills the adapter's own list and
 * triggers a full rebind, and each bind passes that query to the view holder. A tap on a row's
 * container looks the item up again by its current adapter position and calls the Listener method
 * for its category.
 */
package app.suggestions.ui

import com.telsavel.android.gm21.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.SuggestionType
import hotel.search.DestinationsOrHotelsResponseModel

/**
 * Adapter for destination and hotel suggestions, showing at most `maxItems` entries
 * and routing taps to the `Listener`.
 */
class HotelSuggestionsAdapter(
    var suggestions: ArrayList<DestinationsOrHotelsResponseModel>,
    val listener: Listener,
    val maxItems: Int
) : RecyclerView.Adapter<HotelSuggestionsViewHolder>() {

    private var query: String = ""

    override fun getItemCount(): Int {
        // Yields the smaller of the list size and maxItems; with 12 suggestions and maxItems 5,
        // only the first five rows are created.
        return if (suggestions.size < maxItems) suggestions.size else maxItems
    }

    override fun onBindViewHolder(holder: HotelSuggestionsViewHolder, position: Int) {
        val destination = suggestions[position]
        holder.bind(destination, query)

        holder.container.setOnClickListener {
            try {
                // The position is read when the tap happens rather than captured at bind time. If
                // the holder has no position, indexing with it throws and the catch below drops
                // the tap. Items whose category matches neither suggestion type do nothing.
                val location = suggestions[holder.bindingAdapterPosition]
                
                if (location.categoryName == SuggestionType.HOTEL_SUGGESTION_TYPE_DESTINATION.value) {
                    listener.onDestinationSelected(location, false)
                } else if (location.categoryName == SuggestionType.HOTEL_SUGGESTION_TYPE_HOTEL.value) {
                    listener.onHotelSelected(location)
                }
            } catch (e: Exception) {
                // safe ignore
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelSuggestionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hotel_suggestion, parent, false)
        return HotelSuggestionsViewHolder(view)
    }

    /**
     * Replaces the dataset and the query used for highlighting.
     */
    fun updateSuggestions(newSuggestions: ArrayList<DestinationsOrHotelsResponseModel>, query: String) {
        // The query is stored before notifyDataSetChanged so that the rebind highlights against
        // the new text.
        this.query = query
        suggestions.clear()
        suggestions.addAll(newSuggestions)
        notifyDataSetChanged()
    }

    interface Listener {
        fun onDestinationSelected(destination: DestinationsOrHotelsResponseModel, isMyLocation: Boolean)
        fun onHotelSelected(hotel: DestinationsOrHotelsResponseModel)
    }
}
