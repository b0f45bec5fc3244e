/*
 * Shows a three-entry reservation filter spinner and stores the chosen position in
 * ReservationHomeFragment.selectedFilterPosition, which lives on that class rather than on an
 * instance. Each time this view is built, the stored position is read back to restore the choice,
 * and every new selection overwrites it.
 */
package com.telsavel.android.gm21.ui.reservations

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.telsavel.android.gm21.R
import app.databinding.SpinnerBinding as FragmentReservationRestaurantBinding
import app.reservations.hilt.ReservationsFragmentBase
import app.ui.base.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationRestaurantFragment : ReservationsFragmentBase(R.layout.fragment_reservation_restaurant) {
    private val binding by viewBinding(FragmentReservationRestaurantBinding::bind)
    /**
     * Left empty because the spinner listener is attached in initViews instead.
     */
    override fun setupListeners() {
        // Not used for this class
    }

    override fun initViews() {
        // The order of these entries fixes what each stored position means: 0 is all, 1 is
        // upcoming and 2 is past.
        val spinnerTypes = arrayOf(
            getString(R.string.reservation_tab_all),
            getString(R.string.reservation_tab_upcoming),
            getString(R.string.reservation_tab_past),
        )
        val dataAdapter = ArrayAdapter<String>(requireContext(), R.layout.custom_drop_down_item, R.id.text_item, spinnerTypes)
        binding.spinner.adapter = dataAdapter
        // Attached before the stored index is applied, so the selection made below is also
        // reported here and writes the same position back.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                ReservationHomeFragment.selectedFilterPosition = position
            }

            override fun onNothingSelected(p0: AdapterView<*>?) { }
        }
        val index = ReservationHomeFragment.selectedFilterPosition
        // Guards against a stored value outside 0..2; in that case the spinner stays on its
        // default first entry.
        if (index in spinnerTypes.indices){
            binding.spinner.setSelection(index)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the binding can only reach views once the fragment's view exists.
        initViews()
    }
}
