package app.model2

import app.profile.model.GuestProfile

/**
 * Converts the entity back into the data model.
 */
fun GuestProfileEntity.toDataModel(): GuestProfile {
    // Named arguments make the parameter order irrelevant; an empty phone stays empty and is not
    // turned back into null.
    return GuestProfile(
        firstNameField = this.firstName,
        lastNameField = this.lastName,
        phoneField = this.phone,
        id = this.id,
        emailAddress = this.email
    )
}
