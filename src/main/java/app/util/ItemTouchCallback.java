package app.util;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface ItemTouchCallback {
    /**
     * Both callbacks require a non-null RecyclerView.H_2 holder.
     */
    void onItemMoved(@NotNull RecyclerView.H_2 viewHolder, int fromIndex, int toIndex);
    void onItemDropped(@NotNull RecyclerView.H_2 viewHolder);
}
