/*
 * Binds a single rate row: its label, formatted price, optional struck-through price, tax, detail
 * and cancellation texts, a long-stay discount note and a provider badge. Two layouts share the
 * same views. isLmt rates show the previous price struck through and the refund label. Other rates
 * show a two-person price, amenities, free cancellation and the discount note. detailView,
 * tagView, labelView and photoView are public so HotelRoomAdapter can attach click handlers. Every
 * path sets visibility explicitly, so a recycled row never keeps another rate's state.
 */
package app.hotel.rooms

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.formatFloatCurrencyDecimals
import com.telsavel.android.gm21.R
import hotel.model2.RoomSectionRateModel
import converter.DateConverter

class HotelRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context: Context
    private val nameView: TextView = itemView.findViewById(R.id.rate_title)
    private val priceView: TextView = itemView.findViewById(R.id.rate_price)
    private val discountLabel: TextView = itemView.findViewById(R.id.rate_discount)
    private val strikePriceView: TextView = itemView.findViewById(R.id.rate_strikethrough_price)
    private val subtitleView: TextView = itemView.findViewById(R.id.rate_subtitle)
    private val noteView: TextView = itemView.findViewById(R.id.rate_note)
    val detailView: TextView = itemView.findViewById(R.id.rate_detail)
    val tagView: TextView = itemView.findViewById(R.id.rate_cancellation)
    val labelView: TextView = itemView.findViewById(R.id.book_now_label)
    private val bookingBadge: RelativeLayout = itemView.findViewById(R.id.booking_badge)
    val photoView: ImageView = itemView.findViewById(R.id.item_rate_photo)

    init {
        context = itemView.context
    }

    fun bind(model: RoomSectionRateModel) {
        // texts
        if (model.highlightedRateLabel.isEmpty()) {
            nameView.visibility = View.GONE
        } else {
            nameView.visibility = View.VISIBLE
            nameView.text = model.highlightedRateLabel
        }
        val fullPrice = model.priceLabelValue
        val currency = model.currencyTypeValue
        priceView.text = formatFloatCurrencyDecimals(fullPrice, currency)
        if (model.isLmt) {
            strikePriceView.text = model.previousPriceLabelValue
            strikePriceView.visibility = View.VISIBLE
            // Adding the flag with or gives the same result on every rebind; the other branch
            // clears it with and-inv.
            strikePriceView.paintFlags = strikePriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            subtitleView.text = model.taxLabel
            subtitleView.visibility = View.VISIBLE
            detailView.text = model.refundLabel
            detailView.visibility = View.VISIBLE
            // Tag and discount are hidden here, so for isLmt rates the cancellation tap target is
            // not visible.
            tagView.visibility = View.GONE
            discountLabel.visibility = View.GONE
        } else {
            strikePriceView.paintFlags = strikePriceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            // The second price is hidden when it has no label or when the parsed main price equals
            // twoPersonPrice. Example: a main price that parses to 120 with twoPersonPrice 120
            // hides it; with 150 it shows the two-person label.
            if (model.twoPersonPriceLabel.isEmpty() || DateConverter.parseAmount(fullPrice) == model.twoPersonPrice) {
                strikePriceView.visibility = View.GONE
            } else {
                strikePriceView.text = model.twoPersonPriceLabel
                strikePriceView.visibility = View.VISIBLE
            }
            if (model.taxLabel.isEmpty()) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.text = model.taxLabel
                subtitleView.visibility = View.VISIBLE
            }
            if (model.includeAmenitiesValue.isEmpty()) {
                detailView.visibility = View.GONE
            } else {
                detailView.text = model.includeAmenitiesValue
                detailView.visibility = View.VISIBLE
            }
            if (model.freeCancellationValue.isEmpty()) {
                tagView.visibility = View.GONE
            } else {
                tagView.text = model.freeCancellationValue
                tagView.visibility = View.VISIBLE
            }
            // discount
            if (model.lengthOfStay > 1) {
                discountLabel.visibility = View.VISIBLE
                discountLabel.text = context.getString(R.string.hotel_rate_discount_long_stay)
            } else {
                discountLabel.visibility = View.GONE
            }
        }
        // Exact, case-sensitive match on the provider id; only then are the badge and the
        // breakfast note shown, and otherwise both are hidden.
        if (model.providerIdValue == "BOOKING.COM") {
            bookingBadge.visibility = View.VISIBLE
            if (model.breakfastInclusionValue.isNullOrEmpty().not()) {
                noteView.text = model.breakfastInclusionValue
                noteView.visibility = View.VISIBLE
            } else {
                noteView.visibility = View.GONE
            }
        } else {
            noteView.visibility = View.GONE
            bookingBadge.visibility = View.GONE
        }
    }

}
