/*
 * Holds the more-matches row view; it binds no data itself.
 */
package app.restaurants.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MoreMatchesViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
}
