package app.util

/** Where a profile picture is taken from: the gallery or the camera. */
enum class ImageSourceType {
    GALLERY,
    CAMERA
}
