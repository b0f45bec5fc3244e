package com.telsavel.android.gm21

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.restaurants2.RestaurantAdapter
import app.ui.model.SelectionOption
import app.result.ResourceStatus
import com.telsavel.android.gm21.ui.home.RestaurantsViewModel
import com.telsavel.android.gm21.ui.home.restaurants.HomeRestaurantViewModel
import com.telsavel.android.gm21.ui.home.restaurants.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A place's restaurant results: opened by a link, the search or the home's map, narrowed by a facet, sorted, searched again on the map, and a result's details. */
@RunWith(RobolectricTestRunner::class)
class RestaurantResultsTest {
    @get:Rule val backend = Backend()

    @Test
    fun aCityLinkListsItsRestaurantsADistinctionNarrowsThemAndAResultOpensItsDetailsWhoseBackShowsTheResults() {
        val activity = openDashboard(Intent(Intent.ACTION_VIEW, Uri.parse("https://guide.example.org/en/ile-de-france/paris/restaurants")))
        await({ "${names(activity)}" }) { names(activity).toSet() == setOf("Le Petit Zinc", "Maison Verte", "Chez Lucette") }
        tap(activity, "Distinctions")
        tap(activity, "One star 1")
        tap(activity, "Save")
        await({ "${names(activity)}" }) { names(activity) == listOf("Le Petit Zinc") }
        val list = host(activity).childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.resultsList)
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurantDetailsFragment, host(activity).navController.currentDestination?.id)
        // system back: the results again, as narrowed
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.restaurantResultsFragment, host(activity).navController.currentDestination?.id)
        await({ "${names(activity)}" }) { names(activity) == listOf("Le Petit Zinc") }
    }

    @Test
    fun aSearchedCitysDistinctionsAreCountedAndItsResultsSortByPriceAndDistinction() {
        val activity = openDashboard()
        tap(activity, "Search a restaurant, a city, a region")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("par"))
        tap(activity, "Paris")
        assertEquals(R.id.restaurantResultsFragment, host(activity).navController.currentDestination?.id)
        await({ "${names(activity)}" }) { names(activity).size == 3 }
        // the facet's values come ordered from three stars down, each with its count in the city
        tap(activity, "Distinctions")
        await { texts(activity).containsAll(listOf("Two stars 1", "One star 1", "Good value 1")) }
        assertEquals(listOf("Two stars 1", "One star 1", "Good value 1"), texts(activity).filter { it.endsWith(" 1") })
        // saving the facet searches again: the sort orders the results that search holds
        val viewModel = ViewModelProvider(host(activity).childFragmentManager.primaryNavigationFragment!!)[RestaurantsViewModel::class.java]
        val before = viewModel.restaurantResultsLiveData().value
        tap(activity, "Save")
        await { viewModel.restaurantResultsLiveData().value.let { it !== before && it?.status == ResourceStatus.SUCCESS } }
        // the sort menu's choice (its pop-up does not settle under the test's looper): the held results are ordered again
        viewModel.updateSelectedOption(viewModel.uiState.value.sortOptions.first { it is SelectionOption.LowestPriceOption })
        await({ "${names(activity)}" }) { names(activity) == listOf("Chez Lucette", "Le Petit Zinc", "Maison Verte") }
        viewModel.updateSelectedOption(viewModel.uiState.value.sortOptions.first { it is SelectionOption.DistinctionOption })
        await({ "${names(activity)}" }) { names(activity) == listOf("Maison Verte", "Chez Lucette", "Le Petit Zinc") }
    }

    @Test
    fun theHomesMapOpensTheResultsOnTheMapWhoseAreaIsSearchedAgainThenTheListShowsThem() {
        val activity = openDashboard()
        // the device's location as the home's location request hands it on: the home shows its map of the restaurants near it
        ViewModelProvider(host(activity).childFragmentManager.primaryNavigationFragment!!)[HomeRestaurantViewModel::class.java]
            .apply { updateUserLocation(48.86, 2.34); nearMeRestaurants(48.86, 2.34, java.util.Locale.ENGLISH) }
        tap(activity, "See on the map")
        assertEquals(R.id.restaurantResultsFragment, host(activity).navController.currentDestination?.id)
        val screen = host(activity).childFragmentManager.primaryNavigationFragment!!
        fun shown(id: Int) = screen.requireView().findViewById<View>(id).visibility == View.VISIBLE
        await({ "${names(activity)}" }) { names(activity).size == 3 && shown(R.id.resultsMap) && !shown(R.id.resultsList) }
        // "search this area" searches again around the map's centre: new results arrive
        val results = ViewModelProvider(screen)[RestaurantsViewModel::class.java].restaurantResultsLiveData()
        val before = results.value
        tap(activity, "Search this area")
        await { results.value !== before && results.value?.status == ResourceStatus.SUCCESS }
        assertEquals(setOf("Le Petit Zinc", "Maison Verte", "Chez Lucette"), names(activity).toSet())
        tap(activity, "See the list")
        assertEquals(listOf(true, false), listOf(shown(R.id.resultsList), shown(R.id.resultsMap)))
    }

    private fun host(activity: DashboardActivity) = activity.supportFragmentManager.findFragmentById(R.id.dashboard_nav_host_fragment) as NavHostFragment

    /** The restaurants the results list shows, in its order. */
    private fun names(activity: DashboardActivity): List<String> =
        ((host(activity).childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(R.id.resultsList)?.adapter as? RestaurantAdapter)
            ?.getRestaurants()?.map { it.name }).orEmpty()

    /** The compose nodes of every window (the sheet and the menu open their own). */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(activity: DashboardActivity): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return (listOf(activity.window.decorView) + ArrayList(roots)).distinct().flatMap { views(it) }
            .filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun text(n: SemanticsNode) =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ") { it.text }

    private fun texts(activity: DashboardActivity) = nodes(activity).map { text(it) }.filter { it.isNotEmpty() }

    /** Taps the clickable node whose text is [label] (or begins with it, as a word). */
    private fun tap(activity: DashboardActivity, label: String) {
        fun target() = nodes(activity).firstOrNull { (text(it) == label || text(it).startsWith("$label ")) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        await({ "no $label in ${texts(activity)}" }) { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }
}
