/*
 * Binds one RestaurantListItem into a card row. Icon sizes, backgrounds and the delete markers
 * come from the item flags and the isEdit argument, and everything else comes from the optional
 * details object. The right-hand block and both photo requests are sized from half the screen
 * width minus a fixed offset, so the photos are asked for at the size they are shown. When details
 * is present it fills the badge, the availability and website icons, up to two photos, the title,
 * the cuisine, the address and the booking image; when details is null those views are cleared.
 * Every branch sets its view both ways, so a recycled row keeps nothing from its previous item.
 */
package restaurant.list

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.restaurants.lists.RestaurantListItem
import app.util.RestaurantType
import app.util.getReservationIcon
import app.util.getScreenWidth
import app.util.isContactValid
import app.util.isTrue
import app.util.loadImageWithPlaceholder
import com.bumptech.glide.Glide
import com.telsavel.android.gm21.utils.toRestaurantType
import com.telsavel.android.gm21.R
import androidx.core.content.ContextCompat

/**
 * activity is used only to read the screen width. Several views are public for use outside bind,
 * and bind itself never touches editLayout, cntrTableExcluded or statusIcon.
 */
class RestaurantItemViewHolder(val activity: Activity, itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context

    val mainLayout: ConstraintLayout = itemView.findViewById(R.id.mainLayout)
    val lytBackGround: ConstraintLayout = itemView.findViewById(R.id.lytBackGround)
    val editLayout: ConstraintLayout = itemView.findViewById(R.id.editLayout)

    val mapLayout: ConstraintLayout = itemView.findViewById(R.id.mapLayout)
    val photoImage: ImageView = itemView.findViewById(R.id.photoImage)

    val cntrTableExcluded: Button = itemView.findViewById(R.id.cntrTableExcluded)
    val cntrDeleted: RelativeLayout = itemView.findViewById(R.id.cntrDeleted)
    val cntrTableExcluded_ic: RelativeLayout = itemView.findViewById(R.id.cntrTableExcluded_ic)

    val statusIcon: ImageButton = itemView.findViewById(R.id.statusIcon)

    private val lytParentRight: ConstraintLayout = itemView.findViewById(R.id.lytParentRight)
    private val restaurantTitleTextView = itemView.findViewById<TextView>(R.id.restaurantTitleTextView)
    private val restaurantSubTitleTextView = itemView.findViewById<TextView>(R.id.restaurantSubTitleTextView)
    private val restaurantAddressTextView = itemView.findViewById<TextView>(R.id.restaurantAddressTextView)
    private val distinction: ImageView = itemView.findViewById(R.id.distinction)
    val imgAvailable: TextView = itemView.findViewById(R.id.imgAvailable)
    val imgViewWebSite: ImageView = itemView.findViewById(R.id.imgViewWebSite)

    val imgViewGoogleMap: ImageView = itemView.findViewById(R.id.imgViewGoogleMap)

    val imgViewWazeMap: ImageView = itemView.findViewById(R.id.imgViewWazeMap)

    val imgViewMState: ImageView = itemView.findViewById(R.id.imgViewMState)

    val imgViewBookmark: ImageView = itemView.findViewById(R.id.imgViewBookmark)
    private val imgRestaurantListsDetailsImageOne = itemView.findViewById<ImageView>(R.id.imgRestaurant1)
    private val imgRestaurantListsDetailsImageTwo = itemView.findViewById<ImageView>(R.id.imgRestaurant2)
    private val imgRestaurantListsDetailsImageOneLoader = itemView.findViewById<ImageView>(R.id.imgSpinner1)
    private val imgRestaurantListsDetailsImageTwoLoader = itemView.findViewById<ImageView>(R.id.imgSpinner2)
    private val rlRestaurantListsDetailsImageOneLoader =
        itemView.findViewById<RelativeLayout>(R.id.cntrRestaurantImageView1)
    private val rlRestaurantListsDetailsImageTwoLoader =
        itemView.findViewById<RelativeLayout>(R.id.cntrRestaurantImageView2)

    private val label_sustainable_description =
        itemView.findViewById<TextView>(R.id.label_sustainable_description)


    fun bind(item: RestaurantListItem, isEdit: Boolean) {

        // getDimension returns pixels as a float, and toInt truncates it, so 31.7 px becomes 31.
        // The five icons get the same square size on every bind, and their params objects are
        // changed in place without being reassigned.
        val iconSize = context.resources.getDimension(R.dimen.list_item_mgdm_icon_size).toInt()

        imgViewGoogleMap.layoutParams.width = iconSize
        imgViewGoogleMap.layoutParams.height = iconSize

        imgViewWazeMap.layoutParams.width = iconSize
        imgViewWazeMap.layoutParams.height = iconSize

        imgViewWebSite.layoutParams.width = iconSize
        imgViewWebSite.layoutParams.height = iconSize

        imgViewMState.layoutParams.width = iconSize
        imgViewMState.layoutParams.height = iconSize

        imgViewBookmark.layoutParams.width = iconSize
        imgViewBookmark.layoutParams.height = iconSize

        val restaurantModel = item.details

        // Because of the nullable chain, a null details object reaches isTrue as null.
        if (isTrue(restaurantModel?.sustainableGastronomy)) {
            label_sustainable_description.visibility = View.VISIBLE
        } else {
            label_sustainable_description.visibility = View.GONE
        }

        // The delete marker needs both edit mode and the item's wantedToEdit flag, so outside edit
        // mode it stays hidden even when wantedToEdit is set.
        if (isEdit && item.wantedToEdit) cntrDeleted.visibility = View.VISIBLE
        else cntrDeleted.visibility = View.GONE

        // lytBackGround gets the card color in both modes. Only mainLayout changes: it takes the
        // card color in edit mode and the background color otherwise.
        if (isEdit) {
            lytBackGround.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_background_card
                )
            )
            mainLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_background_card
                )
            )
        } else {
            lytBackGround.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_background_card
                )
            )
            mainLayout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_background_color
                )
            )
        }

        // wantedToDelete is checked whatever isEdit is, so this marker can show outside edit mode.
        if (item.wantedToDelete) cntrTableExcluded_ic.visibility = View.VISIBLE
        else cntrTableExcluded_ic.visibility = View.GONE

        // The cast requires lytParentRight to sit in a ConstraintLayout, or a ClassCastException
        // is thrown. For example, a 1081 px screen gives halfScreenWidth 540 after integer
        // division; if dp_35 is, say, 92 px, the height is 448. Assigning layoutParams asks for a
        // new layout pass, while invalidate only asks for a redraw.
        val params = lytParentRight.layoutParams as ConstraintLayout.LayoutParams

        val halfScreenWidth = getScreenWidth(activity) / 2
        val hHeight = halfScreenWidth - context.resources.getDimensionPixelOffset(R.dimen.dp_35)
        params.height = hHeight
        lytParentRight.layoutParams = params
        lytParentRight.invalidate()

        // When details is null the run block below clears the views this block sets.
        restaurantModel?.let {
            val type: RestaurantType = toRestaurantType(it.distinction?.name ?: "")

            // Only the four Michelin types show a badge. Each one sets visibility along with the
            // drawable, because a recycled row may have left the badge hidden.
            when (type) {

                RestaurantType.RESTAURANT_TYPE_MICHELIN_ONE_STAR -> {
                    distinction.visibility = View.VISIBLE
                    distinction.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_one
                        )
                    )
                }

                RestaurantType.RESTAURANT_TYPE_MICHELIN_TWO_STAR -> {
                    distinction.visibility = View.VISIBLE
                    distinction.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_two
                        )
                    )
                }

                RestaurantType.RESTAURANT_TYPE_MICHELIN_THREE_STAR -> {
                    distinction.visibility = View.VISIBLE
                    distinction.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_three
                        )
                    )
                }

                RestaurantType.RESTAURANT_TYPE_MICHELIN -> {
                    distinction.visibility = View.VISIBLE
                    distinction.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_star
                        )
                    )
                }

                else -> {
                    // The drawable is cleared as well as hidden, so the view does not keep the
                    // previous restaurant's badge.
                    distinction.setImageDrawable(null)
                    distinction.visibility = View.GONE
                }
            }

            // newTable is nullable, and only an explicit true shows the marker; null and false
            // both hide it. INVISIBLE keeps the marker's space in the layout, unlike the GONE used
            // for the website icon.
            if (restaurantModel.newTable == true) imgAvailable.visibility = View.VISIBLE
            else imgAvailable.visibility = View.INVISIBLE

            if (!restaurantModel.website.isNullOrEmpty()) imgViewWebSite.visibility = View.VISIBLE
            else imgViewWebSite.visibility = View.GONE

            // This repeats the hHeight sum, so the requested photo size matches the height set on
            // the right-hand block, for example 448 in the case above.
            val imageSize = halfScreenWidth - context.resources.getDimensionPixelOffset(R.dimen.dp_35)
            var url = ""

            if (!restaurantModel.restaurantImages.isNullOrEmpty()) {
                url = restaurantModel.restaurantImages.get(0).url ?: ""
            }

            // The size query is added only to a non-empty url. With imageSize 448, the text
            // ?w=448&h=448 goes on the end, and an empty url stays empty.
            url = if (url.isNotEmpty()) (url + "?w=" + imageSize + "&h=" + imageSize) else url

            // The first photo is loaded on every bind, with an empty url when there are no images,
            // while the second photo is hidden instead. Both loads pass their spinner image and
            // its container to the helper along with the target view.
            imgRestaurantListsDetailsImageOne.loadImageWithPlaceholder(
                Glide.with(context),
                url,
                null,
                null,
                imgRestaurantListsDetailsImageOneLoader,
                rlRestaurantListsDetailsImageOneLoader
            )

            // A second photo needs at least two entries and a non-empty url at index 1. Otherwise
            // its view is set to GONE and no load starts.
            if (restaurantModel.restaurantImages != null && restaurantModel.restaurantImages.size > 1) {
                var url2 = restaurantModel.restaurantImages[1].url ?: ""
                if (url2.isNotEmpty()) {
                    url2 = url2 + "?w=" + imageSize + "&h=" + imageSize

                    imgRestaurantListsDetailsImageTwo.loadImageWithPlaceholder(
                        Glide.with(context),
                        url2,
                        null,
                        null,
                        imgRestaurantListsDetailsImageTwoLoader,
                        rlRestaurantListsDetailsImageTwoLoader
                    )

                    imgRestaurantListsDetailsImageTwo.visibility = View.VISIBLE
                } else {
                    imgRestaurantListsDetailsImageTwo.visibility = View.GONE
                }
            } else {
                imgRestaurantListsDetailsImageTwo.visibility = View.GONE
            }

            // A null name or cuisine label is shown as empty text, which replaces any text left
            // over from a recycled row.
            restaurantTitleTextView.text = restaurantModel.name ?: ""

            restaurantSubTitleTextView.text = restaurantModel.cuisine?.label ?: ""

            // Address example: city Paris and country France give Paris, France. City alone gives
            // Paris with a trailing comma and space, country alone gives France, and neither gives
            // empty text.
            val sb = StringBuilder()

            if (restaurantModel.city?.name?.isNotEmpty() == true) sb.append(restaurantModel.city?.name).append(
                ", "
            )

            if (restaurantModel.country?.name?.isNotEmpty() == true) sb.append(restaurantModel.country?.name)

            restaurantAddressTextView.text = sb.toString()

            // The booking image shows only when bookingModel exists, its url is non-empty and
            // isContactValid accepts it; any other case hides mapLayout. The inner let reads url
            // again and does nothing if url is null by then.
            if (restaurantModel.bookingModel != null && restaurantModel.bookingModel?.url.isNullOrEmpty()
                    .not() && isContactValid(restaurantModel.bookingModel)
            ) {
                restaurantModel.bookingModel?.url?.let { url ->
                    mapLayout.visibility = View.VISIBLE
                    loadImage(photoImage, url)
                }
            } else {
                mapLayout.visibility = View.GONE
            }

        } ?: run {
            distinction.setImageDrawable(null)
            distinction.visibility = View.GONE
            imgAvailable.visibility = View.INVISIBLE
            imgViewWebSite.visibility = View.GONE
            // As in the details branch with no images, the first photo still gets a load with an
            // empty url, so the helper handles its spinner views the same way.
            imgRestaurantListsDetailsImageOne.loadImageWithPlaceholder(
                Glide.with(context),
                "",
                null,
                null,
                imgRestaurantListsDetailsImageOneLoader,
                rlRestaurantListsDetailsImageOneLoader
            )
            // The second photo is hidden rather than loaded, matching the details branch when
            // there is no second image.
            imgRestaurantListsDetailsImageTwo.visibility = View.GONE
            restaurantTitleTextView.text = ""
            restaurantSubTitleTextView.text = ""
            restaurantAddressTextView.text = ""
            mapLayout.visibility = View.GONE
        }

        // These are two separate flags. bookmarked picks the list icon on imgViewMState, and loved
        // picks the bookmark icon on imgViewBookmark. Both set a drawable in either case, so no
        // icon carries over.
        if (item.bookmarked) imgViewMState.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_list_filled
            )
        )
        else imgViewMState.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.icon_list
            )
        )

        if (item.loved) imgViewBookmark.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_bookmark
            )
        )
        else imgViewBookmark.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_bookmark_border
            )
        )

    }
    
    /**
     * The url is only passed to getReservationIcon, which chooses a drawable; nothing is
     * downloaded, and the result is set directly as the image.
     */
    private fun loadImage(view: ImageView, url: String) {
        val errorDrawable = getReservationIcon(context, url)
        view.setImageDrawable(errorDrawable)
    }
}
