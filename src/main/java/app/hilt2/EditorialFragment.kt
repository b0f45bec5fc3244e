package app.hilt2

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editorial.model.EditorialContent
import app.editorial.model.EditorialItem
import app.editorial.model.LabeledUrl
import app.editorial.model.PropertyDestination
import app.editorial.model.RestaurantDestination
import app.feed.adapter.SearchResultAdapter
import app.repository.EditorialType
import app.util.Tuple2
import app.util.navigateSafely
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.ui.editorial.EditorialViewModel
import com.telsavel.android.gm21.ui.hotel.home.HotelsHomeFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the editorial feed block on a home screen (HotelsHomeFragment adds it into its
 * recommendations frame, with the feed kind in the "editorial_type" argument): one row a block of
 * the feed, its cards side by side; a card opens what it links to.
 */
@AndroidEntryPoint
class EditorialFragment : HiltFragment(R.layout.fragment_editorial) {

    private val viewModel: EditorialViewModel by viewModels()

    /** Each row's scroll position (first visible card, offset), kept across rebinds. */
    private val positions = SparseArray<Tuple2<Int, Int>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.editorialList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.isNestedScrollingEnabled = false
        val width = resources.displayMetrics.widthPixels
        val gap = resources.getDimensionPixelOffset(R.dimen.xsmall)
        viewModel.editorials.observe(viewLifecycleOwner) { items ->
            list.adapter = SearchResultAdapter(width, gap, items, positions, ::open)
        }
        viewModel.getEditorials(arguments?.getSerializable("editorial_type") as? EditorialType ?: EditorialType.HOTEL)
    }

    private fun open(item: EditorialItem, content: EditorialContent?) {
        when (val destination = content?.let { viewModel.mapContent(item, it) }) {
            is PropertyDestination -> (parentFragment as? HotelsHomeFragment)
                ?.openHotelDetails(bundleOf("BUNDLE_HOTEL_DETAILS_HOTEL_ID" to destination.propertyId))
            is RestaurantDestination -> navigateSafely(
                R.id.action_global_restaurant_details, bundleOf("BUNDLE_RESTAURANT_ID" to destination.restaurantId))
            is LabeledUrl -> navigateSafely(
                R.id.action_global_web_view, bundleOf("BUNDLE_URL" to destination.url, "BUNDLE_WEBVIEW_TITLE" to destination.label))
            else -> Unit
        }
    }
}
