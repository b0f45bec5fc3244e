/*
 * Binds one hotel row: it gives the row's pager a fresh HotelImageAdapter, keeps the page
 * indicator in step with swipes, picks the header and footer price texts, and wires the heart
 * button. The holder keeps the last registered page callback so that a rebind can remove it before
 * adding a new one.
 */
package app.hotel.list

import com.telsavel.android.gm21.R

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagedFormBinding
import app.hotel.HotelViewModelData
import app.util.setIndicators
import app.util.setOnSafeClick

class HotelListItemViewHolder(private val binding: PagedFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val resources = binding.root.context.resources
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun bindItem(
        item: HotelViewModelData,
        bindingListenerHotelImageSlider: HotelItemCallbacks,
        position: Int,
        onHeart: (HotelViewModelData, Int) -> Unit,
        onItemClicked: () -> Unit,
    ) {
        // Starts at 1. On page selection the position becomes newState + 1, so page 0 shows as 1
        // and page 2 as 3.
        val indicatorController = IndicatorController(1)
        binding.pager.adapter = HotelImageAdapter(item.images,
            onItemClicked = onItemClicked
        )

        val addOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(newState: Int) {
                indicatorController.position = newState + 1
            }
        }
        // Without this, each rebind of a recycled holder would leave an old callback updating an
        // indicator from an earlier item.
        pageChangeCallback?.let { binding.pager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = addOnPageChangeCallback
        binding.pager.registerOnPageChangeCallback(addOnPageChangeCallback)

        // The first matching flag wins. An on-request hotel shows the loading string in both texts
        // even if it is also available, and only when no flag holds is it shown as sold out.
        val priceData = when {
            item.isOnRequestOnly -> Pair(
                resources.getString(R.string.search_loading),
                resources.getString(R.string.search_loading)
            )

            item.isLuckyRoom -> Pair(
                item.priceDisplay,
                resources.getString(R.string.search_lucky_room)
            )

            item.isAvailable -> Pair(
                item.priceDisplay,
                if (item.priceLabel.isNotEmpty()) item.priceLabel else resources.getString(R.string.search_from)
            )

            else -> Pair(
                resources.getString(R.string.search_sold_out),
                resources.getString(R.string.from_now)
            )
        }

        val (value, label) = priceData
        binding.footerText.text = label
        binding.headerText.text = value

        binding.mListener = bindingListenerHotelImageSlider
        binding.pager.offscreenPageLimit = 3
        binding.step = indicatorController
        binding.itineraryViewModel = item
        binding.item = IndicatorController(position)

        // Swaps the icon to the opposite of the current loved state before onHeart runs;
        // item.loved itself is not changed here.
        binding.closeButton.setOnSafeClick(100) {
            if (item.loved) {
                binding.closeButton.setImageResource(R.drawable.ic_heart_outline)
            } else {
                binding.closeButton.setImageResource(R.drawable.ic_heart_fill)
            }
            onHeart(item, position)
        }

        binding.dotsLayout.setIndicators(item.distinction)

        binding.executePendingBindings()
    }
}
