/*
 * Backs a two-page pager that shows the same restaurant list sorted by most recent and by
 * distinction. Both pages are fixed fragment instances created with the adapter. Each getItem call
 * pushes the current list, listener, inSaveMode and tag into the page, so every change method
 * below first calls getItem(0) and getItem(1) and then forwards the change to both pages. The
 * pager's saved state is never written or restored.
 */
package restaurant.list

import com.telsavel.android.gm21.R
import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import app.model.RestaurantDetailsModel
import app.restaurant.hilt.RestaurantListDetailsFragment
import app.restaurants.lists.RestaurantListItem
import app.util.ListType
import app.util.getLanguageCode

class RestaurantPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    behavior: Int,
    val restaurants: ArrayList<RestaurantListItem>,
    val listener: Listener,
    var inSaveMode: Boolean,
    val tag: String?,
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    /**
     * Created once per adapter and returned by every getItem(0) call; the page edits below reach
     * it through getItem, as they reach distinctionFragment.
     */
    val recentFragment = RestaurantListDetailsFragment()
    val distinctionFragment = RestaurantListDetailsFragment()

    val locale = getLanguageCode(context)

    /**
     * Finds the entry equal to the given restaurant, flips its loved flag in place and has both
     * pages redraw it; a restaurant not in the list is ignored.
     */
    fun toggleSelection(restaurant: RestaurantListItem) {
        if (restaurants.contains(restaurant)) {
            val pos = restaurants.indexOf(restaurant)
            if (pos != -1) {
                restaurants[pos].loved = !restaurants[pos].loved
                notifyRestaurantChanged(restaurants[pos])
            }
        }
    }

    val restaurantCount: Long
        get() = restaurants.size.toLong()


    /**
     * Callbacks handed to both pages through setData in getItem; the adapter itself calls none of
     * them.
     */
    interface Listener {
        fun onRestaurantMoved(restaurant: RestaurantListItem, afterRestaurantId: String)
        fun onRestaurantRemoved(restaurant: RestaurantListItem, currentRestaurantListId: String)
        fun onListOpened(model: RestaurantDetailsModel?, lastOpenedRestaurantId: String, clv: RecyclerView?)
        fun onListRenamed(model: RestaurantDetailsModel?, currentRestaurantListId: String)
        fun onListShared(model: RestaurantDetailsModel?, currentRestaurantListId: String)
        fun onItemDeleted(model: RestaurantDetailsModel?, currentRestaurantListId: String)
        fun onItemOpened(listItem: RestaurantListItem, lastOpenedRestaurantId: String, clv: RecyclerView?)
        fun onFilterChanged(fName: String, fValue: String)
        fun onRestaurantInserted(restaurant: RestaurantListItem, beforeRestaurantId: String)
    }

    /**
     * Removes the restaurant and returns its former positions in the main list
     * and in both pages (-1 where it was not found).
     */
    fun removeAndGetPositions(items: RestaurantListItem): Triple<Int, Int, Int> {

        var mainRestaurantPos = -1
        var fragment0RestaurantPos = -1
        var fragment1RestaurantPos = -1

        // Matching goes by id and the loop runs to the end, so with duplicate ids the last match
        // is reported; the removal below goes by equality instead and drops the first equal entry.
        restaurants.forEachIndexed { index, item ->
            if (items.id == item.id) {
                mainRestaurantPos = index
                Logger.debug("Restaurant Pos mainPos = %d", index)
            }
        }
        if (restaurants.contains(items)) {
            restaurants.remove(items)
        }
        // Fetching the pages through getItem hands them the shortened list again before each
        // removes the item from its own rows.
        val f0 = getItem(0)
        val f1 = getItem(1)

        if (f0 is RestaurantListDetailsFragment) {
            fragment0RestaurantPos = f0.removeRestaurant(items)
            Logger.debug("Restaurant Pos fragment0 = %d", fragment0RestaurantPos)

        }
        if (f1 is RestaurantListDetailsFragment) {
            fragment1RestaurantPos = f1.removeRestaurant(items)
            Logger.debug("Restaurant Pos fragment1 = %d", fragment1RestaurantPos)
        }

        // The triple is in the order insertRestaurant takes it: removing B from [A, B, C] gives
        // (1, p0, p1), and insertRestaurant(B, 1, p0, p1) puts B back at index 1 and hands each
        // page its own former position.
        return Triple(mainRestaurantPos, fragment0RestaurantPos, fragment1RestaurantPos)
    }

    override fun getCount(): Int {
        // Fixed at two pages; getItem returns the recent page for position 0 and the distinction
        // page for any other position.
        return 2
    }

    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            recentFragment.setData(
                restaurants = restaurants,
                sortType = ListType.TYPE_RECENT.value,
                restaurantPagerAdapterListener = listener,
                sortByDistinction = inSaveMode,
                searchQuery = tag
            )
            return recentFragment
        }

        distinctionFragment.setData(
            restaurants = restaurants,
            sortType = ListType.TYPE_DISTINCTION.value,
            restaurantPagerAdapterListener = listener,
            sortByDistinction = inSaveMode,
            searchQuery = tag
        )
        return distinctionFragment
    }

    // The pages keep their places when the data set changes: getItem hands back the same two
    // fragments, which this adapter cannot remove and add again in one update (restoring the
    // saved state of a page still added throws). A new adapter brings new pages.
    override fun getItemPosition(obj: Any): Int {
        return POSITION_UNCHANGED
    }


    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) context.getString(R.string.label_most_recent) else context.getString(R.string.label_by_distinction)
    }

    /**
     * Returning null here, with the empty restoreState below, means the pager keeps no adapter
     * state across recreation.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
    }

    /**
     * Removes only from the adapter's list; unlike removeAndGetPositions, the pages are not told.
     */
    fun removeRestaurant(restaurant: RestaurantListItem) {
        if (restaurants.contains(restaurant)) {
            restaurants.remove(restaurant)
        }
    }

    fun insertRestaurant(model: RestaurantListItem, mainPos: Int, f0Pos: Int, f1Pos: Int) {
        // A main position of -1, meaning not found at removal, skips the main list, but the page
        // positions are still passed on as given.
        if (mainPos > -1)
            restaurants.add(mainPos, model)
        val f0 = getItem(0)
        val f1 = getItem(1)

        if (f0 is RestaurantListDetailsFragment) {
            f0.updateItemAt(model, f0Pos)
        }
        if (f1 is RestaurantListDetailsFragment) {
            f1.updateItemAt(model, f1Pos)
        }
    }

    /**
     * Passes the single item to replaceItems on both pages, after getItem has refreshed their
     * data.
     */
    fun refreshFragments(items: RestaurantListItem) {
        val f0 = getItem(0)
        val f1 = getItem(1)

        if (f0 is RestaurantListDetailsFragment) {
            f0.replaceItems(items)
        }
        if (f1 is RestaurantListDetailsFragment) {
            f1.replaceItems(items)
        }

    }

    /**
     * Has both pages redraw the given item; toggleSelection relies on this after flipping loved.
     */
    fun notifyRestaurantChanged(item: RestaurantListItem) {
        val f0 = getItem(0)
        val f1 = getItem(1)

        if (f0 is RestaurantListDetailsFragment) {
            f0.refreshItem(item)
        }
        if (f1 is RestaurantListDetailsFragment) {
            f1.refreshItem(item)
        }

    }
}
