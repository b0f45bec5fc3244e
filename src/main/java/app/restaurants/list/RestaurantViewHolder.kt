/*
 * Binds one restaurant card: hands the listener, the model and the position to the data-binding
 * layout, loads the image with size parameters, and wires debounced clicks for the card body, the
 * heart and the list icon. Each click handler reads the holder's adapter position when clicked,
 * not the bound position, and ignores the click once the row has left the adapter.
 */
package app.restaurants.list

import com.telsavel.android.gm21.R
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardGridBinding
import app.restaurant.RestaurantModel
import app.util.loadImageWithPlaceholder
import app.util.setOnSafeClick
import com.bumptech.glide.Glide
import androidx.databinding.ObservableInt as ItemPosition

/**
 * ViewHolder class to bind the data item.
 */
class RestaurantViewHolder(
    private val binding: CardGridBinding,
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(position: Int, data: RestaurantModel, bindingListener: ItemPresenter) {
        binding.cardActions = bindingListener
        binding.cardState = data
        binding.cardData = ItemPosition(position)
        val context = binding.imgRestaurantImage.context
        val width = context.resources.getDimension(R.dimen.normal_padding).toInt()
        val height = context.resources.getDimension(R.dimen.normal_padding).toInt()
        val corner = context.resources.getDimension(R.dimen.normal_padding_semi_small).toInt()
        // A non-empty image path gets width and height query parameters from dimension resources
        // converted to whole pixels; otherwise the path goes to the loader unchanged.
        val imageUrl =
            if (data.image.isNotEmpty()) "${data.image}?w=$width&h=$height" else data.image

        binding.imgRestaurantImage.loadImageWithPlaceholder(
            Glide.with(context),
            imageUrl,
            corner,
            corner,
            binding.imgRestaurantImageLoader,
            binding.rlRestaurantImageLoader
        )
        // The list icon gets a longer debounce window than the card body and the heart.
        val listenerDebounce = 1000
        val secondDebounce = 1200
        binding.clRestaurantMetaDataTop.setOnSafeClick(listenerDebounce) {
            val currentPosition = adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnSafeClick
            bindingListener.onItemClick(data, currentPosition, false)
        }
        binding.ivIconHeart.setOnSafeClick(listenerDebounce) {
            val currentPosition = adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnSafeClick
            // The heart image is flipped from the model's current isLoved value before the
            // listener is told, so it shows the new state right away.
            if (data.isLoved) binding.ivIconHeart.setImageResource(R.drawable.ic_heart) else binding.ivIconHeart.setImageResource(
                R.drawable.ic_heart_filled
            )
            bindingListener.onHeartClick(data, currentPosition, false)
        }
        binding.ivIconList.setOnSafeClick(secondDebounce) {
            val currentPosition = adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnSafeClick
            bindingListener.onListClick(data, currentPosition, false)
        }

        // Applies the pending binding values now, so the row shows the new data during this bind
        // instead of on a later frame.
        binding.executePendingBindings()
    }
}
