package app.restaurants2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyStateBinding

/**
 * This is the footer row. Clicking it reports TYPE_FOOTER with no restaurant.
 */
class FooterViewHolder(val binding: EmptyStateBinding) : RecyclerView.ViewHolder(binding.root)
