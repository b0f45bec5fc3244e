/*
 * Fills one room booking card from a RoomBookingItem: a guest-count title, a guest name or
 * add-details prompt, a rate-and-nights line, and the item and listener handed to the data
 * binding.
 */
package app.booking.rooms

import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.CardItemBinding6 as CardItem5Binding
import navigation.DetailText

class RoomViewHolder(val binding: CardItem5Binding) : RecyclerView.ViewHolder(binding.root) {

    private val resources = binding.root.context.resources

    fun bind(item: RoomBookingItem, listener: DetailText) {
        // Plural labels apply only above one, so counts of zero or one use the singular, for
        // example "0 child".
        val adultsText = if (item.numberOfAdults > 1) resources.getString(R.string.adults) else resources.getString(R.string.adult)
        val childrenText = if (item.numberOfChild > 1) resources.getString(R.string.children) else resources.getString(R.string.child)
        val guest = resources.getString(R.string.guest)
        binding.title = "${item.numberOfAdults} $adultsText, ${item.numberOfChild} $childrenText"
        // apply returns the non-null profile, so the run branch runs only when no profile is set.
        item.guestProfiles?.apply {
            binding.detailView.text = "$guest: $firstName $lastName"
        } ?: run { binding.detailView.text = resources.getString(R.string.add_details) }
        val nightsText =
            if (item.numberOfNights > 1) resources.getString(R.string.nights) else resources.getString(
                R.string.night
            )
        binding.bodyView.text = "${item.rate} $guest ${item.numberOfNights} $nightsText"
        binding.image = item
        binding.detail = listener
    }

}
