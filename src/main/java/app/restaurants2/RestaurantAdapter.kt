package app.restaurants2

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.restaurant.RestaurantModel
import app.util.inflateBinding
import app.util.replaceAll

/**
 * Rows 0 to restaurants.size - 1 show restaurants, and the row after them is the footer. There are
 * no rows at all when the list is empty.
 */
class RestaurantAdapter(
    private val restaurants: MutableList<RestaurantModel> = mutableListOf(),
    val onItemSelected: (Int, RestaurantModel?) -> Unit,
    val activity: FragmentActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One extra row for the footer once there is at least one restaurant
    override fun getItemCount(): Int {
        return if (restaurants.isEmpty()) {
            0
        } else restaurants.size + 1
    }

    /**
     * Every position but restaurants.size falls back to the base type 0, which is TYPE_RESTAURANT.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            restaurants.size -> TYPE_FOOTER
            else -> super.getItemViewType(position)
        }
    }

    /**
     * A null list is ignored, so the current rows stay as they are.
     */
    fun setRestaurantList(list: List<RestaurantModel>?) {
        list?.let {
            restaurants.replaceAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * This returns a new list, so callers cannot add or remove the adapter's rows.
     */
    fun getRestaurants(): ArrayList<RestaurantModel> {
        return ArrayList<RestaurantModel>().apply {
            addAll(restaurants)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RestaurantViewHolder -> {
                holder.bind(restaurants[position])
                holder.itemView.setOnClickListener {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows rows that have moved since.
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) onItemSelected(TYPE_RESTAURANT, restaurants[holder.adapterPosition])
                }
            }
            is FooterViewHolder -> {
                holder.itemView.setOnClickListener {
                    onItemSelected(TYPE_FOOTER, null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_RESTAURANT -> {
                RestaurantViewHolder(
                    inflateBinding(R.layout.adapter_nearme_restaurants, parent),
                    activity
                )
            }
            else -> {
                // Any view type other than TYPE_RESTAURANT builds the footer.
                FooterViewHolder(
                    inflateBinding(R.layout.adapter_nearme_restaurants_view_all, parent)
                )
            }
        }
    }

    companion object {
        const val TYPE_RESTAURANT = 0
        const val TYPE_FOOTER = 1
    }
}
