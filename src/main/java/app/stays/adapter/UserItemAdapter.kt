/*
 * Shows PeopleLikeGalleryModel cards inflated from R.layout.card and passes the tapped model to
 * onItemClicked.
 */
package app.stays.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.restaurantdetails.PeopleLikeGalleryModel
import app.util.inflateBinding

class UserItemAdapter(
    private val list: List<PeopleLikeGalleryModel>,
    private val onItemClicked: (PeopleLikeGalleryModel) -> Unit
) : RecyclerView.Adapter<UserViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // The lambda ignores the model the holder passes in and looks up list[position] at tap
        // time, using the position captured at bind time.
        holder.bind(list[position]) { onItemClicked(list[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(inflateBinding(R.layout.card, parent))
    }
}
