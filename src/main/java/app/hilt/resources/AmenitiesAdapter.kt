/*
 * Shows a list of strings as one text row each. setModel swaps in the model's tagValue, and
 * onBindViewHolder writes the label at each position.
 */
package app.hilt.resources

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R

/**
 * The rows of the amenities list: one a label of the model's tagValue, in its order.
 */
class AmenitiesAdapter : RecyclerView.Adapter<AmenitiesAdapter.AmenityViewHolder>() {

    /**
     * This stays empty until setModel is called, so the list shows no rows at first.
     */
    private var labels: List<String> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setModel(model: AmenitiesModel) {
        labels = model.tagValue
        // Every row is redrawn, because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewHolder =
        AmenityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_amenity, parent, false))

    override fun getItemCount(): Int = labels.size

    override fun onBindViewHolder(holder: AmenityViewHolder, position: Int) {
        holder.label.text = labels[position]
    }

    class AmenityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The label view is looked up once per holder, not on every bind.
         */
        val label: TextView = itemView.findViewById(R.id.amenity_label)
    }
}
