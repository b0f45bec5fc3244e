/*
 * Binds one editorial content item into a detail card, with the same two branches as the article
 * card but on a different layout. Here the item, the article listener, the selected flag and the
 * date title are pushed into the binding before any sizing. The article branch sizes and loads
 * only the article image. The plain branch sizes its own image, loads it and also sets the rating
 * indicators. The final card height depends on the branch and, for plain cards, on whether a
 * subtitle is present.
 */
package app.feed

import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.ItemDetailBinding2
import app.editorial.model.EditorialArticle
import app.editorial.model.EditorialContent
import app.util.Language
import app.util.formatMillis
import app.util.getDeviceLanguage
import app.util.loadImageWithPlaceholder
import app.util.logException
import app.util.orFalse
import app.util.setIndicators
import com.bumptech.glide.Glide
import hotel.model3.KeyTypeFinder

class ContentCardViewHolder(val binding: ItemDetailBinding2) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Read from tile_item_gap and counted twice for articles and for plain cards that have a
     * subtitle.
     */
    private val articlePadding: Int
    /**
     * Read from xsmall and counted three times for plain cards without a subtitle.
     */
    private val defaultPadding: Int

    init {
        this.articlePadding = binding.bodyLayout.getContext().getResources().getDimensionPixelOffset(R.dimen.tile_item_gap)
        this.defaultPadding = binding.bodyLayout.getContext().getResources().getDimensionPixelOffset(R.dimen.xsmall)
    }

    /**
     * The height and width are pixels written into layout params and used to request the image
     * size.
     */
    fun bind(type: String?, item: EditorialContent, editorialArticle: EditorialArticle?, height: Int, width: Int, position: Int, removePadding: Boolean) {
        binding.setItem(item)
        binding.setListener(editorialArticle)
        // The article branch needs the route type and a non-null article. The route type alone
        // does not qualify.
        val isArticleRoute = type == "article"
        val isArticle = isArticleRoute && editorialArticle != null
        binding.setSelected(isArticle)
        // Only articles with a Long arrivalValue get a date title. Japanese devices use a
        // year-month-day pattern, and all others use day, short month and year.
        if ((item.arrivalValue is Long) && isArticle) {
            val context = binding.getRoot().getContext()
            binding.setTitle(formatMillis((item.arrivalValue as Long), (if (getDeviceLanguage(context) == Language.JA.code) "yyyy年MM月dd日" else "dd MMM yyyy")))
        }
        if (isArticle) {
            binding.imageCardContainerMainForArticle.getLayoutParams().height = height
            binding.headerLayout.getLayoutParams().width = width
            binding.centerPanel.getLayoutParams().height = height
            val context = binding.imageCardContainerMainForArticle.getContext()
            try {
                var imageUrl = item.getImageUrlValue()
                if (!imageUrl.startsWith("https://") && !imageUrl.startsWith("http://")) {
                    imageUrl = "https://${imageUrl}"
                }
                binding.imageCardContainerMainForArticle.loadImageWithPlaceholder(Glide.with(context), imageUrl, height, width, binding.imageCardContainerMainForArticleLoader, binding.rlCardContainerMainForArticleLoader)
            } catch (e: Exception) {
                logException(e)
            }
        } else {
            binding.leftPanel.getLayoutParams().height = height
            binding.secondaryCard.getLayoutParams().width = width
            binding.secondaryCard.getLayoutParams().height = height
            val context = binding.imageCardContainerMain.getContext()
            try {
                var imageUrl = item.getImageUrlValue()
                if (!imageUrl.startsWith("https://") && !imageUrl.startsWith("http://")) {
                    imageUrl = "https://${imageUrl}"
                }
                binding.imageCardContainerMain.loadImageWithPlaceholder(Glide.with(context), imageUrl, height, width, binding.imageCardContainerMainLoader, binding.rlCardContainerMainLoader)
            } catch (e: Exception) {
                logException(e)
            }
            // Unlike the article card holder, indicators appear only on plain cards here, using
            // the default margin of setIndicators.
            binding.keys.setIndicators(KeyTypeFinder.findKeyType(item.getRatingValue()?.getDistinctionValue()))
        }
        // This only clears the padding and never restores it on a later bind.
        if (removePadding) {
            binding.bodyLayout.setPadding(0, 0, 0, 0)
        }
        binding.bodyLayout.setMaxWidth(width)
        // Non-article cards without a subtitle get more vertical padding
        val cardHeight = ((if (isArticle) articlePadding * 2 else if (item.getSubtitleValue()?.let { it.length > 0 }.orFalse()) articlePadding * 2 else defaultPadding * 3) + height)
        // For example, with tile_item_gap at 12, xsmall at 4 and a height of 200: an article or a
        // plain card with a non-empty subtitle is 12*2+200 = 224. A plain card with a null or
        // empty subtitle is 4*3+200 = 212.
        binding.bodyLayout.getLayoutParams().height = cardHeight
    }
}

// The card layout's views under the names this holder uses: the image of a plain card with its
// loader, and the image of an article card with its loader.
private val ItemDetailBinding2.imageCardContainerMain get() = avatarView
private val ItemDetailBinding2.rlCardContainerMainLoader get() = bottomPanel
private val ItemDetailBinding2.imageCardContainerMainLoader get() = statusIcon
private val ItemDetailBinding2.imageCardContainerMainForArticle get() = thumbView
private val ItemDetailBinding2.rlCardContainerMainForArticleLoader get() = rightPanel
private val ItemDetailBinding2.imageCardContainerMainForArticleLoader get() = badgeIcon
private val ItemDetailBinding2.keys get() = actionRow
