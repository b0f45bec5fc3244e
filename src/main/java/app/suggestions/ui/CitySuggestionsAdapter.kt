/*
 * Shows every city suggestion, with no cap on the number of rows. Each row is bound through the
 * shared suggestion view holder with an empty query, so no text is highlighted. A tap on a row
 * hands that row's item to the Listener.
 */
package app.suggestions.ui

import com.telsavel.android.gm21.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hotel.search.DestinationsOrHotelsResponseModel

/**
 * Adapter listing city suggestions with the suggestion view holder, without query highlighting.
 */
class CitySuggestionsAdapter(
    private var cities: ArrayList<DestinationsOrHotelsResponseModel>,
    val listener: Listener
) : RecyclerView.Adapter<HotelSuggestionsViewHolder>() {

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: HotelSuggestionsViewHolder, position: Int) {
        val destinationsOrHotelsResponseModel = cities[position]
        // Binds with an empty query and reports taps to the listener.
        holder.bind(destinationsOrHotelsResponseModel, "")
        // Each bind replaces the row's click listener, so a recycled view reports only the city it
        // currently shows.
        holder.itemView.setOnClickListener { listener.onCitySelected(destinationsOrHotelsResponseModel) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelSuggestionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city_suggestion, parent, false)
        return HotelSuggestionsViewHolder(view)
    }

    interface Listener {
        fun onCitySelected(city: DestinationsOrHotelsResponseModel)
    }
}
