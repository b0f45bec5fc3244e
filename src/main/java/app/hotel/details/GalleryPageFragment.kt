/*
 * Shows one image of a restaurant gallery as a single page, with an "n/total" counter above it.
 * newInstance packs the position, the total count and the gallery model into a Bundle, onCreate
 * reads them back into fields, and onViewCreated then binds the views. The view comes from the
 * superclass's onCreateView when that returns one, and otherwise from this fragment's own layout.
 * The image URL is given width and height query parameters sized from the screen width, and Glide
 * loads it over a fallback placeholder.
 */
package app.hotel.details

import com.telsavel.android.gm21.R

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.model.RestaurantGalleryModel
import app.util.getScreenWidth
import com.bumptech.glide.Glide

@AndroidEntryPoint
class GalleryPageFragment :
    HiltInjectableFragment() {
    companion object {
        /**
         * Values travel as fragment arguments so they are restored when the system recreates the
         * fragment, and the keys must match the ones read in onCreate.
         */
        fun newInstance(position: Int, totalSize: Int, galleryModel: RestaurantGalleryModel): GalleryPageFragment {
            val fragment = GalleryPageFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("totalSize", totalSize)
            bundle.putParcelable("galleryModel", galleryModel)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Zero-based, but the counter displays position + 1.
     */
    var position: Int = 0

    private var totalSize: Int = 0

    private var galleryModel: RestaurantGalleryModel? = null

    @SuppressLint("SetTextI18n")
    private fun bindContent(view: View) {
        with(view) {
            val iView = findViewById<ImageView>(R.id.backdrop)
            val counterView = findViewById<TextView>(R.id.gallery_counter)
            counterView.setText(fun(): String {
                // For example, position 2 with totalSize 5 gives "3/5".
                val stringText = "${(position + 1).toString()}/${totalSize}"
                return stringText
            }())
            counterView.setVisibility(View.VISIBLE)
            val model = galleryModel
            // When the model or its url is null, only the counter is set and the image view is
            // left untouched.
            if (model?.url != null) {
                val context = fun(): Context {
                    val context0 = requireActivity()
                    return context0
                }()
                val hotelImageWidth = getScreenWidth(context as android.app.Activity)
                // Integer arithmetic: a 1080 px screen width gives a height of 1080 * 5 / 8 = 675.
                val hotelImageHeight = hotelImageWidth * 5 / 8
                // An empty url is passed through unchanged instead of gaining the size parameters.
                val hotelImageURL =
                    if (!model?.url.isNullOrEmpty()) "${model?.url}?w=$hotelImageWidth&h=$hotelImageHeight"
                    else model?.url
                val placeholderDrawable = ContextCompat.getDrawable(iView.context, R.drawable.vd_restaurant_fallback)
                Glide.with(requireContext()).load(hotelImageURL).placeholder(placeholderDrawable).into(iView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults of 0, 0 and null, so the counter reads
        // "1/0" and no image loads.
        arguments?.let { args ->
            totalSize = args.getInt("totalSize")
            position = args.getInt("position")
            galleryModel = (args.getParcelable("galleryModel"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass view takes precedence, and the gallery layout is inflated only when the
        // superclass returns null.
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        return if (superView != null) {
            superView
        } else {
            inflater.inflate(R.layout.fragment_gallery_page_layout, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs here, after onCreate has filled the fields and once the inflated view
        // exists for findViewById.
        bindContent(view)
    }
}
