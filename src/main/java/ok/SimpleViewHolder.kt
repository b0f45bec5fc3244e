/*
 * Wraps a country row view and finds its name TextView once, so each bind only sets the displayed
 * name.
 */
package ok

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R

class SimpleViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val nameView = itemView.findViewById<TextView>(R.id.name)

    fun bindName(name: String) {
        nameView.text = name
    }
}
