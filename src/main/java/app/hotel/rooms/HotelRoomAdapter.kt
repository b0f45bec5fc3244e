/*
 * Lists the rates of one room section in a RecyclerView and turns taps on a row into navigation.
 * updateRooms stores the rates, the owning section and the optional search details. It must run
 * before the list is laid out, because getItemCount and onBindViewHolder read lateinit fields.
 * Each bind hands the rate to HotelRoomViewHolder.bind and wires four taps: booking, cancellation
 * policy, deposit or refund policy, and the photo. Booking builds a Room from section fields plus
 * the tapped rate before navigating, and both policy taps pass their texts through showPolicies.
 */
package app.hotel.rooms

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.util.navigateSafely
import app.util.navigateSafely as navigateTo
import app.util.setOnSafeClick
import hotel.model2.HotelRoomSectionModel as HotelRoomSection
import hotel.model2.Room
import hotel.model2.RoomSectionRateModel
import hotel.model3.HotelDetails
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.hotel.rooms.HotelSelectedRoomDetailsFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class HotelRoomAdapter(val fragment: Fragment) : RecyclerView.Adapter<HotelRoomViewHolder>() {

    /**
     * One row per entry; the field is lateinit, so reading it before updateRooms throws.
     */
    private lateinit var hotelRoomSectionRoomsModelList: List<RoomSectionRateModel>

    private lateinit var hotelRoomSectionModel: HotelRoomSection

    private var searchModel: HotelDetails? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelRoomViewHolder {
        return HotelRoomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hotel_room, parent, false))
    }

    override fun getItemCount() = hotelRoomSectionRoomsModelList.size

    /**
     * Replaces all three fields together and redraws every row, since rows read the section and
     * the search details as well as the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateRooms(
        rooms: List<RoomSectionRateModel>,
        section: HotelRoomSection,
        searchModel: HotelDetails?
    ) {
        this.hotelRoomSectionRoomsModelList = rooms
        this.hotelRoomSectionModel = section
        this.searchModel = searchModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HotelRoomViewHolder, position: Int) {
        val model = hotelRoomSectionRoomsModelList[position]

        holder.bind(model)

        // actions
        holder.labelView.setOnClickListener {
            // Listeners are set again on every bind, so a recycled holder acts on its current
            // rate, not the one it showed before.
            onBookClick(model)
        }
        holder.tagView.setOnClickListener {
            onCancellationPolicyClick(model)
        }
        holder.detailView.setOnClickListener {
            onDepositPolicyClick(model)
        }
        // Opens the image screen with the whole section in the Bundle, not the single rate.
        holder.photoView.setOnSafeClick(1000) {
            // navigate
            fragment.navigateTo(R.id.hotel_room_images, Bundle().apply { putParcelable("BUNDLE_HOTEL_ROOM_DETAILS", hotelRoomSectionModel) })
        }
    }

    private fun onBookClick(model: RoomSectionRateModel) {
        // Assigned before navigating, so the destination's shared fields already hold this room
        // and its search details when it opens.
        HotelSelectedRoomDetailsFragment.room = (
            Room(
                hotelRoomSectionModel.roomTitle,
                hotelRoomSectionModel.occupancyLimit,
                hotelRoomSectionModel.readChildAgeLimit(),
                hotelRoomSectionModel.readBeddingOption(),
                hotelRoomSectionModel.imagesPath,
                hotelRoomSectionModel.roomSize,
                model,
                hotelRoomSectionModel.isLmt,
                hotelRoomSectionModel.lowestPrice,
                hotelRoomSectionModel.hotelData,
                hotelRoomSectionModel.readBeddingId(),
                hotelRoomSectionModel.maxOccupancyAdult
            )
        )
        HotelSelectedRoomDetailsFragment.hotel = searchModel

        // navigate
        fragment.navigateTo(R.id.hotel_room_details)
    }

    private fun onCancellationPolicyClick(model: RoomSectionRateModel) {
        // Does nothing when the rate has no free-cancellation text, which is also when the holder
        // hides tagView. Example: "Free cancellation", "Policy X" and "No show Y" give "Free
        // cancellation.\n\nPolicy X\n\nNo show Y".
        if (model.freeCancellationValue.isNotEmpty()) {
            var policy = model.freeCancellationValue + ".\n\n" + model.cancellationPolicy
            if (model.noShowPolicyValue.isNotEmpty()) {
                policy += "\n\n" + model.noShowPolicyValue
            }
            showPolicies(policy, model.depositPolicy)
        }
    }

    private fun onDepositPolicyClick(model: RoomSectionRateModel) {
        // Runs only for isLmt rates, where detailView shows refundLabel; for other rates the same
        // view shows amenities and a tap does nothing.
        if (model.isLmt && model.refundLabel.isNotEmpty()) {
            var policy = model.refundLabel + ".\n\n" + model.cancellationPolicy
            if (model.noShowPolicyValue.isNotEmpty()) {
                policy += "\n\n" + model.noShowPolicyValue
            }
            showPolicies(policy, model.depositPolicy)
        }
    }

    /**
     * The callers build only the first text; the deposit policy is passed through unchanged.
     */
    private fun showPolicies(cancellationPolicy: String, depositPolicy: String) {
        val bundle = Bundle()
        bundle.putString("BUNDLE_CANCELLATION_POLICY", cancellationPolicy)
        bundle.putString("BUNDLE_DEPOSIT_POLICY", depositPolicy)
        fragment.navigateSafely(R.id.hotel_rooms_details_options, bundle)
    }

}
