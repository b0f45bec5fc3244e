/*
 * Fills one player_controls row from a RestaurantModel. It sets the binding variables, builds a
 * sized image URL for loadImageWithPlaceholder, writes the price and cuisine labels, and routes
 * clicks on the bottom layout to the listener. The adapter calls bind for each item, and each call
 * overwrites what the previous item set, including the click handler.
 */
package app.restaurants

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.PlayerControlsBinding
import app.restaurant.RestaurantModel
import app.util.bindPriceLabel
import app.util.bindRepeatedLabel
import app.util.loadImageWithPlaceholder
import app.util.pxToDp
import com.bumptech.glide.Glide
import viewmodel.ItemPositionViewModel

class RestaurantViewHolder(val binding: PlayerControlsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val context: Context = itemView.context

    @SuppressLint("SetTextI18n")
    fun bind(restaurant: RestaurantModel, listener: RestaurantAdapter.RestaurantClickListener) {
        binding.name = restaurant

        // The position is read once, when bind runs, so it goes stale if the item moves without
        // being rebound.
        val viewModel = ItemPositionViewModel(bindingAdapterPosition)
        binding.viewModel = viewModel


        val pixels = context.resources.getDimension(R.dimen.medium_image_size)
        val width = pixels.pxToDp()
        val height = pixels.pxToDp()

        val image = restaurant.image
        // Width and height come from the same dimension, so w and h are always equal. An empty
        // image string is passed on without a query.
        val imageUrl = if (image.isNotEmpty()) "${image}?w=${width}&h=${height}" else image


        val glideRequest = Glide.with(context)

        loadImageWithPlaceholder(
            binding.imgRestaurantImage,
            glideRequest,
            imageUrl,
            null,
            null,
            binding.imgRestaurantImageLoader,
            binding.rlRestaurantImageLoader
        )

        bindRepeatedLabel(restaurant.priceCategory, restaurant.currencySymbol, binding.albumText)

        bindPriceLabel(
            restaurant.priceCategory,
            restaurant.currencySymbol,
            restaurant.cuisineTypeName,
            binding.tvRestaurantCuisineType,
            false
        )


        // The handler captures the restaurant from this bind and always passes false as the flag.
        // Rebinding the holder replaces it.
        binding.bottomLayout.setOnClickListener { view ->
            RestaurantAdapter.RestaurantClickListener::onRestaurantClick.invoke(
                listener,
                restaurant,
                false
            )
        }

        binding.C()
    }
}
