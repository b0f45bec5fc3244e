/*
 * Binds a list of price breakdown lines to RecyclerView rows that share one layout, showing each
 * line's date and its amount formatted in a shared currency. setLines replaces both at once and
 * redraws all rows, and until its first call the list is empty.
 */
package pricebreakdown

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.formatFloatCurrencyCents
import com.telsavel.android.gm21.R
import pricing.PriceBreakdownLine

/**
 * The nightly lines of a booking's price breakdown: each night's date and its amount in the
 * booking's currency.
 */
class PriceBreakdownAdapter : RecyclerView.Adapter<PriceBreakdownAdapter.LineHolder>() {

    class LineHolder(itemView: android.view.View) : RecyclerView.ViewHolder(itemView) {
        val dateText: TextView = itemView.findViewById(R.id.price_line_date)
        val amountText: TextView = itemView.findViewById(R.id.price_line_amount)
    }

    private var lines: List<PriceBreakdownLine> = emptyList()
    private var currency: String = ""

    fun setLines(lines: List<PriceBreakdownLine>, currency: String) {
        this.lines = lines
        this.currency = currency
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_price_breakdown_line, parent, false))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        val line = lines[position]
        holder.dateText.text = line.date.orEmpty()
        // A missing date shows as blank and a missing amount is formatted as 0. The currency is
        // whatever setLines received last.
        holder.amountText.text = formatFloatCurrencyCents(line.amount ?: 0f, currency)
    }
}
