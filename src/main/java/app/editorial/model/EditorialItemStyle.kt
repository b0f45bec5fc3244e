package app.editorial.model

/** Card layout of an editorial item ("iphone_styles" field). */
enum class EditorialItemStyle {
    STYLE_SINGLE_IMAGE,
    STYLE_MULTI_1_IMAGE,
    STYLE_MULTI_2_ITEM_1_IMAGE
}
