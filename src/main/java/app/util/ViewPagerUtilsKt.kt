/*
 * ViewPager2 helpers: one exposes its inner RecyclerView, the other installs a margin page
 * transformer.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.withRecyclerView(block: (RecyclerView) -> Unit) {
    val recyclerView = getChildAt(0) as RecyclerView
    block(recyclerView)
}

fun ViewPager2.applyPageTransformer(offscreenPageLimit: Int) {
    CompositePageTransformer()
        .apply {
            // offscreenPageLimit is used as the margin in pixels between pages.
            addTransformer(MarginPageTransformer(offscreenPageLimit))
        }
        .also { setPageTransformer(it) }
}
