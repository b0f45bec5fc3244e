/*
 * Shows a flat list of section headers and country rows in a RecyclerView. It picks the header or
 * row layout for each position from the item's type, and it reports taps on country rows through
 * onItemSelected.
 */
package ok

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.Country
import com.telsavel.android.gm21.R
import ok.CountryListItemType as PasswordValidationEvent

class CountryListAdapter(
  private val items: List<CountryListItem>,
  private val onItemSelected: (Country) -> Unit
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = items.size

  /**
   * Only HEADER items get TYPE_HEADER, and every other type is drawn as a country row.
   */
  override fun getItemViewType(position: Int): Int =
    if (items[position].type == PasswordValidationEvent.HEADER) TYPE_HEADER else TYPE_ITEM

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      TYPE_HEADER -> HeaderViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.country_section_header, parent, false)
      )
      TYPE_ITEM -> createItemViewHolder(parent)
      else -> createItemViewHolder(parent)
    }

  private fun createItemViewHolder(parent: ViewGroup) = ItemViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.country_list_item, parent, false)
  )

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    // This branches on the holder's class, not on the item's type. A CONTENT item whose country is
    // null shows an empty name.
    when (holder) {
      is ItemViewHolder -> {
        holder.bindName(item.country?.name ?: "")
        holder.itemView.setOnClickListener {
          // Taps on a row whose item has no country do nothing.
          item.country?.let {
            onItemSelected(it)
          }
        }
      }
      is HeaderViewHolder -> holder.bindHeader(item.header ?: "")
    }
  }

  companion object {
    /**
     * The two values only need to differ from each other; RecyclerView hands them back to
     * onCreateViewHolder.
     */
    const val TYPE_HEADER = 1
    const val TYPE_ITEM = 2
  }
}
