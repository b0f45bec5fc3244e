package app.util

import restaurant.facet.Cuisine

/**
 * The cuisine names joined with ", ", skipping missing names; null when the list is null or no
 * name is left.
 */
fun List<Cuisine>?.joinToStringOrNull(): String? =
    this?.mapNotNull { it.name }?.takeIf { it.isNotEmpty() }?.joinToString(", ")
