/*
 * Supplies one GalleryPageFragment per gallery model to a ViewPager, passing each page its index
 * and the total page count. setItems replaces the whole list and calls notifyDataSetChanged so the
 * pager asks getCount again. restoreState and saveState are overridden to do nothing, so no page
 * state is kept.
 */
package app.hotel.reviews

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.hotel.details.GalleryPageFragment
import app.model.RestaurantGalleryModel

class ReviewPagerAdapter(
    fragmentManager: FragmentManager,
    behavior: Int
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    private var items: List<RestaurantGalleryModel> = mutableListOf()

    fun setItems(list: List<RestaurantGalleryModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * position must lie in 0 until count, since it indexes items directly.
     */
    override fun getItem(position: Int): Fragment =
        GalleryPageFragment.newInstance(position, count, items[position])

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {}
    override fun saveState(): Parcelable? = null
}
