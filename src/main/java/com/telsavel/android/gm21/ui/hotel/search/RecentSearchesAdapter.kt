package com.telsavel.android.gm21.ui.hotel.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import hotel.search.DestinationsOrHotelsResponseModel
import app.suggestions.ui.HotelSuggestionsViewHolder

/**
 * List adapter to display recent searches
 */
class RecentSearchesAdapter(
        recentSearches: ArrayList<DestinationsOrHotelsResponseModel>,
        val listener: SearchActionListener) :RecyclerView.Adapter<HotelSuggestionsViewHolder>() {
    /**
     * Reassigning items does not redraw the list; RecyclerView only rebinds after the adapter is
     * notified.
     */
    var items: ArrayList<DestinationsOrHotelsResponseModel> = recentSearches

    /**
     * Action listener for recent searches
     */
    interface SearchActionListener{
        /**
         * on clicking a recent search listener callback
         */
        fun onRecentSearchClicked(searchItem: DestinationsOrHotelsResponseModel)

        /**
         * on removing a recent search listener callback
         */
        fun onRecentSearchRemoved(searchItem: DestinationsOrHotelsResponseModel)
    }


    /**
     * Called when RecyclerView needs a new [HotelSuggestionsViewHolder] of the given type to represent
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelSuggestionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hotel_suggestion, parent, false)
        return HotelSuggestionsViewHolder(view)
    }

    /**
     * Called by RecyclerView to display the data at the specified position
     */
    override fun onBindViewHolder(holder: HotelSuggestionsViewHolder, position: Int) {
        // Indexes by the position argument rather than the holder's adapter position.
        holder.bind(items[position], "")
    }

    /**
     * to get the size of data, at most 3 items
     */
    override fun getItemCount(): Int {
        // Shows at most three entries: 5 items display 3, 2 display 2, and an empty list displays
        // none. Later items stay in the list but are never bound.
        return if(items.size<3)
            items.size
        else
            3
    }
}
