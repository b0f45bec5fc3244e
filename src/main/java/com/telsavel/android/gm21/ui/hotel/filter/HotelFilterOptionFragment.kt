/*
 * onViewCreated stores the argument's filter type in the activity-scoped HotelFilterViewModel, and
 * initViews reads that type's options and active choice from it. The local chosen list mirrors the
 * view model's choice. Each change goes through toggle or the All row and is pushed with
 * updateFilterItems or clearFilterItems. showChoice then has the view model refresh its results
 * and redraws every row. The subtitle follows hotelCountData.
 */
package com.telsavel.android.gm21.ui.hotel.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentListBinding
import app.databinding.ItemCheckBoxBinding
import app.util.navigateUp
import com.telsavel.android.gm21.R
import dagger.hilt.android.AndroidEntryPoint
import hotelfilter.BaseHotelFilterOptionFragment
import hotelfilter.HotelFilterOption
import util.HotelFilterType

/**
 * One option list of the hotel filters, opened from the filter screen's amenities or neighbourhoods
 * row ([FILTER_TYPE] names which): the options that the results offer, each with its number of
 * hotels. A tick changes the choice in the shared [HotelFilterViewModel] at once, and the subtitle
 * shows how many hotels it leaves; "All" clears the choice; "Done" goes back to the filters.
 */
@AndroidEntryPoint
class HotelFilterOptionFragment : BaseHotelFilterOptionFragment(R.layout.fragment_filter_options) {

    private val viewModel: HotelFilterViewModel by activityViewModels()
    private lateinit var binding: ContentListBinding
    /**
     * Read once in initViews; the adapter reads rows from it by position.
     */
    private var options: List<HotelFilterOption> = emptyList()
    /**
     * Holds the same instances as options, so the in checks and remove match them by equality.
     */
    private val chosen = ArrayList<HotelFilterOption>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContentListBinding.bind(view)
        // Without the argument, the type already in the view model is kept.
        arguments?.getString(FILTER_TYPE)?.let { viewModel.filterType = it }
        initViews()
        viewModel.hotelCountData.observe(viewLifecycleOwner) { count ->
            binding.subtitleView.text = getString(R.string.hotel_filter_option_hotels, count)
        }
    }

    override fun initViews() {
        // Any type other than amenities gets the neighbourhoods title.
        val amenities = viewModel.filterType == HotelFilterType.HOTEL_FILTER_TYPE_AMENITIES.value
        binding.toolbar.title = getString(if (amenities) R.string.hotel_filter_amenities else R.string.hotel_filter_neighborhoods)
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        registerBackCallback()
        binding.actionView.text = getString(R.string.hotel_filter_option_done)
        binding.actionView.setOnClickListener { navigateUp() }
        binding.titleView.text = getString(R.string.hotel_filter_option_all)
        // The All row clears the choice both in the view model and locally.
        binding.frameLayout.setOnClickListener {
            viewModel.clearFilterItems()
            chosen.clear()
            showChoice()
        }

        options = viewModel.getFilterItems()
        val active = viewModel.getActiveFilterItems()
        chosen.clear()
        // Active items are matched by id and name, so the choice holds the objects from options;
        // for example, an active item with id 3 and name "Pool" ticks the option with id 3 and
        // name "Pool".
        chosen.addAll(options.filter { option -> active.any { it.id == option.id && it.name == option.name } })
        binding.emptyLayout.visibility = if (options.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = OptionAdapter()
        showChoice()
    }

    /** A tick: the option joins or leaves the choice, which the filters count again. */
    private fun toggle(option: HotelFilterOption) {
        // remove returns false when the option is absent, so a second tap on the same option takes
        // it out again.
        if (!chosen.remove(option)) chosen.add(option)
        // The whole choice is pushed each time, not just the single change.
        viewModel.updateFilterItems(chosen)
        showChoice()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showChoice() {
        viewModel.refreshResults()
        // With no choice, "All" is ticked and the count is blank; with two choices the count shows
        // "2".
        binding.checkBox.isChecked = chosen.isEmpty()
        binding.countView.text = if (chosen.isEmpty()) "" else chosen.size.toString()
        // Every row is redrawn, because clearing through All can untick many rows at once.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }

    private inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
        inner class OptionHolder(val row: ItemCheckBoxBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OptionHolder(ItemCheckBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = options[position]
            holder.row.titleText.text = option.name
            holder.row.subtitleText.text = option.count.toString()
            holder.row.checkBox.isChecked = option in chosen
            /**
             * The listener is set on each bind, so a recycled row toggles the option now shown at
             * its position.
             */
            holder.row.rowLayout.setOnClickListener { toggle(option) }
        }

        override fun getItemCount() = options.size
    }

    companion object {
        /** The argument that names the list: a [HotelFilterType] value. */
        const val FILTER_TYPE = "BUNDLE_HOTEL_FILTER_TYPE"
    }
}
