package com.telsavel.android.gm21.ui.lists.restaurants

import app.restaurants.lists.RestaurantListModel

/** Orders the user's restaurant lists: the default list first, then the most recently changed. */
class RestaurantListComparator : Comparator<RestaurantListModel> {
    override fun compare(o1: RestaurantListModel, o2: RestaurantListModel): Int = when {
        o1.isDefault != o2.isDefault -> if (o1.isDefault) -1 else 1
        else -> (o2.modifiedTime.orEmpty()).compareTo(o1.modifiedTime.orEmpty())
    }
}
