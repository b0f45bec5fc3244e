/*
 * Callback for reordering RecyclerView items: onItemMoved reports the holder with its source and
 * target indexes, and onItemDropped receives just the holder.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface ItemTouchCallback {
    /**
     * Both callbacks require a non-null RecyclerView.ViewHolder holder.
     */
    void onItemMoved(@NotNull RecyclerView.ViewHolder viewHolder, int fromIndex, int toIndex);
    void onItemDropped(@NotNull RecyclerView.ViewHolder viewHolder);
}
