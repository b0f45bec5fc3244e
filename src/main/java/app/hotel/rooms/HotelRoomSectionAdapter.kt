/*
 * Lists room sections in a RecyclerView, each drawn by HotelRoomSectionViewHolder with its own
 * nested list of rates. updateSections must run first because the section list is lateinit. It
 * also keeps the search details that every bind passes down. Taps on the section container and on
 * its image both open the room detail destination with the section in a Bundle. The container tap
 * only does so for sections whose isLmt is false.
 */
package app.hotel.rooms

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.navigateWithNavHost
import com.telsavel.android.gm21.R
import hotel.model2.HotelRoomSectionModel as HotelRoomSection
import hotel.model3.HotelDetails

class HotelRoomSectionAdapter(val fragment: Fragment) : RecyclerView.Adapter<HotelRoomSectionViewHolder>() {

    private lateinit var hotelRoomSectionRoomsModelList: List<HotelRoomSection>

    private var searchModel: HotelDetails? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelRoomSectionViewHolder {
        // The holder gets the host activity, which it uses to measure the screen width.
        return HotelRoomSectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hotel_room_section, parent, false), fragment.requireActivity())
    }

    override fun getItemCount() = hotelRoomSectionRoomsModelList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateSections(
        roomSections: List<HotelRoomSection>,
        searchModel: HotelDetails
    ) {
        this.hotelRoomSectionRoomsModelList = roomSections
        this.searchModel = searchModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HotelRoomSectionViewHolder, position: Int) {
        val section = hotelRoomSectionRoomsModelList[position]

        holder.bindSection(searchModel, section, fragment, position)

        holder.container.setOnClickListener {
            onDetailsClick(section)
        }

        holder.imageContainer.setOnClickListener {
            onSelectClick(section)
        }
    }

    private fun onDetailsClick(section: HotelRoomSection) {
        // The tap is ignored for isLmt sections; the image tap below has no such check.
        if (section.isLmt == false) {
            // navigate
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_HOTEL_ROOM_DETAILS", section)
            navigateWithNavHost(fragment, R.id.hotel_room_detail, bundle)
        }
    }

    private fun onSelectClick(section: HotelRoomSection) {
        // navigate
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_HOTEL_ROOM_DETAILS", section)
        navigateWithNavHost(fragment, R.id.hotel_room_detail, bundle)
    }
}
