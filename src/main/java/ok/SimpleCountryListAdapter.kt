/*
 * Shows a single-layout list of StateProvince names, reusing the country row layout, and reports
 * taps through onItemSelected.
 */
package ok

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.StateProvince
import com.telsavel.android.gm21.R

class SimpleCountryListAdapter(
    private val items: List<StateProvince>,
    private val onItemSelected: (StateProvince) -> Unit
) :
    RecyclerView.Adapter<SimpleViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        // Every position uses the same holder type, so viewType is ignored here.
        return SimpleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.country_list_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        holder.bindName(items[position].getName())
        // The listener is replaced on every bind, so a recycled holder reports the entry it was
        // last bound to.
        holder.itemView.setOnClickListener {
            onItemSelected(items[position])
        }
    }
}
