package app.model2

/**
 * An image URL with its copyright notice.
 */
data class ImageEntity(
    val copyright: String,
    val url: String
)
