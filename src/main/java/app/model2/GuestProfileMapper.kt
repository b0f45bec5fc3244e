package app.model2

import app.profile.model.GuestProfiles as GuestProfile

/**
 * Converts the entity back into the data model.
 */
fun GuestProfileEntity.toDataModel(): GuestProfile {
    // Named arguments make the parameter order irrelevant; an empty phone stays empty and is not
    // turned back into null.
    return GuestProfile(
        firstName = this.firstName,
        lastName = this.lastName,
        phone = this.phone,
        id = this.id,
        email = this.email
    )
}
