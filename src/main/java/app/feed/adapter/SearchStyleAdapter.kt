/*
 * Shows the content entries of one EditorialItem group in a single layout chosen by itemStyle.
 * onCreateViewHolder inflates the card layout for that style, and onBindViewHolder casts the
 * holder to the matching type and binds one entry with the group's title, article item and sizing
 * values. Every row click reports its own content entry through onItemClicked.
 */
package app.feed.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.BaseRouteItemBinding
import app.databinding.CardItemBinding
import app.databinding.ItemDetailBinding2
import app.editorial.model.EditorialContent
import app.editorial.model.EditorialItem
import app.editorial.model.EditorialItemStyle
import app.feed.ArticleCardViewHolder
import app.feed.ContentCardViewHolder
import app.feed.ContentPreviewViewHolder
import app.feed.articleItem
import app.feed.contentItems
import app.feed.typeValue
import app.util.inflateBinding
import app.util.setOnSafeClick

class SearchStyleAdapter(
    private val itemStyle: EditorialItemStyle,
    private val columnCount: Int,
    private val spacing: Int,
    private val imageWidth: Int,
    private val itemGroup: EditorialItem?,
    private val onItemClicked: ((EditorialContent?) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null group or a null content list gives zero rows.
     */
    override fun getItemCount() = itemGroup?.contentItems?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subItems = itemGroup?.contentItems ?: arrayListOf()
        val typeValue = itemGroup?.typeValue
        val articleItem = itemGroup?.articleItem
        // The title is typeValue passed through toKey in the EditorialItem companion scope; it is
        // null when the group or its typeValue is null.
        val title = typeValue?.let { with(EditorialItem) { it.toKey() } }
        // The handler captures position at bind time, so each row reports the entry it was last
        // bound to.
        holder.itemView.setOnSafeClick(2000) {
            onItemClicked(subItems[position])
        }
        // Because of the as? casts, a holder of an unexpected type is silently left unbound; each
        // case here must match the holder created for the same style.
        when (itemStyle) {
            // The final flag is true only for the last row of a group with more than one entry.
            // With 3 entries, position 2 is flagged; with a single entry, no row is.
            EditorialItemStyle.STYLE_MULTI_1_IMAGE -> (holder as? ArticleCardViewHolder)?.bind(
                title,
                subItems[position], articleItem,
                columnCount, spacing,
                (position == itemCount - 1) && (subItems.size != 1)
            )

            EditorialItemStyle.STYLE_MULTI_2_ITEM_1_IMAGE -> (holder as? ContentCardViewHolder)?.bind(
                title,
                subItems[position], articleItem,
                columnCount, spacing, imageWidth,
                (position == itemCount - 1) && (subItems.size != 1)
            )
            // The single-image style receives no spacing, image width or last-row flag.
            EditorialItemStyle.STYLE_SINGLE_IMAGE -> (holder as? ContentPreviewViewHolder)?.bind(
                title,
                subItems[position], articleItem,
                columnCount
            )
        }
    }

    /**
     * viewType is ignored, since every row in this adapter uses the same holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each inflated binding is cast to the binding class its holder's constructor takes.
        return when (itemStyle) {
            EditorialItemStyle.STYLE_MULTI_1_IMAGE -> ArticleCardViewHolder(
                inflateBinding(R.layout.item_editorial_content_multi_1_image, parent) as CardItemBinding
            )

            EditorialItemStyle.STYLE_MULTI_2_ITEM_1_IMAGE -> ContentCardViewHolder(
                inflateBinding(R.layout.item_editorial_content_multi_2_item_1_image, parent) as ItemDetailBinding2
            )

            EditorialItemStyle.STYLE_SINGLE_IMAGE -> ContentPreviewViewHolder(
                inflateBinding(R.layout.item_editorial_content_single_image, parent) as BaseRouteItemBinding
            )
        }
    }
}
