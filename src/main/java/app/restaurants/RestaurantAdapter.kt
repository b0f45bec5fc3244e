/*
 * Shows a mutable list of RestaurantModel items in a RecyclerView, inflating a player_controls
 * binding for each holder and binding each row to its item and the click listener.
 * updateRestaurants diffs the old and new lists, rewrites the held list, then sends the change
 * notices.
 */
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
        // Reads the item at the position argument.
        val pos = position
        val albumAlbum = restaurants[pos]
        holder.bind(albumAlbum, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val binding: PlayerControlsBinding = inflateBinding(R.layout.player_controls, parent)
        return RestaurantViewHolder(binding)
    }

    fun updateRestaurants(newRestaurants: List<RestaurantModel>) {
        // The callback keeps a reference to this same list object, so the diff must finish here,
        // while it still holds the old items, before the list is overwritten.
        val diffCallback = RestaurantDiffCallback(restaurants, newRestaurants)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is updated before the change notices are dispatched; getItemCount reads it
        // during that dispatch.
        restaurants.replaceAll(newRestaurants)
        diffResult.dispatchUpdatesTo(this)
    }


    interface RestaurantClickListener {
        /**
         * In the shown holder the flag is always passed as false.
         */
        fun onRestaurantClick(restaurant: RestaurantModel, isMainArtistSpecified: Boolean)
    }
}
