/*
 * Holds the name TextView of a country row, found once for each holder, so each bind only replaces
 * the text.
 */
package ok

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R

internal class ItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val nameView = itemView.findViewById<TextView>(R.id.name)

    fun bindName(name: String) {
        nameView.text = name
    }
}
