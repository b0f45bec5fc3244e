/*
 * Holds an item view's context, its profile picture view and its card, looked up once per holder
 * so that each bind can reuse them.
 */
package hilt.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.telsavel.android.gm21.R

class PeopleViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context
    val imageView: ImageView = itemView.findViewById(R.id.profilePic)
    val card: CardView = itemView.findViewById(R.id.cardProfile)
}
