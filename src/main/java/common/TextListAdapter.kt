package common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R

/** A row of texts, one a cell: [items] as the page sets them (the inspector's review page's cards). */
class TextListAdapter : RecyclerView.Adapter<TextListAdapter.TextHolder>() {

    var items: List<String> = emptyList()

    class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder =
        TextHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text_list, parent, false) as TextView)

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        holder.text.text = items[position]
    }

    override fun getItemCount(): Int = items.size
}
