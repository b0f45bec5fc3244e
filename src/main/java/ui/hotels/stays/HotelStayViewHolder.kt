/*
 * Fills one hotel stay card from a HotelListHotels and the adapter's editable flag. It sizes the
 * love and save icons and shows or hides the edit and delete views from the stay's flags. It also
 * loads up to two images sized from half the screen width, then fills the title, location, rating,
 * review and love counts and the bookmark and heart icons. Each visibility and text that depends
 * on a condition is set on both branches, so a recycled row keeps no state from its last stay.
 * Last, it gives the stay to the binding's viewModel and applies pending bindings at once.
 */
package ui.hotels.stays

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.HomeCardsBinding
import app.hotellist.HotelListHotels
import app.util.getScreenWidth
import app.util.loadImageWithPlaceholder
import app.util.setIndicators
import com.bumptech.glide.Glide
import hotel.model3.KeyTypeFinder

/**
 * itemView is used only for its context; the holder's view is binding.root.
 */
class HotelStayViewHolder(val activity: Activity,
                          itemView: View,
                          val binding: HomeCardsBinding,
                          val listener: HotelListAdapter.HotelItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context =
        itemView.context

    fun bind(stay: HotelListHotels, editable: Boolean) {
        // getDimension gives pixels as a float, which toInt truncates.
        val imageSize: Int = context.resources.getDimension(R.dimen.imageSize).toInt()

        binding.bannerImage.layoutParams.width = imageSize

        binding.bannerImage.layoutParams.height = imageSize

        binding.avatarImage.layoutParams.width = imageSize

        binding.avatarImage.layoutParams.height = imageSize

        // The edit view itemTwo needs both editable mode and wantedToEdit on the stay.
        if (editable && stay.wantedToEdit) {
            binding.itemTwo.visibility = View.VISIBLE
        } else {
            binding.itemTwo.visibility = View.GONE
        }

        // The body uses background in both modes; only the header differs, with background when
        // editable and cardBackground otherwise.
        if (editable) {
            binding.bodyLayout.setBackgroundColor(
                getColor(
                    context,
                    R.color.background
                )
            )

            binding.headerLayout.setBackgroundColor(
                getColor(
                    context,
                    R.color.background
                )
            )
        } else {
            binding.bodyLayout.setBackgroundColor(
                getColor(
                    context,
                    R.color.background
                )
            )

            binding.headerLayout.setBackgroundColor(
                getColor(
                    context,
                    R.color.cardBackground
                )
            )
        }

        // The delete view itemOne follows wantedToDelete whether or not the list is editable.
        if (stay.wantedToDelete) {
            binding.itemOne.visibility = View.VISIBLE
        } else {
            binding.itemOne.visibility = View.GONE
        }

        var rl = binding.sideLayout.layoutParams as ConstraintLayout.LayoutParams

        // Half the screen width minus regularHotelDimension gives both the side layout height and
        // the requested image size; a 1080 px screen and a 40 px offset give 500.
        val parent = getScreenWidth(activity) / 2

        rl.height = parent - (context.resources.getDimensionPixelOffset(R.dimen.regularHotelDimension))

        binding.sideLayout.layoutParams = rl

        binding.sideLayout.invalidate()

        val size = parent - (context.resources.getDimensionPixelOffset(R.dimen.regularHotelDimension))

        // The first image is used only when it exists and is non-empty. It is prefixed with a
        // secure scheme and gets size parameters such as "?w=500&h=500"; otherwise an empty string
        // goes to the loader.
        var img: String? = if (stay.imageUrls.isNullOrEmpty()) "" else stay.imageUrls?.get(0)?.hotroomsLargeUrl
        img = if (img != null && img.isNotEmpty()) {
            "https://$img?w=$size&h=$size"
        } else {
            ""
        }

        binding.iconTwo.loadImageWithPlaceholder(
            Glide.with(context),
            img,
            null,
            null,
            binding.iconThree,
            binding.itemFour
        )

        // The second image shows only with at least two image entries and a non-empty second URL;
        // otherwise iconFour is hidden.
        if ((stay.imageUrls?.size ?: 0) > 1) {
            img = stay.imageUrls?.get(1)?.hotroomsLargeUrl

            if (img != null && img.isNotEmpty()) {
                img = "https://$img?w=$size&h=$size"

                binding.iconFour.loadImageWithPlaceholder(
                    Glide.with(context),
                    img,
                    null,
                    null,
                    binding.iconFive,
                    binding.itemFive
                )

                binding.iconFour.visibility = View.VISIBLE
            } else {
                binding.iconFour.visibility = View.GONE
            }
        } else {
            binding.iconFour.visibility = View.GONE
        }

        // The indicator row comes from the key type KeyTypeFinder finds for the stay's
        // distinction.
        binding.gridLayout.setIndicators(
            KeyTypeFinder.findKeyType(stay.distinction)
        )

        binding.titleView.text = stay.name

        // When neighborhood is empty, labelFour is cleared so a recycled row shows no stale text.
        if (!stay.neighborhood.isNullOrEmpty()) {
            binding.labelFour.text = stay.neighborhood
        } else {
            binding.labelFour.text = ""
        }

        val city: String? = stay.city

        val state: String? = stay.stateProvince
    
        val country: String? = stay.countryName

        // City "Paris", no state and country "France" give "Paris, France". With no country the
        // trailing ", " is dropped.
        var description = ""

        if (!city.isNullOrEmpty()) {
            description = "$city, "
        }

        if (!state.isNullOrEmpty()) {
            description = "$description$state, "
        }

        if (!country.isNullOrEmpty()) {
            description = "$description$country"
        }

        description = description.removeSuffix(", ")

        binding.priceView.text = description

        if (stay.isPlus == true) {
            binding.badgeImage.visibility = View.VISIBLE
        } else {
            binding.badgeImage.visibility = View.GONE
        }

        binding.labelThree.visibility = View.VISIBLE

        // Missing feedbackStats counts as 0.0. A zero score still shows as "0.0" when the stay has
        // a non-empty name and is blank otherwise, and a score of 4.5 shows as "4.5".
        var meterScore: Double = stay.feedbackStats?.meterScore ?: 0.0

        if (meterScore == 0.toDouble()) {
            if (stay.name != null && stay.name?.isNotEmpty() == true) {
                binding.labelThree.text = meterScore.toString()
            } else {
                binding.labelThree.text = ""
            }
        } else {
            binding.labelThree.text = meterScore.toString()
        }

        // A null numReviews counts as 0; statusView, iconOne and topDivider share one visibility.
        if ((stay.numReviews ?: 0L) > 0) {
            binding.statusView.visibility = View.VISIBLE

            binding.iconOne.visibility = View.VISIBLE

            binding.topDivider.visibility = View.VISIBLE

            binding.statusView.text = stay.numReviews.toString()
        } else {
            binding.statusView.visibility = View.GONE

            binding.iconOne.visibility = View.GONE

            // topDivider shows only when there are reviews, and bottomDivider only when there are
            // loves.
            binding.topDivider.visibility = View.GONE
        }

        // A null lovedCount counts as 0; labelTwo, iconSix and bottomDivider share one visibility.
        if ((stay.lovedCount ?: 0) > 0) {
            binding.labelTwo.visibility = View.VISIBLE

            binding.iconSix.visibility = View.VISIBLE

            binding.bottomDivider.visibility = View.VISIBLE

            binding.labelTwo.text = stay.lovedCount.toString()
        } else {
            binding.bottomDivider.visibility = View.GONE
            
            binding.labelTwo.visibility = View.GONE

            binding.iconSix.visibility = View.GONE
        }

        // The bookmark and heart drawables show the state changed by the adapter's
        // onWishListAction and onHotelLove clicks on these two views.
        if (stay.bookmarked) {
            binding.avatarImage.setImageDrawable(
                getDrawable(
                    context,
                    R.drawable.animated_save_pressed
                )
            )
        } else {
            binding.avatarImage.setImageDrawable(
                getDrawable(
                    context,
                    R.drawable.animated_save
                )
            )
        }

        if (stay.loved) {
            binding.bannerImage.setImageDrawable(
                getDrawable(
                    context,
                    R.drawable.animated_heart_fill
                )
            )
        } else {
            binding.bannerImage.setImageDrawable(
                getDrawable(
                    context,
                    R.drawable.animated_heart
                )
            )
        }

        binding.viewModel = stay

        // Applies the viewModel expressions now rather than on the next frame, so the row is
        // complete before it is measured.
        binding.executePendingBindings()
    }

}
