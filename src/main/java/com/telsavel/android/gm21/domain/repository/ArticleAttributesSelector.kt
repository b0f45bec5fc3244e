/*
 * Lists the only attributes Algolia returns for each article hit when getArticlesThroughAlgolia
 * searches; Gson then parses those hits into ArticleHits.
 */
package com.telsavel.android.gm21.domain.repository

import app.util.RestaurantAttribute
import com.algolia.search.dsl.attributes.DSLAttributesToRetrieve

/**
 * Any ArticleHits value the app reads from a hit must be listed here to come back.
 */
internal val ArticleAttributesSelector: DSLAttributesToRetrieve.() -> Unit = {
  +RestaurantAttribute.ATTRIBUTE_OBJECT_ID.value()
  +RestaurantAttribute.ATTRIBUTE_SEARCH_ARTICLES_TITLE.value()
  +RestaurantAttribute.ATTRIBUTE_OBJECT_TYPE.value()
  +RestaurantAttribute.ATTRIBUTE_SEARCH_ARTICLES_STATUS.value()
  +RestaurantAttribute.ATTRIBUTE_SEARCH_ARTICLES_IMAGE.value()
  +RestaurantAttribute.ATTRIBUTE_SEARCH_ARTICLES_PUBLISHED_DATE.value()
  +RestaurantAttribute.ATTRIBUTE_SEARCH_ARTICLES_URL.value()
}
