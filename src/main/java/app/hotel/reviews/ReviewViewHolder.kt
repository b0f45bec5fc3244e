/*
 * Fills one review card from a HotelReviewModel with the arrival date, avatar, first name and one
 * row per question response. A card click passes the customer's user id to a callback. Views are
 * looked up once when the holder is created and reused for every review bound to it.
 */
package app.hotel.reviews

import com.telsavel.android.gm21.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.hotel.review.HotelReviewModel
import app.util.formatArrivalDate
import app.util.logException
import app.util.setOnSafeClick
import com.bumptech.glide.Glide
import logging.Logger

class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val context = itemView.context
    private val titleText: TextView = itemView.findViewById(R.id.txt_title)
    private val subtitleText: TextView = itemView.findViewById(R.id.txt_sub_title)
    private val tagsContainer: LinearLayout = itemView.findViewById(R.id.container_tags)
    private val valueText: TextView = itemView.findViewById(R.id.txt_value)
    private val reviewText: TextView = itemView.findViewById(R.id.txt_review)
    private val avatarImage: ImageView = itemView.findViewById(R.id.img_avatar)
    private val cardView: CardView = itemView.findViewById(R.id.card_view)

    fun bind(
        review: HotelReviewModel,
        showCustomerProfile: (String) -> Unit
    ) {
        // A missing booking or arrival date sends "-" to formatArrivalDate.
        subtitleText.text = formatArrivalDate(
            review.booking?.arrivalDate ?: "-"
        )
        val thumbUrl = review.customer?.thumbnailImagePath
        Logger.info("Thumb Url Info: $thumbUrl")
        // The placeholder drawable is shown while the avatar loads.
        Glide.with(context)
            .load(thumbUrl)
            .placeholder(R.drawable.avatar_placeholder)
            .into(avatarImage)
        // A missing customer or first name clears the title, so no name from an earlier review
        // remains.
        titleText.text = review.customer?.firstName ?: ""
        // Holders are recycled, so without this the rows of earlier reviews would pile up under
        // the new one.
        tagsContainer.removeAllViews()
        // With no question responses, nothing is inflated and the tag container is left empty.
        if (!review.reviewQuestionResponses.isNullOrEmpty()) {
            review.reviewQuestionResponses?.forEach { questionResponse ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_review_questions, null)
                val labelValue = view.findViewById<TextView>(R.id.txt_label)
                val valueTextView = view.findViewById<TextView>(R.id.txt_value)
                // Question ids 1, 2 and 3 take localized labels, so id 2 shows R.string.food. Any
                // other id, or a null question, shows the question's own text.
                when (questionResponse.reviewQuestion?.id) {
                    1L -> {
                        labelValue.text = context.getString(R.string.overall)
                    }

                    2L -> {
                        labelValue.text = context.getString(R.string.food)
                    }

                    3L -> {
                        labelValue.text = context.getString(R.string.ambience)
                    }

                    else -> {
                        labelValue.text = questionResponse.reviewQuestion?.question
                    }
                }
                // The response is shown as given, next to its label.
                valueTextView.text = questionResponse.response
                tagsContainer.addView(view)
            }
        }
        cardView.setOnSafeClick(500) {
            try {
                // A missing customer or user id sends an empty string, and any exception thrown by
                // the callback is logged instead of reaching the click handler.
                showCustomerProfile.invoke((review.customer?.userId ?: "").toString())
            } catch (e: Exception) {
                logException(e)
            }
        }
    }
}
