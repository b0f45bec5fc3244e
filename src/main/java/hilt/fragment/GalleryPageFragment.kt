package hilt.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.model.RestaurantGalleryModel
import app.util.getScreenWidth
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import logging.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GalleryPageFragment : HiltFragment() {

    var position: Int = 0 /* must initialize below with parameter */
    private var totalSize: Int = 0 /* must initialize below with parameter */
    private var galleryModel: RestaurantGalleryModel? = null
    private val width = 320

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get back arguments
        arguments?.let {
            position = it.getInt(KEY_POSITION)
            totalSize = it.getInt(KEY_TOTAL_SIZE)
            galleryModel = it.getParcelable(KEY_GALLERY_MODEL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the view returned by HiltFragment when it supplies one; otherwise the page layout
        // is inflated without being attached to the container.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view ?: inflater.inflate(R.layout.fragment_gallery_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    @SuppressLint("SetTextI18n")
    fun bindViews(view: View) {
        val metrics = resources.displayMetrics
        val desity = metrics.densityDpi
        Logger.debug("Density: $desity")
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val tvOwner: TextView = view.findViewById(R.id.tvOwner)
        galleryModel?.let {
            // Nothing is bound when the model has no URL, so the caption and image keep their
            // layout contents.
            if (it.urlValue != null) {

                val copyrightValue = it.copyrightValue
                tvOwner.text = "${(copyrightValue ?: "")} ${(position + 1)}/$totalSize"
                val width = requireActivity().getScreenWidth()
                // A non-empty URL gets a square size query from the screen width, so a width of
                // 1080 turns "u" into "u?w=1080&h=1080"; an empty URL is loaded as it is.
                var imageUrl = if ((it.urlValue?.length ?: 0) > 0) {
                    "${it.urlValue}?w=$width&h=$width"
                } else {
                    it.urlValue
                }
                val placeholder = ContextCompat.getDrawable(requireContext(), R.drawable.img_placeholder_lg)
                Glide.with(requireContext())
                    .load(imageUrl)
                    .B0(placeholder)
                    .into(ivImage)
            }

        }
    }

    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_TOTAL_SIZE = "totalSize"
        private const val KEY_GALLERY_MODEL = "galleryModel"

        /**
         * The values travel in the arguments bundle, which the framework keeps when it recreates
         * the fragment, so onCreate can read them back.
         */
        fun newInstance(
            position: Int,
            totalSize: Int,
            galleryModel: RestaurantGalleryModel
        ): GalleryPageFragment {
            val fragment = GalleryPageFragment()
            val args = Bundle()
            args.putInt(KEY_POSITION, position)
            args.putInt(KEY_TOTAL_SIZE, totalSize)
            args.putParcelable(KEY_GALLERY_MODEL, galleryModel)
            fragment.arguments = args
            return fragment
        }
    }
}
