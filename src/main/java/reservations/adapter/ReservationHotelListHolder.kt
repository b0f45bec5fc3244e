package reservations.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.reservations.hilt.ReservationFormatter
import app.util.ReservationStatus
import app.util.getDeviceLanguage
import app.util.getDaysBetween
import com.telsavel.android.gm21.R
import androidx.core.content.ContextCompat
import ui.reservation.ReservationHotelModel

class ReservationHotelListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The context associated with the holder's view.
     */
    val context: Context = itemView.context

    /**
     * The root layout of the holder's view.
     */
    val rootLayout: ConstraintLayout =
        itemView.findViewById(R.id.holder_reservationHotelListRootLayout)

    /**
     * The text view used to display the title of the holder.
     */
    private val titleView: TextView =
        itemView.findViewById(R.id.holder_reservationHotelListTitleTextView)

    /**
     * The subtitle of the holder. TextView
     */
    private val subtitleView: TextView =
        itemView.findViewById(R.id.holder_reservationHotelListSubTitleTextView)

    /**
     * The text view used to display the stay dates.
     */
    private val priceView: TextView =
        itemView.findViewById(R.id.holder_reservationHotelListPriceTextView)

    /**
     * The TextView used to display the stay length and room count.
     */
    private val distanceView: TextView =
        itemView.findViewById(R.id.holder_reservationHotelListDistanceTextView)

    /**
     * A TextView used to display the cancelled status.
     */
    private val cancelledView: TextView =
        itemView.findViewById(R.id.holder_reservationHotelListCanceledTextView)

    /**
     * Suppressed because the cancelled label below is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    fun bind(model: ReservationHotelModel) {
        // Set hotel info.
        titleView.text = model.hotelNameValue
        subtitleView.text = model.hotelCityValue

        // Set dates.
        val context = itemView.context
        val language = getDeviceLanguage(context)
        priceView.text = ReservationFormatter.formatStayDates(
            language,
            model.arrivalDateText,
            model.departureDateText
        )

        // Set stay length view and cancelled view.
        val days = getDaysBetween(model.arrivalDateText, model.departureDateText) ?: 0L
        // A null day count from getDaysBetween falls back to 0; the Long is narrowed with toInt.
        distanceView.text =
            ReservationFormatter.formatRoomCount(this.context, days.toInt(), model.roomCountValue)
        // The label shows how many status entries equal the cancelled code, e.g. two matches give
        // "2", two spaces, then the cancel string.
        if (model.statusCodeValue.contains(ReservationStatus.CANCELLED.value)) {
            cancelledView.text =
                model.statusCodeValue.filter { it == ReservationStatus.CANCELLED.value }.size
                    .toString() + "  " + this.context.getString(R.string.propertyDetail_menu_reserver_cancelButton)
            cancelledView.visibility = View.VISIBLE
            cancelledView.setTextColor(ContextCompat.getColor(this.context, R.color.warning_textColor))
        } else {
            // Holders are recycled, so the label must be hidden explicitly; GONE also frees its
            // space.
            cancelledView.visibility = View.GONE
        }
    }

}
