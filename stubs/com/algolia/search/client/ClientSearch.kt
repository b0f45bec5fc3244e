// Stand-in for the search client library (not the real client): sends the app's queries over HTTP
// to the back-end stand-in (stubs/backend), whose search endpoint does the matching, filtering,
// facet counts and paging over its data.
package com.algolia.search.client

import com.algolia.search.exception.UnreachableHostsException
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.multipleindex.IndexQuery
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.response.ResponseSearches
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [host] is the search server's base URL, e.g. http://localhost:8089. When null it comes from the
 * system property `search.host`, then the environment variable SEARCH_HOST, then
 * http://localhost:8089 (the back-end stand-in's default port).
 */
class ClientSearch(
    val applicationID: ApplicationID,
    val apiKey: APIKey,
    host: String? = null,
) {
    val host: String = (host ?: System.getProperty(HOST_PROPERTY) ?: System.getenv("SEARCH_HOST") ?: DEFAULT_HOST).trimEnd('/')

    fun initIndex(indexName: IndexName): Index = Index(this, indexName)

    suspend fun multipleQueries(queries: List<IndexQuery>): ResponseSearches {
        val requests = JsonArray()
        queries.forEach { q -> requests.add(q.query.toJson().apply { addProperty("indexName", q.indexName.raw) }) }
        val answer = post("/1/indexes/*/queries", JsonObject().apply { add("requests", requests) })
        val results = answer.getAsJsonArray("results") ?: JsonArray()
        return ResponseSearches(results.mapIndexed { i, r -> ResponseSearch.fromJson(r.asJsonObject, queries[i].indexName) })
    }

    internal suspend fun post(path: String, body: JsonObject, headers: Map<String, String>? = null): JsonObject = withContext(Dispatchers.IO) {
        val url = URL(host + path.split('/').joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20").replace("%2A", "*") })
        val conn = try {
            (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                // The library sends these two values as X-Algolia-Application-Id and
                // X-Algolia-API-Key; this stub uses other header names, so only a server that
                // reads these names gets them.
                setRequestProperty("X-Application-Id", applicationID.raw)
                setRequestProperty("X-Api-Key", apiKey.raw)
                headers?.forEach { (k, v) -> setRequestProperty(k, v) }
                outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
        } catch (e: IOException) {
            throw unreachable(e)
        }
        try {
            val code = conn.responseCode
            val stream = if (code < 400) conn.inputStream else conn.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            if (code >= 400) throw IOException("search HTTP $code: $text")
            JsonParser.parseString(text).asJsonObject
        } catch (e: ConnectException) {
            throw unreachable(e)
        } catch (e: SocketTimeoutException) {
            throw unreachable(e)
        } finally {
            conn.disconnect()
        }
    }

    /**
     * This stub tries its one host once, whereas the library retries across its list of hosts and
     * throws UnreachableHostsException only after every one has failed.
     */
    private fun unreachable(e: IOException): Throwable =
        if (e is ConnectException || e is UnknownHostException || e is NoRouteToHostException || e is SocketTimeoutException)
            UnreachableHostsException(listOf(e)) else e

    companion object {
        const val HOST_PROPERTY = "search.host"
        const val DEFAULT_HOST = "http://localhost:8089"
        private const val TIMEOUT_MS = 15_000
    }
}
