/*
 * Lets the user tick which stay lists hold a hotel. initViews reads the hotel id and the lists
 * from the activity-scoped navigation view model, which must be filled before this screen opens,
 * and ticks each list that already has an entry for the hotel. saveHotel compares the ticks with
 * those entries and sends one request naming the lists to add to and the entries to remove. The
 * save result's LiveData shows a loading dialog, then on success posts an empty fragment result
 * and goes back, or on error shows the API error.
 */
package com.telsavel.android.gm21.ui.lists.hotels

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CollapsingToolbarBinding
import app.hotellist.HotelStayListResponse
import app.result.ResourceStatus
import app.stays.adapter.SelectableStayAdapter
import app.ui.hilt2.HiltSaveIntoHotelStayListFragment
import app.util.navigateUp
import app.util.showApiErrorDialog
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.hotel.HotelNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saves a hotel into one or more of the user's stay lists: the lists handed over in
 * HotelNavigationViewModel.primaryData, each ticked when it holds the hotel; Done adds the hotel to
 * the newly ticked lists and takes it out of the unticked ones.
 */
@AndroidEntryPoint
class SaveIntoHotelStayListFragment : HiltSaveIntoHotelStayListFragment(R.layout.fragment_save_into_hotel_staylist) {

    private val stayListsViewModel: StayListsViewModel by viewModels()
    private val navigationViewModel: HotelNavigationViewModel by activityViewModels()

    /**
     * Stays 0 when no hotel id was handed over.
     */
    private var hotelId = 0L
    private var stayLists: ArrayList<HotelStayListResponse> = arrayListOf()
    /**
     * The same list object is given to the adapter, and saveHotel reads it for the ticked ids.
     */
    private val checkedListIds = arrayListOf<Long>()
    private var adapter: SelectableStayAdapter? = null

    override fun initViews() {
        val binding = CollapsingToolbarBinding.bind(requireView())
        // Only the first id of hotelLists is taken as the hotel.
        navigationViewModel.primaryData?.let { data ->
            hotelId = data.hotelLists?.firstOrNull() ?: 0L
            stayLists = data.stayLists
        }
        // Pre-ticks each list that holds the hotel; these ids are the adapter's starting ticks.
        stayLists.forEach { if (itemOf(it) != null) checkedListIds.add(it.idValue) }
        binding.titleView.text = getString(R.string.save_into_hotel_stay_list_title)
        binding.primaryText.setOnClickListener { saveHotel() }
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        registerBackCallback()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = SelectableStayAdapter(stayLists, checkedListIds)
        binding.recyclerView.adapter = adapter
    }

    override fun initObservers() {
        stayListsViewModel.getSaveResultLiveData().observe(viewLifecycleOwner) { result ->
            when (result.state) {
                ResourceStatus.LOADING -> loadingDialog.show()
                ResourceStatus.SUCCESS -> {
                    loadingDialog.hide()
                    // The bundle is empty; the listener learns only that the lists changed.
                    setFragmentResult("SaveIntoHotelStayListFragment.LIST_RESULTS", bundleOf())
                    navigateUp()
                }
                ResourceStatus.ERROR -> {
                    loadingDialog.hide()
                    requireContext().showApiErrorDialog(result.error)
                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    /** The list's entry for the hotel, when the list holds it. */
    private fun itemOf(list: HotelStayListResponse) = list.hotelsList?.lastOrNull { it.propertyId == hotelId }

    private fun saveHotel() {
        // Adds only to ticked lists that lack the hotel. Example: ticks {1, 2} where list 2
        // already holds it gives addList [1].
        val addList = stayLists.filter { it.idValue in checkedListIds && itemOf(it) == null }.map { it.idValue }
        val removeList = HashMap<Long, Long>()
        val unchecked = adapter?.getUnselectedIds() ?: arrayListOf()
        // Removals are keyed by list id and carry the entry's own id (it.id), not the hotel id,
        // for each list that holds the hotel and that the adapter reports as unticked.
        stayLists.forEach { list -> itemOf(list)?.let { if (list.idValue in unchecked) removeList[list.idValue] = it.id } }
        stayListsViewModel.saveHotelIntoStayLists(hotelId, addList, removeList)
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }
}
