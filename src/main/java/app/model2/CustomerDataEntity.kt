/*
 * Maps a CustomerProfile into an entity that has non-null text and numbers. Absent strings become
 * empty, absent language and site ids become 0, and the creation timestamp becomes a local
 * date-time. Although imagePath is nullable, this factory stores an empty string when it is
 * missing.
 */
package app.model2

import app.customer.CustomerProfile
import app.util.orFalse
import app.util.orZero
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * createdTime carries no zone: the same instant yields different values on devices set to
 * different default zones.
 */
data class CustomerDataEntity(
    val firstName: String,
    val lastName: String,
    val description: String,
    val isNamePublic: Boolean,
    val email: String,
    val languageId: Int,
    val phone: String,
    val siteId: Int,
    val customerId: Long,
    val imagePath: String?,
    val createdTime: LocalDateTime
) {
    companion object {
        fun fromDataModel(dataModel: CustomerProfile): CustomerDataEntity {
            // Instant.parse expects ISO-8601 instant text, so malformed non-empty text throws here
            // instead of falling back to the current time.
            return CustomerDataEntity(
                firstName = dataModel.firstName,
                lastName = dataModel.lastName.orEmpty(),
                description = dataModel.description.orEmpty(),
                isNamePublic = dataModel.isNamePublic.orFalse(),
                email = dataModel.email.orEmpty(),
                languageId = dataModel.languageId ?: 0,
                phone = dataModel.phone.orEmpty(),
                siteId = dataModel.siteId ?: 0,
                customerId = dataModel.customerId.orZero(),
                imagePath = dataModel.imagePath.orEmpty(),
                // Falls back to the current time when no creation time is given
                createdTime = (
                    if (!dataModel.createdTime.isNullOrEmpty()) Instant.parse(dataModel.createdTime)
                    else Clock.System.now()
                ).toLocalDateTime(TimeZone.currentSystemDefault())
            )
        }
    }
}
