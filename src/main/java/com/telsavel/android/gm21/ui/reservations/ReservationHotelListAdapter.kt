/*
 * Shows a list of reservation hotels sorted by arrival, with one inflated row per hotel, and
 * passes row taps to an optional listener along with the tapped hotel.
 */
package com.telsavel.android.gm21.ui.reservations

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telsavel.android.gm21.R
import reservations.adapter.ReservationHotelListHolder
import ui.reservation.ReservationHotelModel

class ReservationHotelListAdapter(val listener: OnHotelClickListener?) : androidx.recyclerview.widget.RecyclerView.Adapter<ReservationHotelListHolder>()  {
    interface OnHotelClickListener {
        fun onHotelClicked(hotel: ReservationHotelModel)
    }

    /**
     * Starts empty, so getItemCount reports 0 until setHotels is first called; the list is
     * replaced as a whole rather than edited in place.
     */
    private var hotels: List<ReservationHotelModel> = ArrayList()

    override fun getItemCount(): Int {
        return hotels.count()
    }

    fun setHotels(value: List<ReservationHotelModel>) {
        hotels = value
        // sortedBy returns a new list, so the caller's list keeps its own order, and because the
        // sort is stable, hotels with equal arrival values keep their incoming order.
        hotels = hotels.sortedBy { it.arrivalInDateFormat }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReservationHotelListHolder, i: Int) {
        val item = hotels[i]
        holder.bind(item)
        // Set again on every bind because holders are recycled; the lambda captures this
        // position's item, and a null listener makes the tap do nothing.
        holder.rootLayout.setOnClickListener {
            listener?.onHotelClicked(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReservationHotelListHolder {
        val rowView = LayoutInflater.from(parent.context).inflate(R.layout.view_hotel_reservation, parent, false)
        return ReservationHotelListHolder(rowView)
    }


}
