/*
 * Shows one user's restaurant lists in a RecyclerView and hands a tapped list to the parent lists
 * home. setup must run before the view is created, since onViewCreated loads only when a user id
 * is set; refresh reloads later. The view model's LiveData drives the rows: each SUCCESS result
 * replaces the lists field, which the adapter reads directly, and other statuses leave the rows as
 * they were.
 */
package app.restaurant.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.restaurants.lists.RestaurantListModel
import app.result.ResourceStatus
import app.ui.base.viewBinding
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentRestaurantListsBinding
import com.telsavel.android.gm21.ui.lists.ListsHomeFragment
import com.telsavel.android.gm21.ui.lists.restaurants.RestaurantListsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.apache.commons.text.StringEscapeUtils

/**
 * Restaurant tab of the lists home: the restaurant lists of the user whose id the pager gives
 * (setup), one row a list with its restaurant count; a row opens the list's details.
 */
@AndroidEntryPoint
class RestaurantListsFragment : HiltRestaurantListsFragment(R.layout.fragment_restaurant_lists) {

    private val binding by viewBinding(FragmentRestaurantListsBinding::bind)
    private val restaurantListsViewModel: RestaurantListsViewModel by viewModels()

    private var userId: String? = null
    private var readOnly = false
    private var lists: ArrayList<RestaurantListModel> = arrayListOf()

    /** The user whose lists are shown; readOnly when they are another user's. */
    fun setup(searchQuery: String?, readOnly: Boolean) {
        // The id arrives as searchQuery and is kept as the user id; a null one makes loadLists do
        // nothing.
        this.userId = searchQuery
        this.readOnly = readOnly
    }

    /** Loads the lists again, once the page has its view. */
    fun refresh() {
        // Before onViewCreated there is no view, so the call is dropped; onViewCreated loads in
        // any case.
        if (view != null) loadLists()
    }

    override fun initViews() {
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = ListRowAdapter()
    }

    override fun initObservers() {
        // Tied to viewLifecycleOwner, so the observer goes with the view and a recreated view adds
        // one fresh observer, not a second.
        restaurantListsViewModel.restaurantListsResult.observe(viewLifecycleOwner) { result ->
            if (result.status == ResourceStatus.SUCCESS) {
                // A success with null data empties the rows instead of keeping the old ones.
                lists = result.data ?: arrayListOf()
                binding.itemList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter and observer are in place before loading, so the first result finds an adapter
        // to notify.
        initViews()
        initObservers()
        loadLists()
    }

    private fun loadLists() {
        userId?.let { restaurantListsViewModel.getRestaurantList(it) }
    }

    /** The list is opened by the lists home, for the user whose lists it shows. */
    private fun openList(list: RestaurantListModel) {
        // Requires the parent to be a ListsHomeFragment; with any other parent this cast throws
        // ClassCastException.
        val home = parentFragment as ListsHomeFragment
        home.openRestaurantDetails(list, home.currentListId, lists)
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
            holder.name.text = if (list.isDefault) getString(R.string.rest_wl_title) else StringEscapeUtils.unescapeJava(list.name ?: "")
            val count = list.restaurants.size
            // A count of 1 takes the singular string and any other count, 0 included, the plural;
            // 3 gives "3 " followed by the plural text.
            holder.count.text = "$count " + getString(if (count == 1) R.string.rest_wl_details_item_count else R.string.rest_wl_details_item_count_plural)
            holder.itemView.setOnClickListener { openList(list) }
        }
    }
}
