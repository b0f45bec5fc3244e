/*
 * Lists reservation rooms in the order given, with one inflated row per room, and passes card taps
 * to an optional listener along with the tapped room.
 */
package com.telsavel.android.gm21.ui.reservations.multibooking

import android.view.LayoutInflater
import android.view.ViewGroup
import app.hotel.reservation.ReservationResponseModel
import com.telsavel.android.gm21.R
import reservation.ReservationViewHolder

class MultiBookingListAdapter(val listener: OnRoomClickListener?) : androidx.recyclerview.widget.RecyclerView.Adapter<ReservationViewHolder>()  {
    interface OnRoomClickListener {
        fun onRoomClicked(room: ReservationResponseModel)
    }

    /**
     * Empty until setRooms is called, so the list shows no rows at first.
     */
    private var rooms: List<ReservationResponseModel> = ArrayList()

    override fun getItemCount(): Int {
        return rooms.count()
    }

    /**
     * Keeps the caller's list reference unchanged and unsorted, then rebinds every row because no
     * per-item difference is computed.
     */
    fun setRooms(value: List<ReservationResponseModel>) {
        rooms = value
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReservationViewHolder, i: Int) {
        val item = rooms[i]
        holder.bind(item)
        // Reassigned on every bind since holders are recycled; it captures this row's item, and
        // taps are ignored when the listener is null.
        holder.cardLayout.setOnClickListener {
            listener?.onRoomClicked(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReservationViewHolder {
        val rowView = LayoutInflater.from(parent.context).inflate(R.layout.view_reservation, parent, false)
        return ReservationViewHolder(rowView)
    }
}
