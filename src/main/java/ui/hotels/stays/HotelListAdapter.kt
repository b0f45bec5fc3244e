package ui.hotels.stays

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import app.hotellist.HotelListHotels
import app.util.ListType
import com.telsavel.android.gm21.R

/**
 * Pager of a hotel list's details screen (HotelListsDetailsFragment): two pages over the same
 * [hotels], page 0 in the order they were saved (most recent first) and page 1 from A to Z. Each
 * page is a HotelStayListDetailsFragment (a [Page]); its rows report to [listener]. [isSearched]
 * puts the pages in edit mode; [listOwnerId] is the owner of the list shown (null for the viewer's
 * own).
 */
class HotelListAdapter(
    val context: Context,
    private val manager: FragmentManager,
    behavior: Int,
    val hotels: ArrayList<HotelListHotels>,
    val listener: HotelItemListener,
    private val isSearched: Boolean,
    private val listOwnerId: String?,
) : FragmentStatePagerAdapter(manager, behavior) {

    /** What a hotel row reports; [type] is the list type the row belongs to. */
    interface HotelItemListener {
        /** The row itself was tapped: open the hotel. */
        fun onHotelClick(hotel: HotelListHotels, type: String, recyclerView: RecyclerView?)

        /** The remove control of the row was tapped. */
        fun onHotelRemove(hotel: HotelListHotels, type: String)

        /** The love (heart) control of the row was tapped. */
        fun onHotelLove(hotel: HotelListHotels, type: String)

        /** The save-to-list control of the row was tapped. */
        fun onWishListAction(hotel: HotelListHotels, type: String)
    }

    /** What the pager asks of a page (HotelStayListDetailsFragment). */
    interface Page {
        fun setHotels(hotels: MutableList<HotelListHotels>, type: String, listener: HotelItemListener, editable: Boolean, query: String?)

        /** Takes the hotel out of the page's rows and returns where it was (-1 if absent). */
        fun removeHotel(item: HotelListHotels): Int

        fun insertHotelAt(model: HotelListHotels, position: Int)

        /** Shows the fresh values of a hotel, matched by propertyId. */
        fun updateHotel(item: HotelListHotels)
    }

    /**
     * Created once and reused; getItem hands them the current hotels on every call. They are made
     * by the fragment factory from the page class's name, as the navigation graph makes screens,
     * so this adapter (whose listener the rows' view holder names) does not depend on the list
     * screens.
     */
    private val recentFragment = newPage()
    private val aToZFragment = newPage()

    private fun newPage(): Fragment =
        manager.fragmentFactory.instantiate(context.classLoader, PAGE_CLASS_NAME)

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment {
        val page = if (position == 0) recentFragment else aToZFragment
        // the page's query is the owner's id, the viewer's own on their own list (its rows then take swipes)
        val owner = listOwnerId?.ifEmpty { null } ?: com.telsavel.android.gm21.storage.PreferenceHelper.getCurrentUserId(context).toString()
        (page as Page).setHotels(hotels, pageType(position), listener, isSearched, owner)
        return page
    }

    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) context.getString(R.string.label_most_recent) else context.getString(R.string.label_a_to_z)

    /** Nothing is saved: the screen builds a new adapter from its hotels when it is shown again. */
    override fun saveState(): Parcelable? = null
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    private fun pageType(position: Int): String =
        if (position == 0) ListType.TYPE_RECENT.value else ListType.TYPE_A_TO_Z.value

    /** The pages whose views exist; a page not yet shown builds its rows from [hotels]. */
    private fun shownPages(): List<Page> =
        listOf(recentFragment, aToZFragment).filter { it.view != null }.map { it as Page }

    private fun Fragment.shownPage(): Page? = if (view != null) this as Page else null

    fun hotelsCount(): Long = hotels.size.toLong()

    /** Shows the fresh values (e.g. availability) of a hotel, matched by propertyId. */
    fun updateHotel(hotel: HotelListHotels) {
        hotels.forEachIndexed { index, item ->
            if (item.propertyId == hotel.propertyId) hotels[index] = hotel
        }
        shownPages().forEach { it.updateHotel(hotel) }
    }

    /**
     * Takes the hotel out of the list and of both pages, and returns where it was: in the list,
     * in page 0 and in page 1 (-1 where it was not found), so [restoreHotel] can put it back.
     */
    fun findPosition(hotel: HotelListHotels): Triple<Int, Int, Int> {
        var listPosition = -1
        hotels.forEachIndexed { index, item ->
            if (item.propertyId == hotel.propertyId) listPosition = index
        }
        if (listPosition > -1) hotels.removeAt(listPosition)
        val recentPosition = recentFragment.shownPage()?.removeHotel(hotel) ?: -1
        val aToZPosition = aToZFragment.shownPage()?.removeHotel(hotel) ?: -1
        return Triple(listPosition, recentPosition, aToZPosition)
    }

    /** Puts a hotel taken out by [findPosition] back where it was. */
    fun restoreHotel(hotel: HotelListHotels, listPosition: Int, recentPosition: Int, aToZPosition: Int) {
        if (listPosition > -1) hotels.add(minOf(listPosition, hotels.size), hotel) else hotels.add(hotel)
        recentFragment.shownPage()?.insertHotelAt(hotel, recentPosition)
        aToZFragment.shownPage()?.insertHotelAt(hotel, aToZPosition)
    }

    /** On the viewer's own favorites, a hotel no longer loved leaves the list (and the count). */
    fun setHotelBookmarked(hotel: HotelListHotels) {
        findPosition(hotel)
    }

    /** Sets the loved mark (and the saved mark when [bookmarked] is given) of a hotel. */
    fun setHotelLoved(hotel: HotelListHotels, loved: Boolean, bookmarked: Boolean?) {
        hotels.filter { it.propertyId == hotel.propertyId }.forEach { item ->
            item.loved = loved
            if (bookmarked != null) item.bookmarked = bookmarked
            shownPages().forEach { it.updateHotel(item) }
        }
    }

    /** Puts [toHotel] in the place of [fromHotel], with the given marks. */
    fun replaceHotel(fromHotel: HotelListHotels, toHotel: HotelListHotels, isLoved: Boolean, isBookmarked: Boolean?) {
        toHotel.loved = isLoved
        toHotel.bookmarked = isBookmarked ?: fromHotel.bookmarked
        hotels.forEachIndexed { index, item ->
            if (item.propertyId == fromHotel.propertyId) hotels[index] = toHotel
        }
        shownPages().forEach { it.updateHotel(toHotel) }
    }

    private companion object {
        const val PAGE_CLASS_NAME = "com.telsavel.android.gm21.ui.lists.hotels.HotelStayListDetailsFragment"
    }
}
