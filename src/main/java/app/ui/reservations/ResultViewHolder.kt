/*
 * Holds one gallery row. It looks up its image and card views once, when the holder is created,
 * and then fills the row by loading a remote image and setting the card's height.
 */
package app.ui.reservations

import com.telsavel.android.gm21.R

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat

class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context
    val imageView = itemView.findViewById<ImageView>(R.id.imageView5)
    val cardView = itemView.findViewById<MaterialCardView>(R.id.cardView5)

    @SuppressLint("SetTextI18n")
    fun loadImage(imageUrl: String, height: Int) {
        val placeholder = ContextCompat.getDrawable(
            context,
            2131231586,
        )
        // Glide shows the placeholder drawable while the URL loads, and the request is tied to the
        // row's context.
        Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .into(imageView)
        cardView.layoutParams.height = height
    }

}
