/*
 * Builds the Algolia filter for article searches. An AND group requires published status and, when
 * site is non-empty, that site. An OR group holds the tag facet when a tag is given.
 */
package com.telsavel.android.gm21.domain.repository

import app.util.RestaurantAttribute
import com.algolia.search.dsl.filtering.DSLFilters
import com.algolia.search.dsl.filtering.DSLGroupFacet
import com.algolia.search.dsl.filtering.DSLGroupFilter

class ArticleFilters(private val site: String, private val tag: String?): (DSLFilters) -> Unit  {
  class PublishedSiteFilter(
    private val site: String
  ) : (DSLGroupFilter) -> Unit {
    override fun invoke(p1: DSLGroupFilter) {
      p1.facet(RestaurantAttribute.ATTRIBUTE_STATUS_PUBLISHED_KEY.value(), RestaurantAttribute.ATTRIBUTE_STATUS_PUBLISHED_VALUE.value())
      // An empty site drops the site constraint and keeps only the published check.
      if (site.isNotEmpty()) p1.facet(RestaurantAttribute.ATTRIBUTE_SEARCH_ARTICLES_SITES.value(), site)
    }
  }

  class ArticleTagFacet(private val tag: String?) : (DSLGroupFacet) -> Unit {
    override fun invoke(p1: DSLGroupFacet) {
      // A null or empty tag adds no facet to the OR group.
      tag
        ?.takeIf(String::isNotEmpty)
        ?.let {
          p1.facet(RestaurantAttribute.ATTRIBUTE_SEARCH_ARTICLES_TAGS.value(), it)
        }

    }

  }
  override fun invoke(p1: DSLFilters) {
    p1.and(PublishedSiteFilter(site))
    p1.orFacet(ArticleTagFacet(tag))
  }
}
