/*
 * Fills one row from a RestaurantListModel. A default list gets the check mark and a fixed title
 * chosen by whether directory is present, while any other list hides the check and shows its
 * formatted name. imViewShowLess is hidden for public lists, and the count text is the number of
 * restaurants the list holds. Each branch sets visibility and text both ways, so a recycled row
 * keeps nothing from its last model.
 */
package restaurant.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.format.formatName
import app.restaurants.lists.RestaurantListModel
import com.telsavel.android.gm21.R

class FilterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context

    val lytParentItem: ConstraintLayout = itemView.findViewById(R.id.lytParentItem)
    private val textViewDis = itemView.findViewById<TextView>(R.id.textViewDis)

    private val imViewShowLess = itemView.findViewById<ImageView>(R.id.imViewShowLess)
    private val firstRowMainListTextView = itemView.findViewById<TextView>(R.id.firstRowMainListTextView)
    private val imgCheck = itemView.findViewById<ImageView>(R.id.imgCheck)

    fun bind(model: RestaurantListModel, directory: String?) {

        if (model.isDefault) {
            imgCheck.visibility = View.VISIBLE

            // Only whether directory is null is tested here; its text is never read.
            if (directory!=null) {
                firstRowMainListTextView.text = context.resources.getString(R.string.label_established_by)
            }
            else {
                firstRowMainListTextView.text = context.resources.getString(R.string.header_title_restaurant_my_lists)

            }
        } else {
            imgCheck.visibility = View.GONE
            firstRowMainListTextView.text = formatName(model.name)
        }

        if (model.isPublic) imViewShowLess.visibility = View.GONE
        else imViewShowLess.visibility = View.VISIBLE

        textViewDis.text = model.restaurants.size.toString()

    }

}
