/*
 * Lets the user edit the special request for one booked room: a free-text comment and an optional
 * arrival time. The room comes from the fragment arguments and prefills the comment, the check-in
 * and check-out labels and any stored arrival time. Picker choices update selectedTime, the state
 * both the label and the result read. Confirming posts a SpecialRequest with the room id as a
 * fragment result under resultsRequestKey, then navigates up. Toolbar and system back navigate up
 * without posting anything.
 */
package com.telsavel.android.gm21.ui.hotel.booking.request_and_arrival

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.booking.rooms.ArrivalTime
import app.booking.rooms.RoomBookingItem
import app.booking.rooms.SpecialRequest
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import app.ui.hilt.HiltFragmentBase
import app.util.formatHourMinute
import app.util.navigateUp
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.databinding.FragmentRequestAndArrivalBinding

@AndroidEntryPoint
class RequestAndArrivalFragment : HiltFragmentBase(R.layout.fragment_request_and_arrival) {

    private val binding by viewBinding(FragmentRequestAndArrivalBinding::bind)

    /**
     * Read once, on first access. It is null when there are no arguments or no item under
     * roomItemArgumentKey; then nothing is prefilled and no result is posted.
     */
    private val roomItem by lazy {

        arguments?.getParcelable<RoomBookingItem>(roomItemArgumentKey)

    }

    /**
     * Null means no arrival time: the label shows the placeholder, and the SpecialRequest carries
     * a null time.
     */
    private var selectedTime: ArrivalTime? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        this.bindRoomItem()

        this.initViews()

        this.setupListeners()

    }

    override fun initViews() {

        this.registerBackHandler()

        binding.arrivalTimeButton.setOnClickListener(::onTimePickerClick)

    }

    override fun setupListeners() {

        this.binding.actionButton.setOnClickListener(::onConfirmClick)

        this.binding.toolbar.setNavigationOnClickListener(::onBackClick)

    }

    private fun onConfirmClick(view: View) {

        this.submitResult()

    }

    private fun onBackClick(view: View) {

        this.navigateBack()

    }

    private fun onTimePickerClick(view: View) {

        this.openTimePicker()

    }

    private fun navigateBack() {

        this.navigateUp()

    }

    private fun onDontKnowSelected() {

        selectedTime = null

        updateTimeLabel()

    }

    /**
     * The result is set before navigating up, while this fragment is still attached. For example,
     * the comment "late" with 18:30 picked gives SpecialRequest("late", ArrivalTime(18, 30)) under
     * specialRequestKey, next to item.id under roomIdKey.
     */
    private fun submitResult() {

        roomItem?.let { item ->

            val specialRequest = SpecialRequest(binding.labeledField.text.toString(), selectedTime)

            setFragmentResult(resultsRequestKey, bundleOf(roomIdKey to item.id, specialRequestKey to specialRequest))

        }

        this.navigateBack()

    }

    /**
     * The picker opens on the last chosen time, or on 3:00 when none is chosen.
     */
    private fun openTimePicker() {

        val timeValue = selectedTime

        if (timeValue != null) {

            showTimePicker(timeValue.hour, timeValue.minute)

        }

        else {

            showTimePicker(3, 0)

        }

    }

    private fun showTimePicker(hour: Int, minute: Int) {

        TimePickerDialog.Builder(requireContext()).also { builder ->

            builder.hour = hour

            builder.minute = minute

            builder.onTimeSelected = { hourOfDay, minuteOfHour ->

                onTimeSelected(hourOfDay, minuteOfHour)

            }

            builder.onDontKnowSelected = {

                onDontKnowSelected()

            }

            builder.create()

        }

    }

    private fun onTimeSelected(hour: Int, minute: Int) {

        selectedTime = ArrivalTime(hour, minute)

        updateTimeLabel()

    }

    private fun updateTimeLabel() {

        val timeValue = selectedTime

        if (timeValue != null) {

            binding.projectedView.text = formatHourMinute(timeValue.hour, timeValue.minute)

            return

        }

        binding.projectedView.text = resources.getString(R.string.special_request_projected_placeholder)

    }

    /**
     * When the stored request has no arrival time, selectedTime stays null and updateTimeLabel is
     * not called, so the label keeps the text the layout gives it.
     */
    private fun bindRoomItem() {

        roomItem?.let { item ->

            binding.labeledFieldLayout.editText?.setText(item.specialRequest.comment)

            binding.titleView.text = item.checkIn

            binding.labelView.text = item.checkOut

            item.specialRequest.arrivalTime?.let { arrivalTime ->

                selectedTime = arrivalTime

                updateTimeLabel()

            }

        }

    }

    private fun registerBackHandler() {

        try {

            val activity = requireActivity()

            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(
                enabled = true
            ) {

                override fun handleOnBackPressed() {

                    navigateBack()

                }

            })

        } catch (exception: Exception) {
            // Ignored when the activity or the view is not available
        }

    }

    /**
     * The public keys let the fragment listening on resultsRequestKey read the room id and the
     * SpecialRequest from the result bundle.
     */
    companion object {

        const val resultsRequestKey = "RequestAndArrivalFragment.RESULTS"

        private const val roomItemArgumentKey = "ARGUMENT_SPECIAL_REQUEST_ROOM_ITEM"

        const val roomIdKey = "BUNDLE_ROOM_ID"

        const val specialRequestKey = "BUNDLE_SPECIAL_REQUEST"

    }

}
