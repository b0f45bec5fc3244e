/*
 * Shows a hotel's sustainability page: a list of sustainability topics and a bulleted list of
 * certifications, both read from a HotelSustainability passed in the fragment arguments.
 * onViewCreated loads that object first and then calls initViews, which picks which sections stay
 * visible. A null object or a status other than 1 hides the topic list and the whole summary.
 * Tapping a topic opens HotelSustainabilityTopicDetailsFragment and passes the topic under the
 * bundle key that fragment reads. On API 28 and above the certifications are drawn with bullet
 * spans, and on older versions as HTML bullets.
 */
package com.telsavel.android.gm21.ui.hotel.details.sustainability

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.telsavel.android.gm21.R
import hotel.model3.HotelSustainability
import hotel.model3.SustainabilityTopics
import com.telsavel.android.gm21.data.hoteldetails.model.mapSustainability
import com.telsavel.android.gm21.databinding.FragmentHotelSustainabilityBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.viewBinding
import fragments.BulletSpanFactory
import fragments.HiltHotelSustainabilityFragment
import fragments.SustainabilityAdapter
import app.util.fromHtml
import app.util.navigateSafely
import app.util.navigateUp

@AndroidEntryPoint
class HotelSustainabilityFragment : HiltHotelSustainabilityFragment(R.layout.fragment_hotel_sustainability) {
    val binding by viewBinding(FragmentHotelSustainabilityBinding::bind)

    /**
     * Null until loadSustainabilityData finds it in the arguments, and it stays null if the key is
     * missing.
     */
    var sustainability: HotelSustainability? = null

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

    private fun navigateBack() {
        navigateUp()
    }

    fun initViews() {
        registerBackCallback()

        val baseBinder = binding.leftColumn

        baseBinder.toolbarTitle.visibility = View.VISIBLE
        baseBinder.toolbarTitle.text = getString(R.string.hotel_sustainability)
        baseBinder.toolbarTitle.gravity = Gravity.START

        baseBinder.toolbar.setNavigationOnClickListener { navigateBack() }

        val data = sustainability
        // Covers both missing arguments and a missing bundle entry.
        if (data == null) {
            hideTopicsSection()
            return
        }

        // Topics and certifications are only filled in for status 1
        if (data.status != 1) {
            // This hides the recycler and the summary views but does not change footerView.
            hideTopicsSection()
            return
        }

        // Decide if topics are available
        if (data.sustainabilityTopics.isNullOrEmpty()) {
            // With no topics, only the list and its footer are hidden, and the certifications
            // below are still processed.
            binding.recyclerView.visibility = View.GONE
            binding.footerView.visibility = View.GONE
        } else {
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            // The adapter items come from the mapped model, not from data directly, and a null
            // topic list becomes an empty list.
            val model = data.mapSustainability()
            // Each tap on a row is passed to onItemClicked with that row's topic.
            val adapter = SustainabilityAdapter(
                items = model.sustainabilityTopics ?: arrayListOf(),
            ) { topic ->
                onItemClicked(topic)
            }
            binding.recyclerView.adapter = adapter

            binding.recyclerView.visibility = View.VISIBLE
            binding.footerView.visibility = View.VISIBLE
        }

        // Certifications block
        val certifications = data.certifications
        // Hides the subtitle, detail and title views, while the topic list keeps the visibility
        // set above.
        if (certifications.isNullOrEmpty()) {
            hideSummarySection()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Bullet spans with a radius need API 28
                val builder = SpannableStringBuilder()
                // Becomes true if any certification has gstcRecognized equal to 1, and only then
                // is titleView shown.
                var isRemarkable = false

                val color = ContextCompat.getColor(requireContext(), R.color.secondaryText)
                certifications.forEachIndexed { index, cert ->
                    val name = cert.name.orEmpty()
                    val level = cert.level.orEmpty()
                    val gstcRecognized = cert.gstcRecognized == 1
                    // For example, name "Eco" and level "Gold" give "Eco, Gold", while a null name
                    // gives ", Gold".
                    val label = "$name, $level"

                    builder.append(label)
                    if (index == 0) {
                        // first line: span from the start of the builder
                        builder.setSpan(
                            BulletSpanFactory.createBulletSpan(40, color, 10),
                            0,
                            builder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        // compute start index relative to the whole builder
                        val start = builder.length - label.length
                        // Both branches span exactly the label just appended. For example, first
                        // "Eco, Gold" gets span 0 to 9 and a newline is added, giving length 10. A
                        // second label "Ab, 2" then brings the length to 15, so start = 15 - 5 =
                        // 10 and the span is 10 to 15, which leaves the newlines outside every
                        // span.
                        builder.setSpan(
                            BulletSpanFactory.createBulletSpan(40, color, 10),
                            start,
                            builder.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // newline
                    builder.append("\n")

                    if (gstcRecognized) isRemarkable = true
                }

                // The text keeps the trailing newline that follows the last certification.
                binding.detailView.text = builder
                if (isRemarkable) binding.titleView.visibility = View.VISIBLE

            } else {
                // Below API 28: fall back to HTML bullets
                val html = StringBuilder()
                var isRemarkable = false
                certifications.forEach { cert ->
                    val name = cert.name.orEmpty()
                    val level = cert.level.orEmpty()
                    val gstcRecognized = cert.gstcRecognized == 1
                    val label = "$name, $level"

                    // Each certification becomes one bullet entity, the label, and a <br/> break,
                    // and fromHtml renders the whole string below.
                    html.append("&#8226;    $label <br/>") // HTML entity for a bullet
                    if (gstcRecognized) isRemarkable = true
                }
                binding.detailView.text = fromHtml(html.toString())
                if (isRemarkable) binding.titleView.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading must come first, because initViews decides every section from the sustainability
        // field.
        loadSustainabilityData()
        initViews()
    }

    private fun loadSustainabilityData() {
        val args = arguments
        if (args != null) {
            sustainability = args.getParcelable("BUNDLE_HOTEL_DETAILS_SUSTAINABILITY")
        }
    }

    /**
     * Passes the topic under the same key that HotelSustainabilityTopicDetailsFragment.loadTopic
     * reads.
     */
    fun onItemClicked(topic: SustainabilityTopics) {
        navigateSafely(
            R.id.hotelSustainabilityTopicDetailsFragment,
            bundleOf("BUNDLE_HOTEL_DETAILS_SUSTAINABILITY_TOPIC" to topic)
        )
    }

    fun hideSummarySection() {
        binding.subtitleView.visibility = View.GONE
        binding.detailView.visibility = View.GONE
        binding.titleView.visibility = View.GONE
    }

    /**
     * Hides the topic list together with the whole certifications summary.
     */
    fun hideTopicsSection() {
        binding.recyclerView.visibility = View.GONE
        hideSummarySection()
    }

}
