/*
 * Holds the views of one reservation row in a RecyclerView and fills them from a
 * ReservationResponseModel. The views are looked up once when the holder is built. bind then sets
 * their texts and colors each time the row is shown.
 */
package reservation

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.hotel.reservation.ReservationResponseModel
import app.util.ReservationStatus
import com.telsavel.android.gm21.R

class ReservationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  /**
   * Taken from the item view, so color lookups in bind use its resources and theme.
   */
  val context: Context = itemView.context

  val cardLayout: ConstraintLayout = itemView.findViewById(R.id.home_layout)

  /**
   * This view shows the room type, not a hotel name.
   */
  val hotelNameView: TextView = itemView.findViewById(R.id.roomType)

  val detailsView: TextView = itemView.findViewById(R.id.guest_name)
  val statusView: TextView = itemView.findViewById(R.id.reservation_status)

  @SuppressLint("SetTextI18n")
  fun bind(model: ReservationResponseModel) {
    hotelNameView.text = model.readRoomType()
    // If guest info is null, the safe calls give null and the template prints it, producing "null
    // null".
    detailsView.text = "${model.readGuestInfo()?.readFirstName()} ${model.readGuestInfo()?.readLastName()}"
    statusView.text = model.readStatusCode()

    // Cancelled reservations are drawn in red, all others in the default text color
    if (model.readStatusCode() == ReservationStatus.CANCELLED.readCode()) {
      hotelNameView.setTextColor(ContextCompat.getColor(context, R.color.rouge_foncee))
      detailsView.setTextColor(ContextCompat.getColor(context, R.color.rouge_foncee))
      statusView.setTextColor(ContextCompat.getColor(context, R.color.rouge_foncee))
    } else {
      // Both branches set all three colors because a recycled holder keeps its previous colors.
      // Without the else, a row reused after a cancelled one would stay red.
      hotelNameView.setTextColor(ContextCompat.getColor(context, R.color.blanc_ultime))
      detailsView.setTextColor(ContextCompat.getColor(context, R.color.blanc_ultime))
      statusView.setTextColor(ContextCompat.getColor(context, R.color.blanc_ultime))
    }
  }
}
