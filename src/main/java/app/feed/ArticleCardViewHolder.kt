/*
 * Binds one editorial content item into a card and sizes it either as an article card or as a
 * plain card. The constructor reads two padding sizes once, and every call to bind reuses them.
 * For each call, bind first picks a branch, then sizes that branch's image area and loads its
 * image with a placeholder. It then sets the outer content height from the chosen padding and
 * pushes the item, article and selected flag into the binding. A formatted date title is added
 * only for articles.
 */
package app.feed

import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.CardItemBinding
import app.editorial.model.EditorialArticle
import app.editorial.model.EditorialContent
import app.util.Language
import app.util.formatMillis
import app.util.getDeviceLanguage
import app.util.loadImageWithPlaceholder
import app.util.logException
import app.util.setIndicators
import com.bumptech.glide.Glide
import hotel.model3.KeyTypeFinder

class ArticleCardViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    /**
     * Padding for article cards, read once from the xxsmall dimension and counted twice (top and
     * bottom) in the card height.
     */
    private val articlePadding: Int
    private val defaultPadding: Int

    /**
     * Reads both offsets through the content layout's context when the holder is created, so bind
     * does not go back to resources on every rebind.
     */
    init {
        this.articlePadding = binding.contentLayout.getContext().getResources().getDimensionPixelOffset(R.dimen.xxsmall)
        this.defaultPadding = binding.contentLayout.getContext().getResources().getDimensionPixelOffset(R.dimen.xxxsmall)
    }

    /**
     * Height and width are pixel sizes written straight into layout params. removePadding only
     * clears the content padding, and bind never sets it back.
     */
    fun bind(type: String?, item: EditorialContent, editorialArticle: EditorialArticle?, height: Int, width: Int, removePadding: Boolean) {
        // Both conditions must hold, so a type of "article" with a null article falls through to
        // the plain card branch.
        val isArticle = type == "article" && editorialArticle != null
        if (isArticle) {
            binding.imageCardContainerMainForArticle.getLayoutParams().height = height
            binding.headerLayout.getLayoutParams().width = width
            binding.leftRow.getLayoutParams().height = height
            // Indicators are set only in the article branch. When there is no rating, the safe
            // calls pass null to findKeyType.
            binding.keys.setIndicators(KeyTypeFinder.findKeyType(item.getRatingValue()?.getDistinctionValue()), margin = 20)
            val context = binding.imageCardContainerMainForArticle.getContext()
            try {
                var imageUrl = item.getImageUrlValue()
                if (!imageUrl.startsWith("https://") && !imageUrl.startsWith("http://")) {
                    imageUrl = "https://${imageUrl}"
                }
                binding.imageCardContainerMainForArticle.loadImageWithPlaceholder(Glide.with(context), imageUrl, height, width, binding.imageCardContainerMainForArticlePlaceLoader, binding.rlCardContainerMainForArticlePlaceLoader)
            } catch (e: Exception) {
                logException(e)
            }
        } else {
            // The plain card sizes its own image container in both directions, plus the row
            // height.
            binding.primaryCard.getLayoutParams().height = height
            binding.primaryCard.getLayoutParams().width = width
            binding.rowLayout.getLayoutParams().height = height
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
        }
        if (removePadding) {
            binding.contentLayout.setPadding(0, 0, 0, 0)
        }
        // For example, with xxsmall at 8px and a height of 200, an article card is 8*2+200 = 216.
        // A plain card uses xxxsmall the same way.
        val cardHeight = ((if (isArticle) articlePadding else defaultPadding) * 2) + height
        binding.contentLayout.setMaxWidth(width)
        binding.contentLayout.getLayoutParams().height = cardHeight
        // The binding variables are set after sizing. The selected flag carries the same article
        // test that chose the branch.
        binding.setItem(item)
        binding.setDetailModel(editorialArticle)
        binding.setSelected(isArticle)
        // The title is set only for an article whose arrivalValue is a Long. Any other value
        // leaves the title untouched.
        if ((item.arrivalValue is Long) && isArticle) {
            val context = binding.getRoot().getContext()
            // A Japanese device language gets a year-month-day pattern with Japanese separators.
            // Every other language gets day, short month and year.
            binding.setTitle(formatMillis((item.arrivalValue as Long), (if (getDeviceLanguage(context) == Language.JA.code) "yyyy年MM月dd日" else "dd MMM yyyy")))
        }
    }
}

// The card layout's views under the names this holder uses: the image of a plain card with its
// loader, and the image of an article card with its loader.
private val CardItemBinding.imageCardContainerMain get() = iconView
private val CardItemBinding.rlCardContainerMainLoader get() = rightRow
private val CardItemBinding.imageCardContainerMainLoader get() = arrowView
private val CardItemBinding.imageCardContainerMainForArticle get() = avatarView
private val CardItemBinding.rlCardContainerMainForArticlePlaceLoader get() = centerRow
private val CardItemBinding.imageCardContainerMainForArticlePlaceLoader get() = badgeView
/**
 * The layout that receives the rating indicators.
 */
private val CardItemBinding.keys get() = actionsLayout
