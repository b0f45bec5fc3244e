/*
 * Feeds a list of image strings into a RecyclerView, one slider row per entry. Every bound row
 * sends taps to the same no-argument callback, so the caller learns that an image was tapped but
 * not which one.
 */
package app.hotel.list

import com.telsavel.android.gm21.R

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.inflateBinding

class HotelImageAdapter(
    private val items: List<String>,

    private val onItemClicked: () -> Unit,
) : RecyclerView.Adapter<HotelImageViewHolder>() {

    private fun onClick(v: View) {
        onItemClicked()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HotelImageViewHolder, position: Int) {
        holder.bindImage(items[position])
        // The listener is set on each bind, so a recycled row replaces its earlier listener.
        holder.itemView.setOnClickListener { onClick(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelImageViewHolder {
        return HotelImageViewHolder(inflateBinding(R.layout.item_hotel_image_slider, parent))
    }
}
