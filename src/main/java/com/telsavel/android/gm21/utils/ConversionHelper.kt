/*
 * Converts raw API values: a nullable JSON string becomes a list of CityResponseModel, and cuisine
 * strings become RestaurantType values. The string matching is exact and case-sensitive, and any
 * other string maps to RESTAURANT_TYPE_NON. toRestaurantType keeps a separate type for each star
 * count, while toMichelinStarType folds all star counts into one type.
 */
package com.telsavel.android.gm21.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.city.CityResponseModel
import app.util.RestaurantType

fun String?.parseFacetList(): ArrayList<CityResponseModel>? {
    return if (this != null) {
        // The TypeToken keeps the element type, so Gson builds CityResponseModel items; malformed
        // JSON makes Gson throw, and a null receiver returns null without parsing.
        val type = object : TypeToken<ArrayList<CityResponseModel>>() {}.type
        Gson().fromJson(this, type)
    } else {
        null
    }
}

/**
 * Converts a cuisine type string to a restaurant type.
 */
fun toRestaurantType(cuisineType: String) = when (cuisineType) {
    "ONE_STAR" -> RestaurantType.RESTAURANT_TYPE_MICHELIN_ONE_STAR
    "TWO_STARS" -> RestaurantType.RESTAURANT_TYPE_MICHELIN_TWO_STAR
    "THREE_STARS" -> RestaurantType.RESTAURANT_TYPE_MICHELIN_THREE_STAR
    "BIB_GOURMAND" -> RestaurantType.RESTAURANT_TYPE_MICHELIN
    else -> RestaurantType.RESTAURANT_TYPE_NON
}

/**
 * Converts string to Michelin Star Type.
 */
fun toMichelinStarType(cuisineType: String) = when (cuisineType) {
    "ONE_STAR", "TWO_STARS", "THREE_STARS" -> RestaurantType.RESTAURANT_TYPE_MICHELIN_STAR
    "BIB_GOURMAND" -> RestaurantType.RESTAURANT_TYPE_MICHELIN
    else -> RestaurantType.RESTAURANT_TYPE_NON
}
