/*
 * Shows a hotel's amenities in a vertical list inside a fragment whose toolbar and system back
 * button both navigate up. onViewCreated sets the order: it hides the loading dialog, reads an
 * AmenitiesModel from the fragment arguments, and then builds the views. The model is held in a
 * lateinit field that initViews hands to an AmenitiesAdapter, so the model must be loaded before
 * initViews runs.
 */
package com.telsavel.android.gm21.ui.hotel.details.amenities

import app.hilt.resources.AmenitiesAdapter
import app.hilt.resources.AmenitiesModel
import app.hilt.resources.HiltBaseFragment
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentAmenitiesListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import app.util.navigateUp

@AndroidEntryPoint
class AmenitiesListFragment : HiltBaseFragment(R.layout.fragment_amenities_list) {
    val binding by viewBinding(FragmentAmenitiesListBinding::bind)

    /**
     * Assigned only when the fragment has arguments. If the arguments bundle is null, initViews
     * reads this field unset and throws UninitializedPropertyAccessException.
     */
    lateinit var amenitiesModel: AmenitiesModel

    private fun loadAmenitiesModel() {
        val args = arguments
        if (args != null) {
            // The !! throws a NullPointerException when the bundle exists but has no parcelable
            // under this key, so the caller must always supply the model.
            amenitiesModel = args.getParcelable<AmenitiesModel>("BUNDLE_HOTEL_DETAILS_AMENITIES_LIST")!!
        }
    }

    private fun navigateBack() {
        navigateUp()
    }

    private fun registerBackCallback() {
        try {
            // The callback is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed and is not stacked again after a view is recreated. Any exception thrown
            // while registering it is swallowed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateBack()
                    }
                }
            )
        } catch (e: Exception) {

        }
    }

    override fun initViews() {
        registerBackCallback()

        val baseBinder = binding.includedLayout

        baseBinder.toolbarTitle.visibility = android.view.View.VISIBLE
        baseBinder.toolbarTitle.text = getString(R.string.hotel_amenities)
        baseBinder.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        val adapter = AmenitiesAdapter()
        // The adapter receives the model before it is attached to the RecyclerView below.
        adapter.setModel(amenitiesModel)


        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

    }

    override fun setupListeners() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog.hide()
        // This must run before initViews, which reads amenitiesModel.
        loadAmenitiesModel()
        initViews()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        loadingDialog.hide()
    }

}
