/*
 * Shows or hides the no-matches header's subtitle, filling a formatted string resource with the
 * message the adapter stores and passes in.
 */
package app.restaurants.list

import com.telsavel.android.gm21.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    fun getItemView(): View {
        return itemView
    }

    fun showMessage(
        listener: ItemPresenter,
        message: String?
    ) {
        val header = getItemView().findViewById<TextView>(R.id.result)
        // A null message hides the header with GONE so it takes no layout space; any other message
        // is formatted into result_subtitle and shown.
        message?.let {
            header.visibility = View.VISIBLE
            val content = getItemView().context.getString(R.string.result_subtitle, message)
            header.text = content
        } ?: run {
            header.visibility = View.GONE
        }
    }
}
