package app.ui.model

/** Card size of an editorial section: small or large carousel cards. */
enum class ViewItemSize {
    SMALL,
    LARGE,
}
