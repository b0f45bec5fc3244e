/*
 * Sorts editorial items by their order field and, while comparing, fills each item's content from
 * Algolia. compare casts both arguments to EditorialItem, so any other T throws
 * ClassCastException, and runs fill on each before reading order. fill picks a search by type key
 * ("article" or "new_restaurants") and uses the repository's Algolia helpers with the geolocation
 * response and language given at construction. Every comparison refills both items, so one sort
 * searches several times per item, and each item keeps the content from its last fill.
 */
package com.telsavel.android.gm21.domain.repository

import app.editorial.model.EditorialContent
import app.editorial.model.EditorialItem
import app.editorial.model.EditorialRating
import app.location.GeolocationResultResponse
import app.util.joinToStringOrNull
import network.ApiResponse

class ArticleComparator<T>(
  private val repository: EditorialRepositoryImpl,
  private val response: ApiResponse<GeolocationResultResponse>,
  private val language: String
) : Comparator<T> {


  override fun compare(o1: T, o2: T): Int {
    val firstOrder = (o1 as EditorialItem)
      .apply {
        fill(this)
      }
      .order

    return compareValues(
      firstOrder,
      (o2 as EditorialItem).also { fill(it) }.order
    )
  }

  // Loads the item's content from Algolia before its order is read.
  private fun fill(editorialItem: EditorialItem) {
    when {
      with(EditorialItem) { editorialItem.type.toKey() } == "article" -> {

        // Content is reset before each fill, so repeated comparisons replace the list rather than
        // append to it.
        editorialItem.editorialContent = arrayListOf()

        // Site comes from the article, else from the located country, else "US"; for example
        // countryCodeISO2 "IE" gives "gb".
        val site = editorialItem.article?.site
          ?: with(repository) { (response.data?.result?.countryCodeISO2 ?: "US").siteCodeForCountry() }
        val tag = editorialItem.article?.mgTag

        val hits = editorialItem.article?.count ?: 20
        repository.getArticlesThroughAlgolia(language, tag, hits, site).data?.forEach {
          val imageItem = it.image ?: ""
          val container = EditorialContent(
            "",
            it.publishedDate ?: 0L,
            "",
            imageItem,
            "",
            "",
            "",
            "",
            "",
            it.title,
            it.url,
            null
          )
          // add returns a non-null Boolean, so run fires only when the list is null; it then sets
          // an empty list, and this hit is not added.
          editorialItem.editorialContent?.add (container) ?: run {
            editorialItem.editorialContent = arrayListOf()
          }

        }


      }
      with(EditorialItem) { editorialItem.type.toKey() } == "new_restaurants" -> {
        editorialItem.editorialContent = arrayListOf()

          val count = editorialItem.newRestaurants?.count
            ?.toInt() ?: 20
          // An empty name makes RestaurantFilters skip the country facet.
          val countryName = response.data?.result?.countryName ?:""

          val restaurants = repository.getNewRestaurantsThroughAlgolia(count, language, countryName)
          restaurants.data?.forEach {

              val image = it.image ?: ""
            val michelinAward = it.michelinAward

            // Green star is true when the hit has any greenStar value.
            val rating = EditorialRating(michelinAward, it.greenStar != null)
            val container =
              EditorialContent(
              "",
              0L,
              "",
              image,
              "",
              "",
              it.identifier,
              "",
              it.cuisines.joinToStringOrNull(),
              it.name,
              it.image,
              rating
            )
            editorialItem.editorialContent?.add (container) ?: run {
              editorialItem.editorialContent = arrayListOf()
            }


          }

      }
    }
  }
}
