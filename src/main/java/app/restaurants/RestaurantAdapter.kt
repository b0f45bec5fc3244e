package app.restaurants

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.PlayerControlsBinding
import app.restaurant.RestaurantModel
import app.util.inflateBinding
import app.util.replaceAll

class RestaurantAdapter(
    var restaurants: MutableList<RestaurantModel> = mutableListOf(),
    private val listener: RestaurantAdapter.RestaurantClickListener
) :
    RecyclerView.Adapter<RestaurantViewHolder>() {

    override fun getItemCount(): Int {
        return restaurants.size
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        // Reads the item at the holder's adapter position rather than at the position argument.
        val pos = holder.adapterPosition
        val albumAlbum = restaurants[pos]
        holder.bind(albumAlbum, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val binding: PlayerControlsBinding = inflateBinding(R.layout.player_controls, parent)
        return RestaurantViewHolder(binding)
    }

    fun updateRestaurants(newRestaurants: List<RestaurantModel>) {
        // The callback holds the same list object as restaurants, so the diff must be calculated
        // before that list is replaced.
        val diffCallback = RestaurantDiffCallback(restaurants, newRestaurants)
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
        // The list is updated after the change notices are dispatched; getItemCount reads it
        // during that dispatch.
        restaurants.replaceAll(newRestaurants)
    }


    interface RestaurantClickListener {
        fun onRestaurantClick(restaurant: RestaurantModel, isMainArtistSpecified: Boolean)
    }
}
