package app.profile

/** Which bottom sheet the my-info screen shows: the bio editor or the photo's choices. */
enum class ProfileEditMode {
    BIO,
    IMAGE_MENU
}
