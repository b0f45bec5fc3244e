/*
 * Loads one image string into the binding's first image through loadImageWithPlaceholder, passing
 * the second image and its container along with it. The same string is also set as the binding
 * label.
 */
package app.hotel.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImagePairBaseBinding
import app.util.loadImageWithPlaceholder
import com.bumptech.glide.Glide

class HotelImageViewHolder(val binding: ImagePairBaseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindImage(item: String) {
        val requestManager = Glide.with(binding.firstImage.context)
        val imgHotelImage = binding.firstImage
        val imgHotelImageLoader = binding.secondImage
        val rlHotelImageLoader = binding.secondContainer

        imgHotelImage.loadImageWithPlaceholder(
            requestManager,
            item,
            null,
            null,
            imgHotelImageLoader,
            rlHotelImageLoader)

        binding.label = item
        // Runs the bindings at once rather than on the next frame, so a recycled row does not
        // briefly show the old label.
        binding.executePendingBindings()
    }
}
