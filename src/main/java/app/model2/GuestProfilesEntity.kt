/*
 * Wraps a guest list as a domain entity that keeps its guest count and converts each guest through
 * GuestProfileEntity.fromDataModel, preserving list order.
 */
package app.model2

import app.guest.GuestList

/**
 * A guest count together with the guest profiles.
 */
data class GuestProfilesEntity(
    val count: Int,
    val guests: List<GuestProfileEntity>
) {
    companion object {
        fun fromDataModel(dataModel: GuestList): GuestProfilesEntity {
            return GuestProfilesEntity(
                count = dataModel.guestCount,
                guests = dataModel.guestList.map { GuestProfileEntity.fromDataModel(it) }
            )
        }
    }
}
