package com.telsavel.android.gm21.ui.home

import app.model2.Award
import app.model2.toAward
import app.restaurant.RestaurantModel

/**
 * Rank of the restaurant's distinction for the distinction sort: none 0, one star 1, Bib Gourmand
 * 2, two stars 3, three stars 4.
 */
internal val RestaurantModel.distinction: Int
    get() = when (michelinAward.toAward()) {
        Award.NON -> 0
        Award.ONE_STAR -> 1
        Award.BIB_GOURMAND -> 2
        Award.TWO_STARS -> 3
        Award.THREE_STARS -> 4
    }

/**
 * Rank for the favourites sort: 1 for a restaurant the user loves, else 0.
 */
internal val RestaurantModel.rating: Int
    get() = if (isLoved) 1 else 0
