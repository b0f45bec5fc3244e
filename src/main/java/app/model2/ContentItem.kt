/*
 * Turns three source models (article hits, editorial content and restaurant data) into one sealed
 * set of display items, through the mapping functions in the companion object. Each mapper fills
 * absent text with an empty string, an absent date with 0 and an absent flag with false, so the
 * items it builds hold no nulls.
 */
package app.model2

import app.city.ArticleHits
import app.city.RestaurantDataModel
import app.city.isSustainableGastronomy
import app.editorial.model.EditorialContent
import app.url.ensureHttps
import app.url.toGuideUrl
import app.util.getFirstValue

/**
 * Being sealed, a `when` over ContentItem can cover the five subclasses here without an else
 * branch.
 */
sealed class ContentItem {
    data class Article(
        val publishedDate: Long,
        val imageUrl: String,
        val title: String,
        val url: String
    ) : ContentItem()

    data class BrowserLink(
        val imageUrl: String,
        val title: String,
        val subtitle: String,
        val url: String
    ) : ContentItem()

    data class Hotel(
        val propertyId: String,
        val title: String,
        val subtitle: String,
        val imageUrl: String
    ) : ContentItem()

    data class Location(
        val locationId: String,
        val title: String
    ) : ContentItem()

    data class Restaurant(
        val restaurantId: String,
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val award: Award,
        val greenStar: Boolean
    ) : ContentItem()

    /**
     * Because the companion is named Mapper, callers can write ContentItem.toArticle(...) or
     * ContentItem.Mapper.toArticle(...).
     */
    companion object Mapper {
        fun toArticle(article: ArticleHits): ContentItem.Article {
            // An article hit with a null image and a null publishedDate gives imageUrl "" and
            // publishedDate 0.
            return Article(
                publishedDate = article.publishedDate ?: 0,
                imageUrl = article.image?.ensureHttps() ?: "",
                title = article.title.orEmpty(),
                url = article.url?.toGuideUrl() ?: ""
            )
        }

        // The first identifier present decides the item type; without any it becomes a browser link.
        fun toContentItem(content: EditorialContent): ContentItem {
            // Branch order sets priority: content with both a propertyId and a restaurantId
            // becomes a Hotel, and the Restaurant branch runs only when propertyId and locationId
            // are both null.
            return when {
                content.propertyId != null -> {
                    Hotel(
                        propertyId = content.propertyId.orEmpty(),
                        title = content.title.orEmpty(),
                        subtitle = content.subtitle.orEmpty(),
                        imageUrl = content.imageUrl.ensureHttps()
                    )
                }
                content.locationId != null -> {
                    Location(
                        locationId = content.locationId.orEmpty(),
                        title = content.title.orEmpty()
                    )
                }
                content.restaurantId != null -> {
                    Restaurant(
                        restaurantId = content.restaurantId.orEmpty(),
                        imageUrl = content.imageUrl.ensureHttps(),
                        subtitle = content.subtitle.orEmpty(),
                        title = content.title.orEmpty(),
                        greenStar = content.rating?.sustainableGastronomy ?: false,
                        award = content.rating?.distinction.toAward()
                    )
                }
                else -> {
                    // A browser link with no source URL gets url "".
                    BrowserLink(
                        title = content.title.orEmpty(),
                        subtitle = content.subtitle.orEmpty(),
                        imageUrl = content.imageUrl.ensureHttps(),
                        url = content.url?.toGuideUrl() ?: ""
                    )
                }
            }
        }

        fun toRestaurant(restaurant: RestaurantDataModel): ContentItem.Restaurant {
            // The subtitle comes from the cuisines list through getFirstValue, and the award comes
            // from michelinAward rather than from a rating object.
            return Restaurant(
                imageUrl = restaurant.image?.ensureHttps() ?: "",
                restaurantId = restaurant.identifier.orEmpty(),
                subtitle = getFirstValue(restaurant.cuisines),
                title = restaurant.name.orEmpty(),
                greenStar = restaurant.isSustainableGastronomy(),
                award = restaurant.michelinAward.toAward()
            )
        }
    }
}
