/*
 * Looks up the views of an item_stay_list row once and fills them from a HotelStayListResponse.
 * The title, check icon, arrow icon and hotel count are chosen from the model's flags.
 */
package app.stays.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.hotellist.HotelStayListResponse
import text.TextUtils

class StayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val context: Context = itemView.context
    /**
     * Public so the adapter can attach the row click listener to it.
     */
    val itemLayout : ConstraintLayout = itemView.findViewById(R.id.item_layout)
    private val nameText = itemView.findViewById<TextView>(R.id.name_text)
    private val checkIcon = itemView.findViewById<ImageView>(R.id.checkIcon)
    private val countText = itemView.findViewById<TextView>(R.id.countText)
    private val arrowIcon = itemView.findViewById<ImageView>(R.id.arrowIcon)

    fun getContext(): Context {
        return context
    }

    fun bind(model: HotelStayListResponse, userName : String?) {
        // A default entry shows the check icon and a title from resources, chosen by whether
        // userName is null or empty. Other entries hide the icon and show their own cleaned name.
        if (model.isDefaultValue) {
            checkIcon.visibility = View.VISIBLE
            if (userName.isNullOrEmpty()) nameText.text = context.resources.getString(R.string.stay_title)
            else nameText.text = context.resources.getString(R.string.hl_title)
        } else {
            checkIcon.visibility = View.GONE
            nameText.text = TextUtils.clean(model.name)
        }
        // isPublicValue may be null. Only true hides the arrow, so both null and false show it.
        if (model.isPublicValue == true) arrowIcon.visibility = View.GONE else arrowIcon.visibility = View.VISIBLE
        // A null hotelsList shows a count of 0.
        val size = model.hotelsList?.size ?: 0
        countText.text = size.toString()
    }
}
