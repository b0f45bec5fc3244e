/*
 * Shows a row of profile pictures in rounded cards and reports the model of a tapped card through
 * the showCustomerProfile callback. setPeopleLikeGalleryModelList replaces the list and redraws
 * every item. onBindViewHolder then loads each picture with Glide at the avatar size.
 */
package hilt.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.restaurantdetails.PeopleLikeGalleryModel
import app.util.DpConverter
import app.util.logException
import app.util.pxToDp
import app.util.setOnSafeClick
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class PeopleLikeGalleryAdapter(val showCustomerProfile:(PeopleLikeGalleryModel)->Unit) : RecyclerView.Adapter<PeopleViewHolder>() {

    /**
     * Must be set through setPeopleLikeGalleryModelList before the adapter is asked for its count,
     * because reading a lateinit field before it is assigned throws.
     */
    private lateinit var peopleLikeGalleryModelList: List<PeopleLikeGalleryModel>

    override fun getItemCount(): Int {
        return peopleLikeGalleryModelList.size
    }

    fun setPeopleLikeGalleryModelList(peopleLikeGalleryModelList: List<PeopleLikeGalleryModel>) {
        this.peopleLikeGalleryModelList = peopleLikeGalleryModelList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PeopleViewHolder, position: Int) {
        val placeholder = ContextCompat.getDrawable(holder.context, R.drawable.img_placeholder_sm)
        // The card_avatar dimension is read in pixels and converted by pxToDp, and the result sets
        // both the width and height query values of the image URL.
        val width = holder.context.resources.getDimension(R.dimen.card_avatar).pxToDp()
        val imageURL = "${peopleLikeGalleryModelList[position].imagePath}?w=$width&h=$width"
        // Images are center-cropped, then given corners of 24 dp converted to pixels for this
        // device.
        val options = RequestOptions().centerCrop().transform(RoundedCorners(DpConverter.dpToPx(holder.context, 24f)))
        Glide.with(holder.imageView.context)
            .load(imageURL)
            .placeholder(placeholder)
            .error(placeholder)
            .apply(options)
            .into(holder.imageView)
        // Uses the position captured at bind time. Any exception from the lookup or the callback
        // is logged.
        holder.card.setOnSafeClick(1000){
            try {
                showCustomerProfile(peopleLikeGalleryModelList[position])
            }catch(e: Exception){
                e.logException()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PeopleViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_people_like_gallery,
            parent,
            false
        )
    )
}
