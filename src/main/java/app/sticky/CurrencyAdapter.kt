/*
 * Shows a RecyclerView list of currencies that mixes header rows with selectable currency rows,
 * picking the type from each item's sticky flag. Binding checks the row whose code equals
 * selectedCode. Tapping any view in a row's group clears earlier selection flags, records the new
 * code, reports the item to the listener and schedules a full redraw. Header holders expose their
 * item's code through ValueProvider.
 */
package app.sticky

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.currency.CurrencyItem
import app.util.ResultListener
import app.util.ValueProvider
import app.util.ViewType
import com.telsavel.android.gm21.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CurrencyAdapter(
    listener: ResultListener<CurrencyItem>,
    var selectedCode: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View types are ViewType ordinals, so getItemViewType and onCreateViewHolder must both
         * compare against these two values.
         */
        val STICKY_VIEW_TYPE = ViewType.STICKY.ordinal
        val DATA_VIEW_TYPE = ViewType.DATA.ordinal
    }

    /**
     * Holds the pending redraw so that a newer tap cancels the older one and only one redraw runs.
     */
    private var clearJob: Job? = null
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private var listener: ResultListener<CurrencyItem>? = listener
    var items: List<CurrencyItem> = emptyList()

    open inner class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.currencyNameTextView)
        val codeView: TextView = itemView.findViewById(R.id.currencyCodeTextView)
        val checkBox: CheckBox = itemView.findViewById(R.id.selectionCheckBox)
        val currencyGroup = itemView.findViewById<Group>(R.id.containerGroup)
    }


    inner class StickyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        ValueProvider {
        val textView: TextView = itemView.findViewById(R.id.stickyNameTextView)

        /**
         * Reads the position at call time, and returns an empty string while the holder has
         * NO_POSITION instead of indexing items.
         */
        override fun getValue(): String {
            return if (adapterPosition != RecyclerView.NO_POSITION) {
                items[adapterPosition].codeValue
            } else {
                ""
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun clearPreviousSelection() {
        // Only the selected field is reset here; the redraw rebuilds the checkboxes from
        // selectedCode.
        items.forEachIndexed { index, item ->
            if (item.selectedFlag) items[index].selected = false
        }
        clearJob?.cancel()
        // The redraw runs after the click handler has set the new selectedCode, so the rebind
        // checks the new row. Two taps within 5 ms give a single redraw.
        clearJob = scope.launch {
            delay(5)
            notifyDataSetChanged()
        }
    }

    // Attaches the same click handler to every view referenced by the group
    private fun setClickListeners(container: Group, click: (View) -> Unit) {
        val ids = container.referencedIds
        for (id in ids) {
            (container.parent as View).findViewById<View>(id).setOnClickListener {
                click(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].stickyFlag) STICKY_VIEW_TYPE
        else DATA_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CurrencyViewHolder) {

            holder.nameView.text = items[position].nameValue
            holder.codeView.text = items[position].symbolValue

            // Rows match by code rather than by position, so the check follows its currency when
            // the list changes. Non-matching rows are unchecked explicitly because holders are
            // reused.
            if (selectedCode == items[position].codeValue) {
                items[position].selected = true
                holder.checkBox.isChecked = true
            } else {
                holder.checkBox.isChecked = false
            }

            setClickListeners(holder.currencyGroup) {
                // The position is read at click time, because the position used at bind time may
                // be stale after inserts or moves.
                val clickedPosition = holder.adapterPosition
                if (clickedPosition == RecyclerView.NO_POSITION) return@setClickListeners
                clearPreviousSelection()
                items[clickedPosition].selected = true
                selectedCode = items[clickedPosition].codeValue
                listener!!.onResult(items[clickedPosition])
            }

        } else if (holder is StickyViewHolder) {
            holder.textView.text = items[position].codeValue
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the sticky id produces a currency row.
        return if (viewType == STICKY_VIEW_TYPE) {
            StickyViewHolder(
                inflater.inflate(
                    R.layout.sticky_item,
                    parent,
                    false
                )
            )
        } else CurrencyViewHolder(
            inflater.inflate(
                R.layout.currency_item,
                parent,
                false
            )
        )
    }

}
