/*
 * Shows one image of a paged gallery. The factory or constructor packs the page index, page count
 * and image address into the arguments bundle, and the getters read them back. Once the view
 * exists, bindPage loads the image into it with Glide, showing the logo drawable until the image
 * arrives. The page counter text is set but kept hidden.
 */
package app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryPageFragment(
    page: Int = 0,
    pageCount: Int = 0,
    url: String = "",
) : BaseHiltFragment() {
    init {
        // The page is kept in the arguments, which the system hands back to the instance that it
        // recreates through the no-argument constructor.
        arguments = bundleOf("page" to page, "pageCount" to pageCount, "url" to url)
    }

    /**
     * Each getter reads the bundle on every access rather than caching, so a recreated instance
     * sees the same values. A missing url becomes an empty string.
     */
    val page: Int get() = requireArguments().getInt("page")
    private val pageCount: Int get() = requireArguments().getInt("pageCount")
    private val url: String get() = requireArguments().getString("url").orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Uses the base fragment's view when it supplies one. Otherwise it inflates the page
        // layout without attaching it to the container.
        return super.onCreateView(inflater, container, savedInstanceState) ?: inflater.inflate(
            R.layout.fragment_intro_slider_page,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPage(view)
    }

    @SuppressLint("SetTextI18n")
    private fun bindPage(view: View) {
        val image: ImageView = view.findViewById(R.id.image)
        val counter: TextView = view.findViewById(R.id.counter)
        // The page index is zero-based, so page 0 of 5 reads "1/5".
        counter.text = "${page + 1}/$pageCount"
        counter.visibility = View.GONE
        Glide.with(requireContext())
            .load(url)
            .placeholder(ContextCompat.getDrawable(image.context, R.drawable.ic_logo_transp))
            .into(image)
    }

    companion object Factory {
        fun create(
            page: Int,
            pageCount: Int,
            url: String,
        ): GalleryPageFragment {
            return GalleryPageFragment(
                page,
                pageCount,
                url,
            )
        }
    }
}
