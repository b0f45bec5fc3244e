/*
 * Shows one hotel list's stays in a RecyclerView, sorted by the type the host passes in. The host
 * calls setHotels first to store the stays, sort type, listener, edit flag and query.
 * onViewCreated then runs initViews, which builds a HotelStayAdapter from those values, fills it
 * through sortHotels, scrolls to a saved position and may attach a swipe helper. Swipes reach
 * onItemMoved and go to the listener or the adapter, while removeHotel, insertHotelAt, updateHotel
 * and appendHotel edit the shown rows later.
 */
package com.telsavel.android.gm21.ui.lists.hotels

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import app.hotellist.HotelListHotels
import app.ui.base.viewBinding
import app.ui.hilt2.HiltHotelFragment
import app.util.ItemTouchCallback
import app.util.ForegroundSwipeCallback
import app.util.ListType
import app.util.equalsIgnoreCase
import app.util.logException
import app.util.logScreenName
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelStayListDetailsBinding
import com.telsavel.android.gm21.storage.PreferenceHelper
import ui.hotels.stays.HotelListAdapter
import ui.hotels.stays.HotelListAdapter.HotelItemListener
import ui.hotels.stays.HotelStayAdapter
import ui.hotels.stays.HotelStayViewHolder

/**
 * The type Hotel stay list details fragment.
 */
@AndroidEntryPoint
class HotelStayListDetailsFragment : HiltHotelFragment(R.layout.fragment_hotel_stay_list_details), ItemTouchCallback, HotelListAdapter.Page {
    private val binding by viewBinding(FragmentHotelStayListDetailsBinding::bind)
    private var sortType: String = ListType.TYPE_RECENT.value
    private var listener: HotelItemListener? = null
    /**
     * Holds the list passed to setHotels, not a copy; sortHotels never reorders it because it
     * builds new sorted lists.
     */
    private var hotels: MutableList<HotelListHotels> = mutableListOf()
    private var editable: Boolean = false
    /**
     * A non-empty query turns on swipe actions only when it equals the current user's id, and it
     * also stops the first scroll in initViews.
     */
    private var query: String? = null

    /**
     * Sort hotels int.
     *
     * @return the position
     */
    fun sortHotels(): Int {
        // A to Z compares names case-insensitively and treats a null name as empty. Rating puts
        // the highest meterScore first and counts a null score as 0.0, so scores 3.5, null, 4.0
        // show as 4.0, 3.5, null. Any other type shows the highest id first. Both the A to Z and
        // rating branches return the saved A-to-Z position.
        return if (sortType == ListType.TYPE_A_TO_Z.value) {
            val sortedHotels = hotels.sortedWith(
                compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" }).toList()
            hotelAdapter?.setStays(sortedHotels)
            HotelListsDetailsFragment.firstVisibleAtoZPosition
        } else if (sortType == ListType.TYPE_RATING.value) {
            val sortedHotels =
                hotels.sortedBy { it.feedbackStats?.meterScore ?: 0.0 }.reversed().toList()
            hotelAdapter?.setStays(sortedHotels)
            HotelListsDetailsFragment.firstVisibleAtoZPosition
        } else {
            val sortedHotels = hotels.sortedBy { it.id }.reversed().toList()
            hotelAdapter?.setStays(sortedHotels)
            HotelListsDetailsFragment.firstVisiblePosition
        }
    }

    private fun hasQuery() = query?.isNotEmpty() == true

    /**
     * Returns true if the query equals the connected user's id, ignoring case
     */
    private fun matchesCurrentUser(): Boolean {
        // A null or empty query returns false without reading preferences; otherwise the query is
        // compared with the stored user id turned into a string.
        query?.takeIf { it.isNotEmpty() }?.let { id ->
            return equalsIgnoreCase(
                id, PreferenceHelper.getCurrentUserId(
                    requireContext()).toString())
        }
        return false
    }

    /**
     * Gets hotel adapter.
     *
     * @return the hotel adapter
     */
    val hotelAdapter: HotelStayAdapter?
        get() = binding.listView.adapter as? HotelStayAdapter

    override fun onItemMoved(viewHolder: RecyclerView.ViewHolder, swipeDir: Int, position: Int) {
        when (swipeDir) {
            ItemTouchHelper.LEFT -> {
                if (viewHolder is HotelStayViewHolder) {
                    // A left swipe does not remove the row here; it only reports the stay at the
                    // holder's current adapter position, with the sort type, to the listener. A
                    // right swipe uses the position argument instead.
                    hotelAdapter?.getStayAt(viewHolder.adapterPosition)?.let { item ->
                        listener?.onHotelRemove(item, sortType)
                    }
                }
            }
            ItemTouchHelper.RIGHT -> hotelAdapter?.selectItemAt(position)
        }
    }

    /**
     * Remove hotel int.
     *
     * @param item the item
     * @return the position
     */
    override fun removeHotel(item: HotelListHotels): Int {
        return try {
            // -1 means either that there is no adapter or that the stay is not in it. The row is
            // removed and notified only for an index that was found, and any exception is logged
            // and also returns -1.
            val position = hotelAdapter?.indexOf(item) ?: -1
            if (position > -1) {
                hotelAdapter?.removeSafely(position)
                hotelAdapter?.notifyItemRemoved(position)
            }
            position
        } catch (e: Exception) {
            logException(e)
            -1
        }
    }

    /**
     * Sets hotels.
     *
     * @param hotels   the hotels
     * @param type     the type
     * @param listener the listener
     */
    override fun setHotels(
        hotels: MutableList<HotelListHotels>,
        type: String,
        listener: HotelItemListener,
        editable: Boolean,
        query: String?,
    ) {
        this.hotels = hotels
        sortType = type
        this.listener = listener
        this.editable = editable
        this.query = query
    }

    /**
     * Insert hotel at.
     *
     * @param model    the model
     * @param position the position
     */
    override fun insertHotelAt(model: HotelListHotels, position: Int) {
        hotelAdapter?.insertAt(model, position)
    }

    /**
     * Attaches the swipe-left or swipe-right helper to the list
     */
    private fun attachSwipeCallback(swipeLeft: Boolean) {
        // A non-editable list gets a left-swipe callback, which reaches onHotelRemove through
        // onItemMoved. An editable list gets a right-swipe callback, which reaches selectItemAt.
        // Each call adds a new ItemTouchHelper, and initViews calls this once per created view.
        if (hasQuery() && matchesCurrentUser()) {
            if (!swipeLeft) {
                ItemTouchHelper(
                    ForegroundSwipeCallback(
                        0, ItemTouchHelper.LEFT, this))
                    .attachToRecyclerView(binding.listView)
            } else {
                ItemTouchHelper(
                    ForegroundSwipeCallback(
                        0, ItemTouchHelper.RIGHT, this, false))
                    .attachToRecyclerView(binding.listView)
            }
        }
    }

    /**
     * Replace hotels.
     *
     * @param items the hotels
     */
    fun replaceHotels(items: List<HotelListHotels>) {
        hotelAdapter?.setItems(items.toMutableList())
    }

    /**
     * Update hotel.
     *
     * @param item the hotel
     */
    override fun updateHotel(item: HotelListHotels) {
        hotelAdapter?.postItemUpdate(item)
    }

    /**
     * Append hotel.
     *
     * @param items the hotel
     */
    fun appendHotel(items: HotelListHotels) {
        hotelAdapter?.updateItem(items)
        // The adapter's stays are copied back into hotels after the update, so the re-sort below
        // includes the change; the scroll position it returns is dropped.
        hotels = (hotelAdapter?.stays ?: mutableListOf()).toList().toMutableList()
        sortHotels()
    }

    /**
     * Scroll to.
     *
     * @param position the position
     */
    fun scrollTo(position: Int, smoothScroll: Boolean) {
        // With smoothScroll false nothing happens. When it is true the position is applied with
        // scrollToPosition, and a layout manager that is not a LinearLayoutManager fails the cast,
        // which is only logged.
        if (smoothScroll) {
            try {
                val layoutManager = binding.listView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPosition(position)
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * Scroll to sorted position.
     */
    fun scrollToSortedPosition() {
        scrollTo(sortHotels(), true)
    }

    override fun onItemDropped(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun initViews() {
        binding.listView.setHasFixedSize(false)
        // The adapter is built from the values stored by setHotels and starts with an empty list;
        // sortHotels below fills it.
        binding.listView.adapter = null
        //1 - Crate the hotel adapter
        binding.listView.adapter = HotelStayAdapter(
            requireActivity(),
            mutableListOf(),
            sortType,
            listener,
            editable)
        //2 - Sort the hotels
        val defaultViewPosition = sortHotels()
        // Saved scroll state is held back until the adapter has items.
        binding.listView.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.listView.isNestedScrollingEnabled = true
        //4 - follow behaviour
        (binding.listView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        //5 - follow behaviour
        if (!hasQuery() && binding.listView.layoutManager is LinearLayoutManager) {
            // This runs only without a query and with a LinearLayoutManager, which also keeps the
            // cast in scrollTo from failing.
            scrollTo(defaultViewPosition, smoothScroll = true)
        }
        //6 - Enable swipe actions
        //swipe to delete if it's edit mode and user connected
        attachSwipeCallback(swipeLeft = editable)
    }

    override fun setupListeners() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenName(this::class.java.simpleName)
        // initViews needs the binding and the values from setHotels, so it runs after super.
        initViews()
    }
}
