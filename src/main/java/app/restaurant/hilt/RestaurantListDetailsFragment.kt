/*
 * Shows one list of saved restaurants in a RecyclerView, sorted by name, by distinction or by the
 * loved value, with optional swipe gestures. A caller first hands over the items, sort type,
 * listener and flags through setData; onViewCreated then builds the adapter, sorts the items into
 * it and attaches swipe handling. Swipes come back through onItemMoved, which reports left swipes
 * to the listener instead of removing rows itself. removeRestaurant, refreshItem, updateItemAt and
 * replaceItems let the caller change single rows afterwards, while the restaurants field stays the
 * source for every sort.
 */
package app.restaurant.hilt

import restaurant.list.RestaurantItemViewHolder
import restaurant.list.RestaurantListDetailsListAdapter
import restaurant.list.RestaurantPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelStayListDetailsBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.lists.restaurants.loved.RestaurantListsDetailsFragment
import app.util.ForegroundSwipeCallback
import app.util.ItemTouchCallback
import app.util.ListType
import app.util.equalsIgnoreCase
import app.util.logException
import app.util.logScreenName
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import app.restaurants.lists.RestaurantListItem

@AndroidEntryPoint
class RestaurantListDetailsFragment : HiltRestaurantListFragment(R.layout.fragment_hotel_stay_list_details), ItemTouchCallback {

    private var adapter: RestaurantListDetailsListAdapter? = null

    private var listener: RestaurantPagerAdapter.Listener? = null

    /**
     * Passed to the adapter and used to choose the swipe direction in applyItemSpacing; the sort
     * order depends on sortType alone.
     */
    private var sortByDistinction: Boolean = false

    private var searchQuery: String? = null

    private val binding by viewBinding(FragmentHotelStayListDetailsBinding::bind)

    /**
     * The adapter only ever receives sorted copies of this list, so row changes made through the
     * adapter leave it as is until replaceItems reloads it.
     */
    private var restaurants = ArrayList<RestaurantListItem>()

    private var sortType: String = ListType.TYPE_RECENT.value
    private fun hasSearchQuery() = !searchQuery.isNullOrEmpty()
    /**
     * True only when the query equals the preferred locale's string form, ignoring case;
     * requireContext means the fragment must be attached.
     */
    private fun matchesPreferredLocale() =
        searchQuery.isNullOrEmpty().not() && searchQuery?.equalsIgnoreCase(PreferenceHelper.getPreferredLocale(requireContext()).toString()) == true

    /**
     * Refills the adapter from restaurants in the order chosen by sortType, then optionally
     * scrolls; passing false keeps the current position, as replaceItems does.
     */
    fun sortRestaurants(scroll: Boolean) {
        val sortPosition: Int
        when (sortType) {
            ListType.TYPE_A_TO_Z.value -> {
                val comparator = String.CASE_INSENSITIVE_ORDER
                // Case-insensitive by details name, with a missing name treated as empty so it
                // sorts first, e.g. null, "alpha", "Beta".
                adapter?.updateStays(
                    restaurants.sortedWith(
                        NameComparator(comparator)
                    )
                        .toMutableList()
                )
                sortPosition = RestaurantListsDetailsFragment.firstScrollPosition
            }

            ListType.TYPE_DISTINCTION.value -> {
                // The innermost comparator is the primary key and each outer one only breaks ties,
                // giving: other non-empty distinction names, THREE_STARS, TWO_STARS, ONE_STAR,
                // BIB_GOURMAND, then null or empty names. For ONE_STAR against BIB_GOURMAND both
                // names are non-empty, the Bib Gourmand check gives false versus true, so ONE_STAR
                // comes first. Full ties keep their original order because sortedWith is stable.
                ThreeStarsComparator(
                    TwoStarsComparator(
                        OneStarComparator(
                            BibGourmandComparator(DistinctionNameComparator())
                        )
                    )
                ).let { comparator ->
                    adapter?.updateStays(
                        restaurants.sortedWith(comparator)
                            .toMutableList()
                    )
                }
                sortPosition = RestaurantListsDetailsFragment.firstScrollPosition
            }

            else -> {
                // Any sort type other than A-to-Z and distinction lands here: ascending by loved,
                // then reversed, so loved 3, 1, 5 becomes 5, 3, 1 and null values end up last.
                adapter?.updateStays(
                    restaurants.sortedWith(
                        ScoreComparator()
                    )
                        .reversed()
                        .toMutableList()
                )
                sortPosition = RestaurantListsDetailsFragment.lastScrollPosition
            }
        }
        // RecyclerView restores saved scroll state only once the adapter holds items.
        adapter?.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        // No scrolling while a search query is set or when the layout manager is not linear;
        // scroll failures are logged and swallowed.
        if (hasSearchQuery().not() && binding.listView.layoutManager is LinearLayoutManager && scroll) {
            try {
                (binding.listView.layoutManager as LinearLayoutManager).scrollToPosition(sortPosition)
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    fun getAdapter(): RestaurantListDetailsListAdapter? {
        return adapter
    }

    fun getSortType() = sortType

    /**
     * A left swipe does not remove the row here; it only passes the item at the holder's current
     * position and the sort type to the listener.
     */
    override fun onItemMoved(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        when (direction) {
            ItemTouchHelper.LEFT -> {
                //delete
                if (viewHolder as? RestaurantItemViewHolder != null) {
                    adapter?.getRestaurant(viewHolder.adapterPosition)?.let {
                        listener?.onRestaurantRemoved(it, sortType)
                    }
                }
            }
            // A right swipe asks the adapter to update the row at the given position, whatever the
            // holder type.
            ItemTouchHelper.RIGHT -> {
                //undo
                adapter?.updateStayAt(position)
            }
        }
    }

    override fun onItemDropped(viewHolder: RecyclerView.ViewHolder) {
        //do nothing
    }

    /* ----------------------------- PUBLIC METHODS -------------------------------- */
    fun removeRestaurant(applicationListItem: RestaurantListItem): Int {
        // Returns the removed index, or -1 when the item is absent, the adapter is null or an
        // exception is thrown. The row is removed without notification and then announced with
        // notifyItemRemoved, so only that row animates.
        return try {
            val indexOfRemoval = adapter?.indexOfItem(applicationListItem) ?: -1
            if (indexOfRemoval > -1) {
                adapter?.removeItemSilently(indexOfRemoval)
                adapter?.notifyItemRemoved(indexOfRemoval)
            }
            indexOfRemoval
        } catch (e: Exception) {
            logException(e)
            -1
        }
    }

    fun setAdapter(adapter: RestaurantListDetailsListAdapter?) {
        this.adapter = adapter
    }

    /**
     * Must run before the view is created, because initViews reads these values to build the
     * adapter and to sort; the list is kept by reference, not copied.
     */
    fun setData(
        restaurants: ArrayList<RestaurantListItem>,
        sortType: String,
        restaurantPagerAdapterListener: RestaurantPagerAdapter.Listener,
        sortByDistinction: Boolean,
        searchQuery: String?
    ) {
        this.restaurants = restaurants
        this.sortType = sortType
        this.listener = restaurantPagerAdapterListener
        this.sortByDistinction = sortByDistinction
        this.searchQuery = searchQuery

    }

    /**
     * Only the adapter changes; restaurants is not updated.
     */
    fun updateItemAt(model: RestaurantListItem, position: Int) {
        adapter?.addItem(model, position)
    }


    /**
     * Rebinds the matching row and returns its index, or -1 when the item is absent, there is no
     * adapter or an exception is thrown.
     */
    fun refreshItem(applicationListItem: RestaurantListItem): Int {
        return try {
            val indexOfItem = adapter?.indexOfItem(applicationListItem) ?: -1
            if (indexOfItem > -1) {
                adapter?.notifyItemChanged(indexOfItem)
            }
            indexOfItem
        } catch (e: Exception) {
            logException(e)
            -1
        }
    }

    /**
     * After the adapter updates the item, its list becomes the new sort source and is resorted
     * without scrolling; with no adapter the source becomes empty.
     */
    fun replaceItems(applicationListItem: RestaurantListItem) {
        adapter?.updateItem(applicationListItem)
        restaurants = adapter?.getRestaurants() ?: ArrayList()
        sortRestaurants(false)
    }

    /* ----------------------------------------------------------------------------- */

    override fun setupListeners() {

    }

    /**
     * The adapter starts empty and is filled by sortRestaurants below; sortType, listener and
     * sortByDistinction are read here, so setData must already have run.
     */
    override fun initViews() {
        adapter = RestaurantListDetailsListAdapter(
            requireActivity(),
            ArrayList(),
            sortType,
            listener,
            sortByDistinction
        )
        binding.listView.adapter = adapter
        // Change animations are switched off on the next line, so notifyItemChanged from
        // refreshItem rebinds rows without a cross-fade.
        binding.listView.isNestedScrollingEnabled = true
        (binding.listView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        sortRestaurants(true)
        applyItemSpacing(sortByDistinction)
    }

    /**
     * Attaches a swipe helper only when the search query matches the preferred locale: left swipes
     * when sortByDistinction is false, otherwise right swipes. Each call attaches a new helper.
     */
    private fun applyItemSpacing(sortByDistinction: Boolean) {
        if (hasSearchQuery() && matchesPreferredLocale()) {
            if (sortByDistinction.not()) {
                val callback =
                    ForegroundSwipeCallback(0, ItemTouchHelper.LEFT, this)
                val helper = ItemTouchHelper(callback)
                helper.attachToRecyclerView(binding.listView)
            } else {
                val callback =
                    ForegroundSwipeCallback(0, ItemTouchHelper.RIGHT, this, false)
                val swipeHelper = ItemTouchHelper(callback)
                swipeHelper.attachToRecyclerView(binding.listView)
            }
        }
    }

    /**
     * initViews runs here because the view binding needs the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenName(RestaurantListDetailsFragment::class.java.simpleName)
        initViews()
    }


    /**
     * Ascending by loved through compareValues, so null sorts before any value; sortRestaurants
     * reverses the result.
     */
    private class ScoreComparator : Comparator<RestaurantListItem> {
        override fun compare(p0: RestaurantListItem, p1: RestaurantListItem) =
            compareValues(p0.loved, p1.loved)
    }

    /**
     * Primary key of the distinction sort: false sorts before true, so items with a non-empty
     * distinction name come before those without.
     */
    private class DistinctionNameComparator : Comparator<RestaurantListItem> {
        override fun compare(p0: RestaurantListItem, p1: RestaurantListItem): Int {
            return compareValues(
                p0.details?.distinction?.name.isNullOrEmpty(),
                p1.details?.distinction?.name.isNullOrEmpty()
            )
        }
    }

    private class NameComparator(private val comparator: Comparator<String>) :
        Comparator<RestaurantListItem> {
        override fun compare(p0: RestaurantListItem, p1: RestaurantListItem): Int {
            return comparator.compare(
                p0.details?.name.orEmpty(),
                p1.details?.name.orEmpty()
            )
        }
    }

    /**
     * Each of the four wrappers defers to its inner comparator and, only on a tie, checks whether
     * each name equals its distinction; a match sorts after a non-match, pushing that distinction
     * later.
     */
    private class BibGourmandComparator(private val comparator: Comparator<RestaurantListItem>) :
        Comparator<RestaurantListItem> {
        override fun compare(p0: RestaurantListItem, p1: RestaurantListItem): Int {
            var comparison = comparator.compare(p0, p1)
            if (comparison == 0) {
                comparison = compareValues(
                    p0.details?.distinction?.name == "BIB_GOURMAND",
                    p1.details?.distinction?.name == "BIB_GOURMAND"
                )
            }
            return comparison
        }
    }

    private class OneStarComparator(private val comparator: Comparator<RestaurantListItem>) :
        Comparator<RestaurantListItem> {
        override fun compare(p0: RestaurantListItem, p1: RestaurantListItem): Int {
            var comparison = comparator.compare(p0, p1)
            if (comparison == 0) {
                comparison = compareValues(
                    p0.details?.distinction?.name == "ONE_STAR",
                    p1.details?.distinction?.name == "ONE_STAR"
                )
            }
            return comparison
        }
    }

    private class TwoStarsComparator(private val comparator: Comparator<RestaurantListItem>) :
        Comparator<RestaurantListItem> {
        override fun compare(p0: RestaurantListItem, p1: RestaurantListItem): Int {
            var comparison = comparator.compare(p0, p1)
            if (comparison == 0) {
                comparison = compareValues(
                    p0.details?.distinction?.name == "TWO_STARS",
                    p1.details?.distinction?.name == "TWO_STARS"
                )
            }
            return comparison
        }
    }

    /**
     * Outermost in the chain, so this check is the last tie breaker: THREE_STARS sorts after other
     * non-empty names but ahead of the distinctions the inner wrappers push back.
     */
    private class ThreeStarsComparator(private val comparator: Comparator<RestaurantListItem>) :
        Comparator<RestaurantListItem> {
        override fun compare(p0: RestaurantListItem, p1: RestaurantListItem): Int {
            var comparison = comparator.compare(p0, p1)
            if (comparison == 0) {
                comparison = compareValues(
                    p0.details?.distinction?.name == "THREE_STARS",
                    p1.details?.distinction?.name == "THREE_STARS"
                )
            }
            return comparison
        }
    }
}
