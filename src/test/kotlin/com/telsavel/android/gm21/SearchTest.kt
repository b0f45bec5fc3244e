/*
 * Runs a restaurant search end to end: RestaurantsRepository over NetworkModule's search client,
 * answered by the local server that the Backend rule starts for each test. An empty query lists
 * the city's restaurants and a word narrows them.
 */
package com.telsavel.android.gm21

import app.city.CityResponseModel
import app.result.ResourceStatus
import app.util.LocationType
import com.telsavel.android.gm21.domain.repository.RestaurantsRepository
import di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Restaurant search: the app's repository through the search client to the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule val backend = Backend()

    private val paris = CityResponseModel("Paris", 48.8566, 2.3522, "paris", "Paris", "ile-de-france", "Ile-de-France",
        "FR", "France", null, null, LocationType.CITY.value, 0, false, false)

    @Test
    fun aCitySearchFindsItsPublishedRestaurantsAndAQueryNarrowsThem() = runBlocking {
        val repository = RestaurantsRepository(NetworkModule.provideClientSearch())
        // An empty query, at most 20 hits, with useGeoLocation off; the names are compared as a
        // set because their order is not checked.
        val all = repository.getRestaurantsResultFromAlgolia("", paris, "en", 20, useGeoLocation = false, isCustom = false)
        assertEquals(ResourceStatus.SUCCESS, all.status)
        assertEquals(setOf("Le Petit Zinc", "Maison Verte", "Chez Lucette"), all.data!!.hits!!.map { it.name }.toSet())
        val zinc = repository.getRestaurantsResultFromAlgolia("zinc", paris, "en", 20, useGeoLocation = false, isCustom = false)
        // Only one name matches, so comparing a list also checks that nothing else comes back.
        assertEquals(listOf("Le Petit Zinc"), zinc.data!!.hits!!.map { it.name })
    }
}
