package app.restaurants2

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.CardItemBinding7
import app.restaurant.RestaurantModel
import app.util.RestaurantType
import app.util.formatFloatCurrency
import app.util.isSustainableGastronomy
import app.util.pxToDp
import com.bumptech.glide.Glide
import com.telsavel.android.gm21.utils.toRestaurantType
import androidx.core.content.ContextCompat

class RestaurantViewHolder(
    val binding: CardItemBinding7,
    val activity: FragmentActivity,
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = itemView.context

    fun bind(restaurant: RestaurantModel) {
        // The thumbnail is shown only for sustainable gastronomy restaurants.
        if (isSustainableGastronomy(restaurant.greenStar)) {
            binding.thumbnail.visibility = View.VISIBLE
        } else {
            binding.thumbnail.visibility = View.GONE
        }

        // When newTable is not 1, a green-star card collapses the price (GONE). Other cards keep
        // its space (INVISIBLE) so the layouts stay aligned.
        if (restaurant.newTable != 1) {
            if (isSustainableGastronomy(restaurant.greenStar)) {
                binding.priceText.visibility = View.GONE
            } else {
                binding.priceText.visibility = View.INVISIBLE
            }
        } else {
            binding.priceText.visibility = View.VISIBLE
        }

        val res = when (toRestaurantType(restaurant.michelinAward)) {
            RestaurantType.RESTAURANT_TYPE_MICHELIN -> R.drawable.michelin_restaurant_white
            RestaurantType.RESTAURANT_TYPE_MICHELIN_ONE_STAR -> R.drawable.michelin_one_star_white
            RestaurantType.RESTAURANT_TYPE_MICHELIN_TWO_STAR -> R.drawable.michelin_two_stars_white
            RestaurantType.RESTAURANT_TYPE_MICHELIN_THREE_STAR -> R.drawable.michelin_three_stars_white
            else -> null
        }
        // Awards without a matching drawable get no icon. The icon is hidden the same way as the
        // price.
        if (res != null) {
            binding.arrowIcon.setImageDrawable(ContextCompat.getDrawable(context, res))
            binding.arrowIcon.visibility = View.VISIBLE
        } else {
            if (restaurant.newTable != 1) {
                if (isSustainableGastronomy(restaurant.greenStar)) {
                    binding.arrowIcon.visibility = View.GONE
                } else {
                    binding.arrowIcon.visibility = View.INVISIBLE
                }
            } else {
                binding.arrowIcon.visibility = View.GONE
            }
        }

        binding.item = restaurant

        // This shows "min - max", with both ends formatted in the restaurant's currency.
        restaurant.price?.let {
            formatFloatCurrency(it.low, restaurant.currency)
                .plus(" - ").plus(
                    formatFloatCurrency(it.high, restaurant.currency)
                )?.let { price ->
                    binding.countText.text = price
                }
        }

        // Load thumbnail
        val imageSize = context.resources.getDimension(R.dimen.photo_item_size)
            .pxToDp()

        // Height uses the same dimension as width, so the requested image is square.
        val imageSize2 = context.resources.getDimension(R.dimen.photo_item_size)
            .pxToDp()

        // Size parameters are only appended to a real image path. An empty path is passed through
        // unchanged.
        val url = when (restaurant.image.isNotEmpty()) {
            true -> "${restaurant.image}?w=$imageSize&h=$imageSize2"
            false -> restaurant.image
        }

        val placeholder = ContextCompat.getDrawable(context, R.drawable.default_placeholder_mds)

        Glide.with(context)
            .load(url)
            .placeholder(placeholder)
            .into(binding.icon)

        // This applies the new item now, so a recycled row does not briefly show the previous
        // restaurant.
        binding.executePendingBindings()
    }
}
