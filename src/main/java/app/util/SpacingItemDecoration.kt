package app.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the item at adapter position 0 gets left spacing.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing // Add left margin for the first item
        }
        // Every item gets right spacing, so neighbours are separated by exactly one spacing.
        outRect.right = spacing // Add right margin for all items
    }


}
