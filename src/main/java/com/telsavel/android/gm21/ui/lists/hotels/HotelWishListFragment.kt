package com.telsavel.android.gm21.ui.lists.hotels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hotellist.HotelStayListResponse
import app.result.ResourceStatus
import app.ui.base.viewBinding
import app.ui.hilt2.HiltHotelWishListFragment
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentHotelWishListBinding
import com.telsavel.android.gm21.ui.lists.ListsHomeFragment
import dagger.hilt.android.AndroidEntryPoint
import org.apache.commons.text.StringEscapeUtils

/**
 * Stay tab of the lists home: the hotel stay lists of the user whose id the pager gives (setup),
 * one row a list with its hotel count; a row opens the list's details.
 */
@AndroidEntryPoint
class HotelWishListFragment : HiltHotelWishListFragment(R.layout.fragment_hotel_wish_list) {

    private val binding by viewBinding(FragmentHotelWishListBinding::bind)
    private val stayListsViewModel: StayListsViewModel by viewModels()

    private var userId: String? = null
    private var readOnly = false
    private var lists: ArrayList<HotelStayListResponse> = arrayListOf()

    /** The user whose lists are shown; readOnly when they are another user's. */
    fun setup(searchQuery: String?, readOnly: Boolean) {
        this.userId = searchQuery
        this.readOnly = readOnly
    }

    /** Loads the lists again, once the page has its view. */
    fun refresh() {
        if (view != null) loadLists()
    }

    override fun initViews() {
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = ListRowAdapter()
    }

    override fun initObservers() {
        stayListsViewModel.getHotelStayLists().observe(viewLifecycleOwner) { result ->
            if (result.status == ResourceStatus.SUCCESS) {
                lists = result.data ?: arrayListOf()
                binding.emptyView.visibility = if (lists.isEmpty()) View.VISIBLE else View.GONE
                binding.listView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        loadLists()
    }

    private fun loadLists() {
        userId?.let { stayListsViewModel.fetchHotelStayLists(it) }
    }

    /** The list is opened by the lists home, for the user whose lists it shows. */
    private fun openList(selected: HotelStayListResponse) {
        (parentFragment as ListsHomeFragment).openHotelDetails(selected, lists)
    }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val count: TextView = view.findViewById(android.R.id.text2)
    }

    private inner class ListRowAdapter : RecyclerView.Adapter<RowHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun getItemCount() = lists.size

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val list = lists[position]
            holder.name.text = if (list.isDefaultValue) getString(R.string.hotels_saved_to_favorites) else StringEscapeUtils.unescapeJava(list.name ?: "")
            val count = list.hotelsList?.size ?: 0
            holder.count.text = "$count " + getString(if (count == 1) R.string.hotel_stay else R.string.hotel_stays)
            holder.itemView.setOnClickListener { openList(list) }
        }
    }
}
