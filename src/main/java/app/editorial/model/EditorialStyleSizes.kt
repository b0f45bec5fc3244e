/*
 * Turns a width and a gap into four integer layout sizes for each EditorialItemStyle and returns
 * them in an NTuple4.
 */
package app.editorial.model

// Derives the layout sizes of this style from the available width and the gap.
fun EditorialItemStyle.computeStyleSizes(width: Int, gap: Int): NTuple4<Int, Int, Int, Int> {
    // ratio is the image width as a fraction of width, truncated to Int; the single-image style
    // gets 0.
    val ratio = when(this) {
        EditorialItemStyle.STYLE_MULTI_1_IMAGE -> .3
        EditorialItemStyle.STYLE_MULTI_2_ITEM_1_IMAGE -> .5
        EditorialItemStyle.STYLE_SINGLE_IMAGE -> 0.0
    }.let { (width * it).toInt() }
    val h = when(this) {
        EditorialItemStyle.STYLE_MULTI_1_IMAGE -> 1.5
        EditorialItemStyle.STYLE_MULTI_2_ITEM_1_IMAGE -> 2.5
        EditorialItemStyle.STYLE_SINGLE_IMAGE -> 0.0
    }.let { (gap * it).toInt() }
    // With width 1000 and gap 20, STYLE_MULTI_1_IMAGE gives ratio 300, h 30, titleWidth 700 and
    // both restaurant sizes 680; the two-item style gives 500, 50, then 454 after truncation, and
    // 434 for both restaurant sizes.
    val titleWidth = when(this) {
        EditorialItemStyle.STYLE_MULTI_1_IMAGE -> (width - ratio)
        EditorialItemStyle.STYLE_MULTI_2_ITEM_1_IMAGE -> (width / 2.2).toInt()
        EditorialItemStyle.STYLE_SINGLE_IMAGE -> (width - ratio)
    }
    val restaurantTitleWidth = titleWidth - gap

    val restaurantHeight = when(this) {
        EditorialItemStyle.STYLE_MULTI_1_IMAGE -> (width - ratio - gap)
        EditorialItemStyle.STYLE_MULTI_2_ITEM_1_IMAGE -> (width / 2.2).toInt() - gap
        EditorialItemStyle.STYLE_SINGLE_IMAGE -> (width - ratio - gap)
    }
    return NTuple4(ratio, h, restaurantTitleWidth, restaurantHeight)
}
