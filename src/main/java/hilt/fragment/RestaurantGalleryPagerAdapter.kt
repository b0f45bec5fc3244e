/*
 * Pages through restaurant gallery models and creates one GalleryPageFragment per position,
 * passing that position and the total count. setGalleryModels swaps the list and refreshes the
 * pager.
 */
package hilt.fragment

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.hotel.details.GalleryPageFragment
import app.model.RestaurantGalleryModel
import javax.inject.Inject

class RestaurantGalleryPagerAdapter @Inject constructor(
    fragmentManager: FragmentManager,
    behavior: Int
) :
    FragmentStatePagerAdapter(fragmentManager, behavior) {
    private var galleryModels: List<RestaurantGalleryModel> = mutableListOf()

    /**
     * Saving and restoring are both no-ops, so this adapter carries no page state across
     * recreation.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun saveState(): Parcelable? {
        return null
    }

    fun setGalleryModels(restaurantGalleryModelList: List<RestaurantGalleryModel>) {
        this.galleryModels = restaurantGalleryModelList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return galleryModels.size
    }

    override fun getItem(position: Int): Fragment {
        // count is the list size, so the page at position 2 of 7 models shows "3/7".
        return GalleryPageFragment.newInstance(position, count, galleryModels[position])
    }

}
