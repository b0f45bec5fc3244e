/*
 * True only when greenStar's slug equals "sustainable_gastronomy"; a null greenStar gives false.
 */
package app.city

fun RestaurantDataModel.isSustainableGastronomy() =
    greenStar?.slug == "sustainable_gastronomy"
