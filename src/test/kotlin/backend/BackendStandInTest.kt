/*
 * Starts one BackendStandIn for the whole class and reaches it in two ways: through the Algolia
 * search client aimed at its local port, and through raw HTTP POSTs. The search test runs a
 * faceted, filtered query page by page, then a text query with a written filter string. The
 * sign-in test checks only the status codes that the token endpoint returns.
 */
package backend

import com.algolia.search.client.ClientSearch
import com.algolia.search.dsl.attributesToRetrieve
import com.algolia.search.dsl.facets
import com.algolia.search.dsl.filters
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The back-end stand-in, reached through the search-client stand-in and over plain HTTP. */
class BackendStandInTest {

    /**
     * The companion holds the one server that every test shares. It is started before the first
     * test runs and stopped after the last one.
     */
    companion object {
        private val server = BackendStandIn()
        private var port = 0

        /**
         * The port that start returns is stored here, and both the search client and post build
         * their URLs from it.
         */
        @JvmStatic @BeforeClass fun start() { port = server.start(0) }

        @JvmStatic @AfterClass fun stop() { server.stop() }
    }

    /**
     * This is a getter, so each read builds a new client. It only runs inside tests, after start
     * has set the port.
     */
    private val client get() = ClientSearch(ApplicationID("test-app"), APIKey("test-key"), "http://localhost:$port")

    @Test
    fun filteredSearchReturnsMatchingRestaurantsPageByPage() = runBlocking {
        val index = client.initIndex(IndexName("prod-restaurants-app-en"))
        // Every page runs the same query: two hits per page, three retrieved attributes, and a
        // facet on the award. The filter keeps published places with one star or a bib.
        fun query(page: Int) = Query(query = "").apply {
            hitsPerPage = 2
            this.page = page
            attributesToRetrieve { +"name"; +"michelin_award"; +"country.name" }
            facets { +"michelin_award" }
            filters {
                and { facet("status", "Published") }
                orFacet {
                    facet("michelin_award", "ONE_STAR")
                    facet("michelin_award", "BIB_GOURMAND")
                }
            }
        }
        val first = index.search(query(0))
        val second = index.search(query(1))
        val third = index.search(query(2))

        // In the data: published restaurants with one star or a bib: 101, 103, 104, 202, 301, 302.
        assertEquals(6, first.nbHits)
        // Six hits at two per page give three pages, so fetching pages 0, 1 and 2 covers every
        // hit.
        assertEquals(3, first.nbPages)
        val names = (first.hits + second.hits + third.hits).map { it.json.get("name").asString }
        // Six distinct names across the three pages means no hit appears on two pages.
        assertEquals(6, names.toSet().size)
        assertTrue(names.containsAll(listOf("Le Petit Zinc", "Chez Lucette", "Atelier du Port", "Soba Yamato", "Harbor & Vine", "Noodle Bar 53")))
        (first.hits + second.hits + third.hits).forEach { hit ->
            assertTrue(hit.json.get("michelin_award").asString in setOf("ONE_STAR", "BIB_GOURMAND"))
            // objectID always comes back with the hit. "country.name" comes back nested, so only
            // the key "country" shows.
            assertEquals(setOf("objectID", "name", "michelin_award", "country"), hit.json.keySet())
        }
        // Facet counts cover every matching hit, not just the first page: three plus three makes
        // all six.
        val awards = first.facetsOrNull!!.entries.single { it.key.raw == "michelin_award" }.value.associate { it.value to it.count }
        assertEquals(mapOf("ONE_STAR" to 3, "BIB_GOURMAND" to 3), awards)

        // Query text (matched on the cuisine labels) with a written filter string.
        val french = index.search(Query(query = "french", filters = "\"country.code\":\"FR\" AND new_table:1 AND NOT status:Draft"))
        // Both the hits that match and their order are checked.
        assertEquals(listOf("Le Petit Zinc", "Chez Lucette"), french.hits.map { it.json.get("name").asString })
    }

    @Test
    fun signInWithAWrongPasswordGets401() {
        // The same user is tried first with a wrong password, then with the right one.
        assertEquals(401, post("/account/v1/token/", """{"username":"ana.martin@example.org","password":"wrong-password"}"""))
        assertEquals(200, post("/account/v1/token/", """{"username":"ana.martin@example.org","password":"tomato-42"}"""))
    }

    /**
     * Returns only the HTTP status code and disconnects once the code has been read.
     */
    private fun post(path: String, json: String): Int {
        val conn = URL("http://localhost:$port$path").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        // use closes the stream, so the body is fully sent before responseCode waits for the
        // answer.
        conn.outputStream.use { it.write(json.toByteArray()) }
        return conn.responseCode.also { conn.disconnect() }
    }
}
