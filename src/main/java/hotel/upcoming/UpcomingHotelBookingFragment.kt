/*
 * Shows one upcoming hotel booking passed in as a Parcelable argument. The hotel name and stay
 * dates go into text views, and tapping the container navigates to either a group destination or a
 * single-booking destination. It also sets up a pager with an empty restaurant adapter, side
 * padding and a page transformer. The booking is read lazily from the arguments, so it is null
 * when the key is absent, and every use then falls back to empty text or no navigation.
 */
package hotel.upcoming

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R
import app.databinding.ViewPagerLottieBinding
import app.restaurant.RestaurantModel
import app.restaurants2.RestaurantAdapter
import app.ui.base.BaseFragment
import app.ui.base.viewBinding
import app.util.applyPageTransformer
import app.util.navigateSafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpcomingHotelBookingFragment : BaseFragment(R.layout.fragment_upcomming_hotel_booking) {

    private val binding by viewBinding(ViewPagerLottieBinding::bind)
    private val bookingModel: UpcomingHotelBookingModel? by lazy { 
        arguments?.getParcelable(ARGUMENT_UPCOMING_BOOKING) 
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the animation made visible there is hidden again
        // on every resume.
        binding.animationView.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.animationView.visibility = View.VISIBLE
        binding.primaryText.text = bookingModel?.hotelName.orEmpty()
        binding.secondaryText.text = bookingModel?.stayDates.orEmpty()
        binding.container.setOnClickListener(::onBookingClick)

        val pager = binding.pager
        pager.offscreenPageLimit = 3
        // Right padding without clipping lets the next page show beside the current one
        val recyclerView = pager.getChildAt(0) as RecyclerView
        recyclerView.setPadding(0, 0, recyclerView.resources.getDimensionPixelOffset(2131166366), 0)
        recyclerView.clipToPadding = false
        pager.applyPageTransformer(pager.resources.getDimensionPixelOffset(2131165288))
        // The adapter starts with an empty list, so the pager has no pages until items are
        // supplied.
        pager.adapter = RestaurantAdapter(ArrayList<RestaurantModel>(), ::onRestaurantSelected, requireActivity())
    }

    // Views and listeners are set up in onViewCreated.
    override fun initViews() {
    }

    override fun setupListeners() {
    }

    private fun onBookingClick(view: View) {
        bookingModel?.let { openBookingDetails(it) }
    }

    private fun openBookingDetails(booking: UpcomingHotelBookingModel) {
        // A multiple booking opens the group destination keyed by groupId. Otherwise the
        // single-booking destination is opened, keyed by bookingId.
        if (booking.isMultipleBooking) {
            navigateSafely(2131361912, bundleOf("BUNDLE_RESERVATION_GROUP_ID" to booking.groupId))
        } else {
            navigateSafely(2131361911, bundleOf("BUNDLE_BOOKING_ID" to booking.bookingId))
        }
    }

    private fun onRestaurantSelected(position: Int, restaurant: RestaurantModel?) {
        // Only positions 0 and 1 trigger a state method. Any other position does nothing.
        when(position) {
            0 -> showEmptyState()
            1 -> showErrorState()
        }
    }

    private fun showEmptyState() {
    }

    private fun showErrorState() {
    }

    companion object {
        const val ARGUMENT_UPCOMING_BOOKING = "UpcomingHotelBookingFragment.ARGUMENT_UPCOMING_BOOKING"
    }
}
