/*
 * Saves a restaurant into the user's restaurant lists by chaining three requests through the view
 * model's LiveData. Done sends the ticked list ids to addRestaurantsToMultipleList, and its
 * success runs removeUnchecked, which deletes the restaurant from the unticked lists or skips that
 * step when there are none. A successful delete, or that skip, reloads all of the user's lists,
 * and the reload's success hides the loading dialog and returns the lists as a fragment result
 * before going back. An error at any step hides the dialog, shows the API error and ends the
 * chain.
 */
package com.telsavel.android.gm21.ui.lists.restaurants

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CollapsingToolbarBinding
import app.restaurant.hilt.HiltSaveIntoRestaurantListFragment
import app.restaurants.lists.AddRestaurantItem
import app.restaurants.lists.RestaurantListModel
import app.restaurants.lists.RestaurantListItem
import app.result.ResourceStatus
import app.util.navigateUp
import app.util.showApiErrorDialog
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import com.telsavel.android.gm21.ui.home.RestaurantNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import restaurant.list.SaveIntoRestaurantAdapter

/**
 * Saves a restaurant into one or more of the user's lists: the lists handed over in
 * RestaurantNavigationViewModel.listData, each ticked when it holds the restaurant; Done adds it to
 * the ticked lists, takes it out of the unticked ones, and hands the lists read again back to the
 * screen that opened this one.
 */
@AndroidEntryPoint
class SaveIntoRestaurantListFragment : HiltSaveIntoRestaurantListFragment(R.layout.fragment_save_into_hotel_staylist) {

    private val restaurantListsViewModel: RestaurantListsViewModel by viewModels()
    private val navigationViewModel: RestaurantNavigationViewModel by activityViewModels()

    /**
     * Null when no list data was handed over, and saveRestaurant then does nothing.
     */
    private var restaurant: RestaurantListItem? = null
    private var stayLists: ArrayList<RestaurantListModel> = arrayListOf()
    private val checkedListIds = arrayListOf<Long>()
    private var adapter: SaveIntoRestaurantAdapter? = null

    override fun initViews() {
        val binding = CollapsingToolbarBinding.bind(requireView())
        navigationViewModel.listData?.let { data ->
            restaurant = data.restaurant
            stayLists = data.stayLists
        }
        // Pre-ticks each list that has an entry whose restaurantId equals the restaurant's.
        stayLists.forEach { list -> if (list.restaurantList.any { it.restaurantId == restaurant?.restaurantId }) checkedListIds.add(list.idValue) }
        binding.titleView.text = getString(R.string.save_into_restaurant_list_title)
        binding.primaryText.setOnClickListener { saveRestaurant() }
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        registerBackCallback()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same checkedListIds object that saveRestaurant later sends.
        adapter = SaveIntoRestaurantAdapter(stayLists, checkedListIds)
        binding.recyclerView.adapter = adapter
    }

    override fun initObservers() {
        restaurantListsViewModel.addRestaurantsMultipleResult.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> loadingDialog.show()
                // Only a successful add moves on to removal; the loading dialog stays up through
                // the following steps.
                ResourceStatus.SUCCESS -> removeUnchecked()
                ResourceStatus.ERROR -> { loadingDialog.hide(); requireContext().showApiErrorDialog(result.error) }
                else -> {}
            }
        }
        restaurantListsViewModel.deleteRestaurantsResult.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                // Reloads every list for the stored user id, so the lists passed back reflect both
                // the adds and the removals.
                ResourceStatus.SUCCESS -> restaurantListsViewModel.getRestaurantList(PreferenceHelper.getUserId(requireContext()))
                ResourceStatus.ERROR -> { loadingDialog.hide(); requireContext().showApiErrorDialog(result.error) }
                else -> {}
            }
        }
        restaurantListsViewModel.restaurantListsResult.observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.SUCCESS -> {
                    loadingDialog.hide()
                    // The reloaded lists go under ALL_RESTAURANT_LIST for the screen that opened
                    // this one.
                    setFragmentResult("SaveIntoRestaurantListFragment.RESULTS", bundleOf("ALL_RESTAURANT_LIST" to result.payload))
                    navigateUp()
                }
                ResourceStatus.ERROR -> { loadingDialog.hide(); requireContext().showApiErrorDialog(result.error) }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    private fun saveRestaurant() {
        val item = restaurant ?: return
        // Every ticked list is sent, including lists that already held the restaurant.
        restaurantListsViewModel.addRestaurantsToMultipleList(arrayListOf(AddRestaurantItem(item.restaurantId)), checkedListIds.toList())
    }

    private fun removeUnchecked() {
        // The restaurant id as a long, or 0 without a restaurant, is given to the adapter to build
        // its pairs; the delete call gets all the pairs plus the first value of the first pair.
        val pairs = adapter?.collectUnsavedPairs(restaurant?.restaurantId?.toLong() ?: 0L) ?: arrayListOf()
        if (pairs.isEmpty()) restaurantListsViewModel.getRestaurantList(PreferenceHelper.getUserId(requireContext()))
        else restaurantListsViewModel.deleteItemFromMultipleRestaurantList(pairs, pairs.first().first)
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }
}
