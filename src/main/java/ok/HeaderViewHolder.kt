/*
 * Holds the TextView of a section header row, looked up once when the holder is created, so each
 * bind only sets its text.
 */
package ok

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R

internal class HeaderViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val headerView = itemView.findViewById<TextView>(R.id.header)

    fun bindHeader(header: String) {
        headerView.text = header
    }
}
