package app.model2

import app.profile.model.GuestProfiles as GuestProfile

/**
 * Guest profile as used by the domain layer.
 */
data class GuestProfileEntity(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
) {
    companion object {
        /**
         * Builds an entity from the data model; a missing phone becomes an empty string.
         */
        fun fromDataModel(dataModel: GuestProfile): GuestProfileEntity {
            // Only the phone is defaulted, so an entity built here never holds a null phone, and
            // toDataModel then writes an empty phone back.
            return GuestProfileEntity(
                id = dataModel.id,
                firstName = dataModel.firstName,
                lastName = dataModel.lastName,
                email = dataModel.email,
                phone = dataModel.phone ?: ""
            )
        }
    }
}
