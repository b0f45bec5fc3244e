/*
 * Supplies two pages to a ViewPager. Position 0 is a restaurant list fragment and position 1 is a
 * hotel wish-list fragment, each set up with the same searchQuery and readOnly flag. liveFragments
 * tracks the fragments currently instantiated, so refreshFragments can call refresh on them. No
 * pager state is saved.
 */
package app.stays.adapter

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.telsavel.android.gm21.R
import app.restaurant.hilt.RestaurantListsFragment as RestaurantListFragment
import com.telsavel.android.gm21.ui.lists.hotels.HotelWishListFragment

class StayPagerAdapter (
    val context: Context, fragmentManager: FragmentManager, behavior: Int,
    private val searchQuery: String?, private val readOnly: Boolean
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> RestaurantListFragment().apply {
                setup(searchQuery, readOnly)
            }
            1 -> HotelWishListFragment().apply {
                setup(searchQuery, readOnly)
            }
            else -> HotelWishListFragment().apply {
                setup(searchQuery, readOnly)
            }
        }
    }

    /**
     * Maps page position to the fragment from instantiateItem. destroyItem removes the entry, so
     * pages not currently held are absent.
     */
    private val liveFragments = mutableMapOf<Int, Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        // super.instantiateItem may return an already existing fragment instead of calling
        // getItem, so recording here covers both new and reused ones.
        if (fragment is Fragment) liveFragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        liveFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            0 -> context.getString(R.string.restaurants)
            else -> context.getString(R.string.stay)
        }
    }

    /**
     * Returning null and ignoring restore means the base class's saved fragment states are neither
     * written nor read back.
     */
    override fun saveState(): Parcelable? = null
    override fun restoreState(arg0: Parcelable?, arg1: ClassLoader?) {}

    /**
     * Positions missing from liveFragments are skipped, and the is checks also skip entries of
     * another type.
     */
    fun refreshFragments() {
        val restaurantsFragment = liveFragments[0]
        val hotelsFragment = liveFragments[1]
        if (restaurantsFragment is RestaurantListFragment) restaurantsFragment.refresh()
        if (hotelsFragment is HotelWishListFragment) hotelsFragment.refresh()
    }
}
