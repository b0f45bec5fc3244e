/*
 * Builds a fixed two-page reservations pager: position 0 creates a hotel fragment wired with the
 * adapter's click listener and position list, any other position a restaurant fragment, and page
 * titles follow the same split. Overriding saveState and restoreState means the adapter keeps no
 * saved fragment state across recreation.
 */
package reservations.adapter

import android.content.Context
import android.os.Parcelable
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.util.Tuple2
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.reservations.ReservationHotelFragment
import com.telsavel.android.gm21.ui.reservations.ReservationHotelListAdapter
import com.telsavel.android.gm21.ui.reservations.ReservationRestaurantFragment

class ReservationPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager,
    behavior: Int,
    val listener: ReservationHotelListAdapter.OnHotelClickListener,
    val positionList: SparseArray<Tuple2<Int, Int>>
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    override fun getCount(): Int {
        // Must match the branches below, which treat every position other than 0 as the restaurant
        // page.
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) context.getString(R.string.paxResProfile_hotelBookings_label) else context.getString(
            R.string.paxResProfile_restaurantBookings_label
        )
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            ReservationHotelFragment().apply {
                // Each new hotel fragment receives the same listener and SparseArray instance held
                // by this adapter.
                setListenerAndPositionList(listener, positionList)
            }
        } else {
            ReservationRestaurantFragment()
        }
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Don't restore any instance state.
    }

}
