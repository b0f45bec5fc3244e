/*
 * Loads editorial feeds for restaurants or hotels and enriches article and new-restaurant entries
 * with Algolia search results. The suspend getEditorials builds a feed path and a start file name
 * from type, language and country, and fetches items through EditorialDataSource. It keeps the
 * items tagged for the app, runs one new-restaurants search and one article search per distinct
 * key, then maps the items to EditorialEntity. The Locale overload geolocates instead, reads the
 * feed through hotelService and lets ArticleComparator fill content while sorting. Both Algolia
 * helpers block their caller with runBlocking on the IO dispatcher and turn any failure into an
 * error DataResult.
 */
package com.telsavel.android.gm21.domain.repository

import api.HotelSearchApi
import app.city.ArticleHits
import app.city.RestaurantDataModel
import app.city.Result as CityResult
import app.editorial.model.EditorialItem
import app.editorial.model.EditorialItemType
import app.model2.AppError
import app.model2.EditorialEntity
import app.model2.Result
import app.repository.EditorialRepository
import app.repository.EditorialType
import app.result.DataResult
import app.util.logError
import app.util.logException
import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.dsl.attributesToRetrieve
import com.algolia.search.dsl.filters
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import data.remote.EditorialDataSource
import data.remote.GeolocationRemoteDataSourceImpl
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger

class EditorialRepositoryImpl @Inject constructor(
  val editorialDataSource: EditorialDataSource,
  @Deprecated(message = "Should not be used", replaceWith = ReplaceWith("GeolocationRepository"))
  val remoteDataSource: GeolocationRemoteDataSourceImpl,
  @Deprecated("Can't be used in repository like that. Should be moved to RemoteDataSource")
  val hotelService: HotelSearchApi,
  @Deprecated("Can't be used in repository like that. Should be moved to RemoteDataSource")
  val algoliaClient: ClientSearch
) : EditorialRepository {

  // MARK: - EditorialRepository Interface implementation
  override suspend fun getEditorials(
    type: EditorialType,
    countryCode: String,
    countryName: String,
    localeLanguage: String
  ): Result<List<EditorialEntity>, AppError> {

    // Throws IllegalArgumentException for a type other than RESTAURANT or HOTEL, and nothing here
    // catches it.
    val editorialPath = buildEditorialPath(type, localeLanguage)
    // The language is normalized first, so "pt" is treated as "en".
    val editorialStartFileName = buildStartFileName(type, localeLanguage.normalizeLanguage(), countryCode)

    return when (
      val editorialItems =
        editorialDataSource.editorial(editorialPath, editorialStartFileName)
    ) {
      is CityResult.Error -> {
        Result.Error(
          AppError.NetworkError.fromErrorType(editorialItems.error)
        )
      }
      is CityResult.Success -> {
        // Only items whose appliesTo contains "app" are kept and mapped.
        val appItems = editorialItems.data.filter { it.appliesTo.contains(APP_TAG) }

        val newRestaurantsItem = appItems.firstOrNull { it.type == EditorialItemType.NEW_RESTAURANTS }
        // One search serves every NEW_RESTAURANTS item. Its count comes from the first such item
        // and defaults to 20.
        val newRestaurants = if (newRestaurantsItem != null) {
          val count = newRestaurantsItem.newRestaurants?.count?.toInt() ?: 20
          withContext(Dispatchers.IO) { getNewRestaurantsThroughAlgolia(count, localeLanguage.normalizeLanguage(), countryName) }.data
        } else {
          null
        }

        // Articles are fetched once per tag (or country when there is no tag)
        val articlesByTag = mutableMapOf<String, List<ArticleHits>>()
        for (item in appItems.filter { it.type == EditorialItemType.ARTICLE }) {
          val key = item.article?.mgTag ?: countryCode
          val mgTag = item.article?.mgTag
          // An item without a site gets one from the country code; for example "AE" gives "me".
          val siteForCountry = item.article?.site ?: countryCode.siteCodeForCountry()
          val articlesReponse = withContext(Dispatchers.IO) { getArticlesThroughAlgolia(
            localeLanguage.normalizeLanguage(),
            mgTag,
            item.article?.count ?: 20,
            siteForCountry
          ) }
          // If two items share a key, the later search's result replaces the earlier one. A failed
          // search stores an empty list.
          articlesByTag[key] = articlesReponse.data ?: emptyList()
        }
        val articles = articlesByTag.toMap()

        appItems
          .map { editorialItem ->
            when (editorialItem.type) {
              // This when returns a value, so every EditorialItemType needs a branch here.
              EditorialItemType.DEALS,
              EditorialItemType.BANNER,
              EditorialItemType.WEBLINK -> EditorialEntity.fromItem(editorialItem)
              EditorialItemType.ARTICLE -> {
                // Uses the same key rule as the fetch loop, so an untagged article reads the
                // country's results.
                val key = editorialItem.article?.mgTag ?: countryCode
                EditorialEntity.fromArticles(editorialItem, articles[key] ?: emptyList())
              }
              EditorialItemType.NEW_RESTAURANTS -> {
                EditorialEntity.fromRestaurants(
                  editorialItem,
                  newRestaurants ?: emptyList()
                )
              }
            }
          }.let { Result.Success(it) }
      }
    }
  }

  /**
   * Maps an ISO country code, in any case, to the Algolia site code. "ie" gives "gb", and an
   * unlisted code such as "BR" gives "global".
   */
  fun String.siteCodeForCountry(): String =
    when (uppercase()) {
      "FR" -> "fr"
      "US" -> "us"
      "DE" -> "de"
      "ES" -> "es"
      "IT" -> "it"
      "GB", "IE" -> "gb"
      "JP", "JPN" -> "jp"
      "SG" -> "sg"
      "TH" -> "th"
      "HK" -> "hk"
      "TW" -> "tw"
      "KR" -> "kr"
      "MO" -> "mo"
      "SE" -> "se"
      "DK" -> "dk"
      "NO" -> "no"
      "FI" -> "fi"
      "IS" -> "is"
      "AE", "SA", "TR", "EG" -> "me"
      else -> "global"
    }

  /**
   * Maps a country code to the region used in restaurant start file names. It differs from
   * siteCodeForCountry: "GB" gives "uk", "JP" gives "ja", and "KR" gives "asia".
   */
  fun String.regionForCountry(): String =
    when (uppercase()) {
      "FR" -> "fr"
      "US" -> "us"
      "DE" -> "de"
      "ES" -> "es"
      "IT" -> "it"
      "GB", "IE" -> "uk"
      "JP", "JPN" -> "ja"
      "SG", "TH", "HK", "TW", "KR", "MO", "AU", "NZ", "CN" -> "asia"
      "SE", "DK", "NO", "FI", "IS" -> "nordics"
      "AE", "SA", "TR", "EG" -> "me"
      else -> "global"
    }

  /**
   * The check is case sensitive, so "FR" is not in SUPPORTED_LANGUAGES and becomes "en".
   */
  @Deprecated("Should not be used")
  fun String.normalizeLanguage(): String =
    if (this in SUPPORTED_LANGUAGES) this else "en"

  /**
   * Restaurant feeds live under a language folder, so "fr" gives "mguide/fr". Hotel feeds share
   * "mguide".
   */
  fun buildEditorialPath(type: EditorialType, language: String): String {
    return when (type) {
      EditorialType.RESTAURANT -> {
        val normalized = language.normalizeLanguage()
        "mguide/$normalized"
      }
      EditorialType.HOTEL -> {
        "mguide"
      }
      else -> throw IllegalArgumentException("$type is not an editorial feed")
    }
  }

  private fun buildStartFileName(
    type: EditorialType,
    language: String,
    country: String
  ): String =
    when (type) {
      // The language is unused here; country "KR" gives "mguide_start_asia.json".
      EditorialType.RESTAURANT -> {
        "mguide_start_${country.regionForCountry()}.json"
      }
      EditorialType.HOTEL -> {
        val lang = if (language in SUPPORTED_LANGUAGES) language else "en"
        // English has no suffix: "en" gives "hotel_start_content.json", and "de" gives
        // "hotel_start_content_de.json".
        val suffix = if (lang == "en") "" else "_$lang"
        "hotel_start_content$suffix.json"
      }
      else -> throw IllegalArgumentException("$type is not an editorial feed")
    }

  /**
   * Returns raw EditorialItem values sorted by ArticleComparator, whose comparisons fill their
   * Algolia content. Any failure other than cancellation yields an empty list.
   */
  suspend fun getEditorials(type: EditorialType,
                            locale: Locale = Locale.getDefault()): List<EditorialItem> {
    return try {
      val resp = remoteDataSource.locate()
      val source = if (type == EditorialType.HOTEL) "mguide"
      else if (locale.language in SUPPORTED_LANGUAGES)
        "mguide/${locale.language}"
      else
        "mguide/en"
      val supportedLanguage = if (locale.language in SUPPORTED_LANGUAGES) locale.language else "en"

      // The unnormalized language is passed; buildStartFileName checks it for hotel feeds. A
      // missing geolocation falls back to "US".
      val filename = buildStartFileName(type, locale.language, resp.data?.result?.countryCodeISO2 ?: "US")
      val editorials = hotelService.getEditorialJson(source, filename).filter {
        it.appliesTo.contains(APP_TAG)
      }.sortedWith(ArticleComparator(this, resp, supportedLanguage))

      editorials

    } catch (e: CancellationException) {
      // Rethrown so coroutine cancellation is not swallowed by the generic catch below.
      throw e
    } catch (e: Exception) {
      e.logException()
      ArrayList()
    }
  }

  @Deprecated("Bad usage of algolia engine, should be migrated to the RestaurantsDataSource")
  internal fun getNewRestaurantsThroughAlgolia(
    hits: Int,
    language: String,
    countryName: String
  ): DataResult<List<RestaurantDataModel>> {
    // Empty query text with filters only, so the hits are whatever matches RestaurantFilters, up
    // to hits per page.
    val query = Query("").apply {
      hitsPerPage = hits
      attributesToRetrieve(RestaurantAttributesSelector)
      filters(RestaurantFilters(countryName))
    }

    try {
      // runBlocking holds the calling thread until the search returns; getEditorials calls this
      // on the IO dispatcher, so a caller on the main thread is not held.
      val jsonFromResponse =
        runBlocking(Dispatchers.IO) { restaurantsIndex(language).search(query, null) }
      Logger.log("\nNew Restaurants API Response = $jsonFromResponse\n")
      val restaurantsListType = object : TypeToken<List<RestaurantDataModel>>() {}
      val gson = Gson()
      // List.toString joins each hit's JSON into JSON array text. With no hits the text is "null",
      // and Gson returns null.
      val list = gson.fromJson<List<RestaurantDataModel>>(
        jsonFromResponse.hitsOrNull?.map { it.json }.toString(),
        restaurantsListType.type
      )
      return DataResult.success(list)
    } catch (e: Throwable) {
      e.logException()
      e.logError(null, null)
      // Any Throwable, including cancellation of the search, is logged twice and returned as an
      // error result rather than thrown.
      return DataResult.fromThrowable(null, e)
    }
  }

  /**
   * The index name carries the language, so "fr" selects prod-restaurants-app-fr; every caller
   * shown passes a normalized language.
   */
  private fun restaurantsIndex(language: String): Index = algoliaClient.initIndex(IndexName("prod-restaurants-app-$language"))

  private fun articlesIndex(language: String): Index = algoliaClient.initIndex(IndexName("prod-articles-app-$language"))

  internal fun getArticlesThroughAlgolia(
    language: String,
    tag: String?,
    hits: Int,
    site: String
  ): DataResult<List<ArticleHits>> {
    // As in the restaurant query there is no query text; ArticleFilters limits hits to published
    // articles for the site, and to the tag when one is given.
    val query = Query().apply {
      hitsPerPage = hits
      attributesToRetrieve(ArticleAttributesSelector)
      filters(ArticleFilters(site, tag))
    }

    try {
      val jsonFromResponse =
        runBlocking(Dispatchers.IO) { articlesIndex(language).search(query, null) }
      val restaurantsListType: TypeToken<List<ArticleHits>> = ArticleListType()
      Logger.log("\nAlgolia ArticlesAPI Response = $jsonFromResponse\n")
      val gson = Gson()
      val list: List<ArticleHits> =
        gson.fromJson(jsonFromResponse.hitsOrNull?.map { it.json }.toString(), restaurantsListType.type)
      return DataResult.success(list)
    } catch (e: Throwable) {
      e.logException()
      e.logError(null, null)
      return DataResult.fromThrowable(null, e)
    }
  }

  companion object {
    /**
     * Only these lowercase codes count as supported; any other code is replaced by "en".
     */
    val SUPPORTED_LANGUAGES = listOf("en", "fr", "de", "it", "es", "ja")
    private const val APP_TAG = "app"
  }
}
