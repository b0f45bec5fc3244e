/*
 * Feeds a list of gallery models into a RecyclerView. It creates a ResultViewHolder for each row
 * and gives every row the same image height passed in at construction.
 */
package app.ui.reservations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hotel.model3.HotelDetailsGalleryModel

class ResultsAdapter(val imageHeight: Int) :
    RecyclerView.Adapter<ResultViewHolder>() {
    private var items: List<HotelDetailsGalleryModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(2131558728, parent, false)
        return ResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val imageUrl = items[position].hotroomsLargeUrl

        // The stored large-image value carries no scheme, so https is prefixed before loading.
        holder.loadImage("https://$imageUrl", imageHeight)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<HotelDetailsGalleryModel>) {
        items = list
        // No finer change is reported, so every row is rebound.
        notifyDataSetChanged()
    }
}
