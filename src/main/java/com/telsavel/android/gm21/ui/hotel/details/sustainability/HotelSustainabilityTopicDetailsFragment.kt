/*
 * Shows one sustainability topic that HotelSustainabilityFragment passes in its arguments: the
 * toolbar carries the topic's text, and the body is a bulleted list of its items. onViewCreated
 * loads the topic and then calls initViews. initViews hides the body label if the topic is null or
 * has no items, and otherwise fills it with bullet spans on API 28 and above or HTML bullets below
 * that.
 */
package com.telsavel.android.gm21.ui.hotel.details.sustainability

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.telsavel.android.gm21.R
import hotel.model3.SustainabilityTopics
import hotel.model3.sortItems
import com.telsavel.android.gm21.databinding.FragmentHotelSustainabilityTopicDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import fragments.BulletSpanFactory
import fragments.HiltHotelSustainabilityTopicDetailsFragment
import app.util.fromHtml
import app.util.navigateUp

@AndroidEntryPoint
class HotelSustainabilityTopicDetailsFragment : HiltHotelSustainabilityTopicDetailsFragment(R.layout.fragment_hotel_sustainability_topic_details) {
    val binding by viewBinding(FragmentHotelSustainabilityTopicDetailsBinding::bind)

    /**
     * Set from the arguments by loadTopic, and it stays null if the bundle or its entry is
     * missing.
     */
    var topic: SustainabilityTopics? = null

    private fun navigateBack() {
        navigateUp()
    }

    private fun registerBackCallback() {
        try {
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



    fun initViews() {
        registerBackCallback()

        val header = binding.header
        header.toolbarTitle.visibility = android.view.View.VISIBLE
        // A missing topic or topic text gives an empty title rather than a null.
        header.toolbarTitle.text = topic?.text ?: ""
        header.toolbarTitle.gravity = Gravity.START
        // getDimension returns the headline5 dimension already converted to pixels, so the unit
        // given here is PX to avoid scaling it a second time.
        header.toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.headline5))


        header.toolbar.setNavigationOnClickListener { navigateBack() }
        val item = topic
        if (item == null) {
            hideDescription()
            return
        }
        // Called before the item list is read, and its return value is ignored, so the list below
        // is read back from the topic.
        item.sortItems()

        val values = item.sustainabilityItems
        // An empty or null item list hides only the body label, and the toolbar stays filled in.
        if (values.isNullOrEmpty()) {
            hideDescription()
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val builder = SpannableStringBuilder()
            val color = ContextCompat.getColor(requireContext(), R.color.secondaryText)
            values.forEachIndexed { index, it ->
                val title = it.text ?: ""
                builder.append(title)
                if (index == 0){
                    builder.setSpan(
                        BulletSpanFactory.createBulletSpan(40, color, 10) ,0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }else{
                    // As in HotelSustainabilityFragment, the span covers just the title just
                    // appended. For example, titles "Solar" and "Reuse" get spans 0 to 5 and 6 to
                    // 11, with the newline at index 5 left outside.
                    builder.setSpan(
                        BulletSpanFactory.createBulletSpan(40, color, 10) ,builder.length - title.length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                builder.append("\n")
            }
            binding.label.text = builder

        } else {

            val content = StringBuilder()
            values.forEach {item->
                val title = item.text ?: ""
                // Each null item text becomes an empty bullet line rather than being skipped.
                content.append("&#8226;    $title <br/>")
            }
            binding.label.text = fromHtml( content.toString())
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTopic()
        // initViews relies on topic having been loaded first.
        initViews()
    }


    private fun loadTopic() {
        val args = arguments
        if (args != null) {
            topic = args.getParcelable("BUNDLE_HOTEL_DETAILS_SUSTAINABILITY_TOPIC")
        }
    }

    fun hideDescription() {
        binding.label.visibility = View.GONE
    }

}
