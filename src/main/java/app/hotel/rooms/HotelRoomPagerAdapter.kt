/*
 * Feeds a fragment pager one gallery page per room name. getItem builds each page fresh from its
 * position, the total count and the name wrapped in a RestaurantGalleryModel. setRoomNames swaps
 * the list and refreshes the pager. saveState returns null and restoreState does nothing, so no
 * page state is kept across a restore.
 */
package app.hotel.rooms

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.hotel.details.GalleryPageFragment
import app.model.RestaurantGalleryModel
import java.util.ArrayList

class HotelRoomPagerAdapter(fragmentManager: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fragmentManager, behavior) {

    /**
     * Starts empty, so getCount is 0 until names are set.
     */
    private var roomNames: List<String> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setRoomNames(roomNames: List<String>) {
        this.roomNames = roomNames
        notifyDataSetChanged()
    }


    override fun getCount() = roomNames.size

    override fun getItem(position: Int): Fragment = GalleryPageFragment.newInstance(position, count, RestaurantGalleryModel("", "", roomNames[position]))

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
    }
}
