package com.telsavel.android.gm21.ui.profile.guest

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.rooms.RoomBookingItem
import app.model2.GuestProfileEntity
import app.model2.toDataModel
import app.profile.model.GuestProfiles as GuestProfile
import app.ui.base.viewBinding
import app.ui.guest.GuestProfileAdapter
import app.util.navigateSafely
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentSavedGuestBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The saved-guest chooser: lists the signed-in user's saved guests and, when one is tapped while
 * the opener asked for a result ("ARGUMENT_REQUIRE_RESULTS"), hands it back through the
 * "SavedGuestFragment.RESULT" fragment result, with the id of the room it was opened for
 * ("ARGUMENT_ROOM_BOOKING_ITEM_SELECTED"), and closes. That room's current guest is marked. The
 * add button opens the guest form empty; the guest saved there joins the list.
 */
@Suppress("DEPRECATION")
@AndroidEntryPoint(Fragment::class)
class SavedGuestFragment : Hilt_SavedGuestFragment(R.layout.fragment_saved_guest) {

    private val binding by viewBinding(FragmentSavedGuestBinding::bind)

    private val viewModel: SavedGuestViewModel by viewModels()

    private val requireResults: Boolean
        get() = arguments?.getBoolean("ARGUMENT_REQUIRE_RESULTS") ?: false

    private val roomItem: RoomBookingItem?
        get() = arguments?.getParcelable("ARGUMENT_ROOM_BOOKING_ITEM_SELECTED")

    private fun onGuestSelected(guest: GuestProfile) {
        if (!requireResults) return
        setFragmentResult(
            "SavedGuestFragment.RESULT",
            bundleOf(
                "BUNDLE_ROOM_BOOKING_ID" to (roomItem?.id ?: 0),
                "BUNDLE_GUEST_SELECTED" to guest
            )
        )
        navigateUp()
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { navigateUp() }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback()
        binding.toolbar3.setNavigationOnClickListener { navigateUp() }
        binding.navigationButton.setOnClickListener { navigateUp() }
        binding.titleView3.setText(R.string.saved_guest_title)

        // A row's edit button opens the guest's form; a change made there reloads the list.
        setFragmentResultListener("AddGuestFragment.RESULT") { _, _ -> viewModel.guests() }
        val adapter = GuestProfileAdapter(
            selectedGuest = roomItem?.guestProfiles,
            onEditClicked = { navigateSafely(R.id.action_savedGuestFragment_to_addGuestFragment, bundleOf("BUNDLE_GUEST_PROFILE" to it)) },
            onGuestItemClicked = ::onGuestSelected
        )
        binding.addGuestButton.setOnClickListener { navigateSafely(R.id.action_savedGuestFragment_to_addGuestFragment) }
        binding.recyclerView2.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView2.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.guests.collect { guests ->
                    adapter.updateItems(guests.map(GuestProfileEntity::toDataModel))
                }
            }
        }
    }
}
