package app.ui.model

/**
 * Represents a clickable segment in a string with its associated entity.
 *
 * @param T The type of entity associated with this text segment.
 * @property text The text that will be shown in UI and formatted into the main string
 * @property tag The annotation tag identifying this segment when it is clicked
 * @property entity The entity associated with this text segment
 */
data class ClickableTextSegment<out T>(
    val text: String,
    val tag: String,
    val entity: T
)
