package app.ui.model

import androidx.annotation.DrawableRes

/**
 * Standardized action item for interactive UI components
 *
 * **Purpose:**
 * Represents a clickable action in UI components
 * (e.g., save, rate, share, find a table, follow, etc.)
 *
 * **Architecture:**
 * - Pure UI representation
 * - Supports both icon and label
 */
data class ActionItem(
    /**
     * Resource ID of the drawable icon
     */
    @DrawableRes val iconResId: Int,

    /**
     * Text label for the action
     */
    val label: UIText,

    /**
     * Identifies the action; empty by default
     */
    val identifier: String = ""
)
