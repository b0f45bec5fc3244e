/*
 * Binds one room section: a header image sized to the screen width, a nested vertical list of its
 * rates, and text rows for occupancy, child age limit, bedding and size. Glide loads the image
 * either from the section's image path or from a bundled background drawable, and in both cases
 * the view gets a fixed height. Every bind builds a new HotelRoomAdapter and fills it through
 * updateRooms, so the nested rows always match the current section. Each text view's visibility is
 * set on every path, so a recycled holder carries nothing over.
 */
package app.hotel.rooms

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.getScreenWidth
import app.util.logException
import app.util.scaleWidth
import com.bumptech.glide.Glide
import com.telsavel.android.gm21.R
import hotel.model2.HotelRoomSectionModel as HotelRoomSection
import hotel.model3.HotelDetails
import androidx.core.content.ContextCompat

/**
 * activity is used here only to measure the screen width.
 */
class HotelRoomSectionViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {

    val context: Context
    val container: ConstraintLayout = itemView.findViewById(R.id.room_section_container)
    private val titleView: TextView = itemView.findViewById(R.id.room_section_title)
    private val priceView: TextView = itemView.findViewById(R.id.room_section_price)
    private val descriptionView: TextView = itemView.findViewById(R.id.room_section_description)
    private val extraView: TextView = itemView.findViewById(R.id.room_section_extra)
    private val dateView: TextView = itemView.findViewById(R.id.room_section_date)
    val imageContainer: FrameLayout = itemView.findViewById(R.id.room_image_container)
    private val roomsList: RecyclerView = itemView.findViewById(R.id.room_section_rooms)
    private val photoView: ImageView = itemView.findViewById(R.id.item_room_photo)
    private val photoCaption: TextView = itemView.findViewById(R.id.item_room_photo_caption)

    init {
        context = itemView.context
    }

    fun bindSection(
        searchModel: HotelDetails?,
        model: HotelRoomSection,
        fragment: Fragment,
        position: Int
    ) {
        // image, sized from the screen width
        val fullWidth = getScreenWidth(activity)
        // The height comes from scaleWidth of the full width, and the same pair is used for the
        // URL query and for the view's height.
        val height = scaleWidth(fullWidth)
        if (model.imagesPath.isNullOrEmpty().not()) {
            val pictureUri = "https://${model.imagesPath}?w=$fullWidth&h=$height"
            Glide.with(context).load(pictureUri).centerCrop().placeholder(ContextCompat.getDrawable(context, R.drawable.app_background_gray)).into(photoView)
            photoCaption.visibility = View.GONE
            // New FrameLayout params replace the old ones and their height is then set to the
            // computed value, so the wrap-content height never takes effect.
            photoView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            photoView.layoutParams.height = height
        } else {
            // Without an image path, the local drawable is loaded and resized to the same width
            // and height.
            Glide.with(context).load(ContextCompat.getDrawable(context, R.drawable.bkg))
                .override(fullWidth, height).centerCrop().into(photoView)
            photoCaption.visibility = View.GONE
            photoView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            photoView.layoutParams.height = height
        }
        // rooms
        val adapter = HotelRoomAdapter(fragment)
        adapter.updateRooms(model.listOfRoomRates, model, searchModel)
        roomsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        roomsList.adapter = adapter
        // texts
        titleView.text = model.roomTitle
        // isLmt sections hide all four detail rows and show only the title, the image and the
        // rates.
        if (model.isLmt == false) {
            if (model.occupancyLimit.isNullOrEmpty().not()) {
                var maxOccupancyAdult: String?
                try {
                    // Both the !! and toInt can throw, and the catch covers either. Example: limit
                    // "4" with 2 max adults gives the extended text with 4 and 2; limit "3" with 3
                    // gives the plain text; limit "abc" or a null max is logged and falls back to
                    // the plain text.
                    maxOccupancyAdult = if (model.occupancyLimit!!.toInt() > model.maxOccupancyAdult!!) {
                        context.getString(R.string.hotel_room_occupancy_extended, model.occupancyLimit, model.maxOccupancyAdult.toString())
                    } else {
                        context.getString(R.string.hotel_room_occupancy, model.occupancyLimit)
                    }
                } catch (e: Exception) {
                    e.logException()
                    maxOccupancyAdult = context.getString(R.string.hotel_room_occupancy, model.occupancyLimit)
                }
                priceView.text = maxOccupancyAdult
                priceView.visibility = View.VISIBLE
            } else {
                priceView.visibility = View.GONE
            }
            if (model.readChildAgeLimit().isNullOrEmpty()) {
                descriptionView.visibility = View.GONE
            } else {
                descriptionView.text = context.getString(R.string.hotel_room_kids_age, model.readChildAgeLimit())
                descriptionView.visibility = View.VISIBLE
            }
            if (model.readBeddingOption().isNullOrEmpty()) {
                extraView.visibility = View.GONE
            } else {
                extraView.visibility = View.VISIBLE
                extraView.text = model.readBeddingOption()
            }
            // The room size row is shown even when empty; it is hidden only for isLmt sections.
            dateView.text = model.roomSize
            dateView.visibility = View.VISIBLE
        } else {
            priceView.visibility = View.GONE
            descriptionView.visibility = View.GONE
            extraView.visibility = View.GONE
            dateView.visibility = View.GONE
        }
    }

}
