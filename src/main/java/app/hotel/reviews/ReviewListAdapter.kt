/*
 * Shows paged hotel reviews in a RecyclerView. Each row is inflated from item_review and filled by
 * ReviewViewHolder, which also receives the profile-click callback. ReviewDiff decides which rows
 * changed when a new page list arrives.
 */
package app.hotel.reviews

import com.telsavel.android.gm21.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.hotel.review.HotelReviewModel

class ReviewListAdapter(
    private val showCustomerProfile: (String) -> Unit
) : PagingDataAdapter<HotelReviewModel, ReviewViewHolder>(ReviewDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_review, parent, false)
        return ReviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val item = getItem(position)
        // With placeholders on, Paging returns null for positions not yet loaded, and such a row
        // is left unbound until real data arrives.
        if (item != null) {
            holder.bind(item, showCustomerProfile)
        }
    }

    object ReviewDiff : DiffUtil.ItemCallback<HotelReviewModel>() {
        /**
         * Rows match by id, so an edited review keeps its row and only triggers a rebind when
         * areContentsTheSame reports a difference through equals.
         */
        override fun areItemsTheSame(
            oldItem: HotelReviewModel,
            newItem: HotelReviewModel
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: HotelReviewModel,
            newItem: HotelReviewModel
        ): Boolean = oldItem == newItem
    }
}
