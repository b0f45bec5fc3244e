/*
 * Closed set of sort modes. sortHotels maps each case to one ordering, with None keeping the input
 * order.
 */
package com.telsavel.android.gm21.ui.hotel.filter

sealed class SortFilter {

    object SortFilterPrimary : SortFilter()

    object SortFilterSecondary : SortFilter()

    object SortFilterTertiary : SortFilter()

    object SortFilterNone : SortFilter()
}
