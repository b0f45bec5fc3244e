/*
 * Builds the flat EditorialEntity used for display from an EditorialItem. Each factory copies
 * order, passes the id through orRandomUuid and turns missing headings into empty strings via
 * orEmpty. Each factory also derives itemSize from itemStyle. fromItem maps the item's own type
 * and content, while fromArticles and fromRestaurants fix the type and take their content from a
 * separately supplied list.
 */
package app.model2

import app.city.ArticleHits
import app.city.RestaurantDataModel
import app.editorial.model.EditorialItem
import app.editorial.model.EditorialItemStyle
import app.editorial.model.EditorialItemType
import app.repository.EditorialType
import app.util.orRandomUuid

data class EditorialEntity(
    val objectId: String,
    val order: Int,
    val header: String,
    val subHeader: String,
    val type: EditorialType,
    val itemSize: EditorialItemSize,
    val content: List<ContentItem>

) {
    companion object {
        fun fromItem(item: EditorialItem): EditorialEntity {
            // A null editorialContent yields an entity with an empty content list rather than
            // failing.
            return EditorialEntity(
                objectId = item.objectID.orRandomUuid(),
                order = item.order,
                header = item.header.orEmpty(),
                subHeader = item.subHeader.orEmpty(),
                type = when (item.type) {
                    // This when has no else branch, so it must cover every EditorialItemType and a
                    // new constant there needs a branch here.
                    EditorialItemType.DEALS -> EditorialType.DEALS
                    EditorialItemType.BANNER -> EditorialType.BANNER
                    EditorialItemType.ARTICLE -> EditorialType.ARTICLES
                    EditorialItemType.NEW_RESTAURANTS -> EditorialType.RESTAURANTS
                    EditorialItemType.WEBLINK -> EditorialType.WEB_LINKS
                },
                itemSize = when (item.itemStyle) {
                    // Only STYLE_MULTI_1_IMAGE gives LARGE and any other style gives SMALL;
                    // fromArticles and fromRestaurants repeat this rule, so keep all three in
                    // step.
                    EditorialItemStyle.STYLE_MULTI_1_IMAGE -> EditorialItemSize.LARGE
                    else -> EditorialItemSize.SMALL
                },
                content = item.editorialContent?.map { content ->
                    ContentItem.toContentItem(content)
                }
                    ?: emptyList()
            )
        }

        /**
         * item.type and item.editorialContent are ignored here: the type is always ARTICLES and
         * the content follows the order of the given hits, so an empty list gives an entity with
         * no content.
         */
        fun fromArticles(
            item: EditorialItem,
            content: List<ArticleHits>,
        ): EditorialEntity {
            return EditorialEntity(
                objectId = item.objectID.orRandomUuid(),
                order = item.order,
                header = item.header.orEmpty(),
                subHeader = item.subHeader.orEmpty(),
                type = EditorialType.ARTICLES,
                itemSize = when (item.itemStyle) {
                    EditorialItemStyle.STYLE_MULTI_1_IMAGE -> EditorialItemSize.LARGE
                    else -> EditorialItemSize.SMALL
                },
                content = content.map {
                    ContentItem.toArticle(it)
                }
            )
        }

        /**
         * Like fromArticles, but the type is always RESTAURANTS and each RestaurantDataModel goes
         * through toRestaurant.
         */
        fun fromRestaurants(
            item: EditorialItem,
            content: List<RestaurantDataModel>,
        ): EditorialEntity {
            return EditorialEntity(
                objectId = item.objectID.orRandomUuid(),
                order = item.order,
                header = item.header.orEmpty(),
                subHeader = item.subHeader.orEmpty(),
                type = EditorialType.RESTAURANTS,
                itemSize = when (item.itemStyle) {
                    EditorialItemStyle.STYLE_MULTI_1_IMAGE -> EditorialItemSize.LARGE
                    else -> EditorialItemSize.SMALL
                },
                content = content.map {
                    ContentItem.toRestaurant(it)
                }
            )
        }
    }
}
