/*
 * Shows room booking items in a RecyclerView: setRooms swaps the backing list and redraws, each
 * row inflates the room booking card layout, and binding passes the item plus one shared
 * DetailText listener to RoomViewHolder.
 */
package app.booking.rooms

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.CardItemBinding6 as CardItem5Binding
import app.util.inflateBinding
import app.util.replaceAll
import navigation.DetailText

class RoomAdapter(
    private val items: MutableList<RoomBookingItem> = java.util.ArrayList(),
    private val listener: DetailText
) : RecyclerView.Adapter<RoomViewHolder>() {

    internal fun setRooms(rooms: List<RoomBookingItem>) {
        this.items.replaceAll(rooms)
        // Redraws every row, as no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding = inflateBinding<CardItem5Binding>(R.layout.item_room_booking, parent)
        return RoomViewHolder(binding)
    }
}
