package sections

/** How an editorial section lays out its cards: stacked in a column, or in a scrolling gallery. */
enum class SectionLayout {
    COLUMN,
    GALLERY,
}
