/*
 * Binds one PeopleLikeGalleryModel to a CardBinding by setting its item. Taps on cardContent, set
 * through setOnSafeClick with 1000, go to onItemClicked with the bound model.
 */
package app.stays.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import app.restaurantdetails.PeopleLikeGalleryModel
import app.util.setOnSafeClick

class UserViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(user: PeopleLikeGalleryModel, onItemClicked: (PeopleLikeGalleryModel) -> Unit) {
        binding.item = user
        binding.cardContent.setOnSafeClick(1000) { onItemClicked(user) }
    }
}
