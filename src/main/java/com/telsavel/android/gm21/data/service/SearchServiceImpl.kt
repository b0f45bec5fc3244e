/*
 * Searches Algolia indexes for locations and restaurants and turns the JSON hits into app models
 * wrapped in DataResult. searchProducts sends four queries in one multi-index call and merges
 * their hits into one list of CountryItem, picking the model type from each result's index name.
 * getSearchDetails queries the restaurant index by slug and returns the first hit. Both methods
 * build index names from the request's locale, and both catch any Throwable, log it and return a
 * failure result instead of throwing.
 */
package com.telsavel.android.gm21.data.service

import logging.Logger
import api.ContentListApi
import api.SearchApi
import app.city.CityDataModel
import app.city.CountryDataModel
import app.city.CountryItem
import app.city.RegionDataModel
import app.city.RestaurantDataModel
import app.result.DataResult
import app.util.logError
import app.util.logException
import com.algolia.search.client.ClientSearch
import com.algolia.search.dsl.filters
import com.algolia.search.model.Attribute
import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.search.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import remote.CityAttribute
import data.remote.FacetType
import remote.GeoLocation
import app.util.RestaurantAttribute
import javax.inject.Inject
import request.model.RestaurantSearchRequestModel
import request.model.SearchRequestModel

/**
 * Holds only the injected Algolia client and keeps no state between calls, so calls are
 * independent.
 */
class SearchServiceImpl @Inject constructor(algoliaClientSearch: ClientSearch) : SearchApi {


    private val clientSearch = algoliaClientSearch

    /**
     * All four queries use the same query text and differ only in index, filter and page size, so
     * a merged result holds at most 1 + 2 + 3 + 10 = 16 items.
     */
    override suspend fun searchProducts(searchModel: SearchRequestModel): DataResult<List<CountryItem>> {
        // One query per index: countries, regions, cities and restaurants.
        val indexName1 = IndexName("prod-locations-${searchModel.locale}")
        val attributesToRetrieve1 = GeoLocation.entries.map { Attribute(it.key) }
        val query1 = Query(
            query = searchModel.query,
            attributesToRetrieve = attributesToRetrieve1,
            filters = "location_type:COUNTRY",
            hitsPerPage = 1,
        )
        val indexQuery1 = IndexQuery(indexName1, query1)

        // Same index as the country query, told apart only by the location_type filter.
        val indexName2 = IndexName("prod-locations-${searchModel.locale}")
        val attributesToRetrieve2 = GeoLocation.entries.map { Attribute(it.key) }
        val query2 = Query(
            query = searchModel.query,
            attributesToRetrieve = attributesToRetrieve2,
            filters = "location_type:REGION",
            hitsPerPage = 2,
        )
        val indexQuery2 = IndexQuery(indexName2, query2)

        // Unlike the other three, the city index name does not depend on locale.
        val indexName3 = IndexName("app-cities-i18n")
        val attributesToRetrieve3 = CityAttribute.entries.map { Attribute(it.key) }
        val query3 = Query(
            query = searchModel.query,
            attributesToRetrieve = attributesToRetrieve3,
            hitsPerPage = 3,
        )
        val indexQuery3 = IndexQuery(indexName3, query3)

        val indexName4 = IndexName("prod-restaurants-app-${searchModel.locale}")
        val attributesToRetrieve4 = RestaurantAttribute.entries.map { Attribute(it.key) }
        // Facets are requested for every FacetType, but only hits are parsed below.
        val facets = FacetType.entries.map { Attribute(it.key) }.toSet()
        val query4 = Query(
            query = searchModel.query,
            attributesToRetrieve = attributesToRetrieve4,
            facets = facets,
            hitsPerPage = 10
        )
        val indexQuery4 = IndexQuery(indexName4, query4)

        val indexQueries: List<IndexQuery> =
            listOf(indexQuery1, indexQuery2, indexQuery3, indexQuery4)

        return try {
            val hitList: MutableList<CountryItem> = mutableListOf()
            // One network call runs all four queries. If any step in this block throws, the catch
            // returns a failure and any hits already collected are dropped.
            val multipleSearch = clientSearch.multipleQueries(indexQueries)
            // Results are matched by raw index name, and the merged list follows the order of
            // results in the response.
            multipleSearch.results.forEach { ik ->
                if (ik.indexName.raw == "app-cities-i18n") {
                    // List.toString joins each hit's JSON into bracketed, comma-separated text,
                    // which Gson then parses as a JSON array of the model type.
                    val modelList = Gson().fromJson<List<CityDataModel>>(ik.hits.map { jsoni -> jsoni.json }
                        .toString(), object : TypeToken<List<CityDataModel>>() {}.type)
                    hitList.addAll(modelList)

                } else if (ik.indexName.raw == "prod-locations-${searchModel.locale}") {
                    // Both location queries use this index name, so country and region hits alike
                    // are parsed here as RegionDataModel.
                    val modelList = Gson().fromJson<List<RegionDataModel>>(ik.hits.map { jsoni -> jsoni.json }
                        .toString(), object : TypeToken<List<RegionDataModel>>() {}.type)
                    hitList.addAll(modelList)
                } else if (ik.indexName.raw == "prod-locations-${searchModel.locale}") {
                    val modelList = Gson().fromJson<List<CountryDataModel>>(ik.hits.map { jsoni -> jsoni.json }
                        .toString(), object : TypeToken<List<CountryDataModel>>() {}.type)
                    hitList.addAll(modelList)
                } else if (ik.indexName.raw == "prod-restaurants-app-${searchModel.locale}") {
                    val modelList = Gson().fromJson<List<RestaurantDataModel>>(ik.hits.map { jsoni -> jsoni.json }
                        .toString(), object : TypeToken<List<RestaurantDataModel>>() {}.type)
                    hitList.addAll(modelList)
                }
            }
            return DataResult.success(hitList.toList())
        } catch (e: Throwable) {
            // The whole query list is logged because the failing index is not known here.
            logError(e, "RestaurantSearchIndex", indexQueries.toString())
            Logger.debug("RestaurantsAPI suggestions Error = $e")
            DataResult.fromThrowable(null, e)
        }
    }

    override suspend fun getSearchDetails(request: RestaurantSearchRequestModel): DataResult<RestaurantDataModel> {

        return try {

            // The filter matches the slug facet, so only the restaurant whose slug equals
            // request.restaurantSlug should match.
            val query = Query()
            query.filters {
                and {
                    facet("slug", request.restaurantSlug)
                }
            }

            query.hitsPerPage = 10
            query.attributesToRetrieve = RestaurantAttribute.entries.map { Attribute(it.key) }

            try {
                Logger.debug("Algolia RestaurantsAPI Query = $query")
                // The index is chosen by locale, for example "prod-restaurants-app-en".
                val index = this.clientSearch.initIndex(
                    indexName = IndexName("prod-restaurants-app-${request.locale}"),
                )

                val result1 = index.search(query = query)

                Logger.debug("Algolia RestaurantsAPI Response = $result1")
                // Only the first hit is kept. An empty hit list makes get(0) throw, and the inner
                // catch turns that into a failure result.
                val modelList = Gson().fromJson<RestaurantDataModel>(result1.hitsOrNull?.get(0)?.json.toString(), object : TypeToken<RestaurantDataModel>() {}.type)
                DataResult.success(modelList)

            } catch (e: Throwable) {
                e.logException()
                logError(e, ContentListApi::class.simpleName, e.message)
                DataResult.fromThrowable(null, e)
            }
        } catch (e: Throwable) {
            e.logException()
            logError(e, SearchApi::class.simpleName, e.message)
            DataResult.fromThrowable(null, e)
        }

    }
}
