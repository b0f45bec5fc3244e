/*
 * Binds a content item into a preview tile. The image height comes from the given width, and the
 * image loads without a fixed request size. The item, article and selected flag go to the binding
 * first, then both the image and the start panel get the derived height. This holder has no
 * try/catch, so an exception from loading reaches the caller.
 */
package app.feed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseRouteItemBinding
import app.editorial.model.EditorialArticle
import app.editorial.model.EditorialContent
import app.util.loadImageWithPlaceholder
import com.bumptech.glide.Glide

class ContentPreviewViewHolder(val binding: BaseRouteItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Width is in pixels. Selection follows the same rule as the card holders: the type must be
     * "article" and the article must not be null.
     */
    fun bind(type: String?, item: EditorialContent, editorialArticle: EditorialArticle?, width: Int) {
        binding.setDetails(item)
        binding.setSummary(editorialArticle)
        binding.setSelected(type == "article" && editorialArticle != null)
        // Image height follows a fixed 1.4 aspect ratio of the given width
        val imageHeight = (width / 1.4).toInt()
        // The division truncates toward zero, so a width of 300 gives 214 (from 214.28), and a
        // width of 280 gives exactly 200.
        binding.ivContent.getLayoutParams().height = imageHeight
        binding.startPanel.getLayoutParams().height = imageHeight
        // The container is hidden on every bind, whatever the item.
        binding.container.setVisibility(View.GONE)
        val context = binding.ivContent.getContext()
        var imageUrl = item.getImageUrlValue()
        if (!imageUrl.startsWith("https://") && !imageUrl.startsWith("http://")) {
            imageUrl = "https://${imageUrl}"
        }
        // Null height and width are passed, so no explicit size is requested for this load.
        binding.ivContent.loadImageWithPlaceholder(Glide.with(context), imageUrl, null, null, binding.ivContentLoader, binding.rlContentLoader)
    }
}

// The preview layout's views under the names this holder uses: the image and its loader.
private val BaseRouteItemBinding.ivContent get() = icon
private val BaseRouteItemBinding.rlContentLoader get() = endPanel
private val BaseRouteItemBinding.ivContentLoader get() = badge
