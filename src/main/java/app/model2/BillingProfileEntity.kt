/*
 * Holds one billing profile in private fields that other code can read only through the read
 * methods. fromDataModel builds it from a BillingProfile, and the toDataModel extension in
 * BillingProfileMapping.kt turns it back into one. Data class equality and hashCode still compare
 * all twelve fields.
 */
package app.model2

import app.billing.BillingProfile

data class BillingProfileEntity(
    private val accountNumber: String,
    @Deprecated("Compatibility only")
    private val accountNumberToken: String?,
    private val accountType: String,
    private val addressLine1: String,
    private val addressLine2: String,
    private val city: String,
    private val countryCode: String,
    private val expirationDate: String,
    private val id: Long,
    private val nameOnAccount: String,
    private val postalCode: String,
    private val stateProvince: String,
) {
    fun readAccountNumber(): String {
        return accountNumber
    }

    fun readAccountNumberToken(): String? {
        return accountNumberToken
    }

    fun readAccountType(): String {
        return accountType
    }

    fun readAddressLine1(): String {
        return addressLine1
    }

    fun readAddressLine2(): String {
        return addressLine2
    }

    fun readCity(): String {
        return city
    }

    fun readCountryCode(): String {
        return countryCode
    }

    fun readExpirationDate(): String {
        return expirationDate
    }

    fun readId(): Long {
        return id
    }

    fun readNameOnAccount(): String {
        return nameOnAccount
    }

    fun readPostalCode(): String {
        return postalCode
    }

    fun readStateProvince(): String {
        return stateProvince
    }

    companion object {
        /**
         * Copies each field by name. addressLine2, nameOnAccount and stateProvince go through
         * orEmpty, so a null becomes an empty string. A profile with no second address line
         * therefore comes back from toDataModel with addressLine2 as an empty string, not null.
         */
        fun fromDataModel(
            dataModel: BillingProfile,
        ): BillingProfileEntity {
            return BillingProfileEntity(
                accountNumber = dataModel.accountNumber,
                accountNumberToken = dataModel.accountNumberToken,
                accountType = dataModel.accountType,
                addressLine1 = dataModel.addressLine1,
                addressLine2 = dataModel.addressLine2.orEmpty(),
                city = dataModel.city,
                countryCode = dataModel.countryCode,
                expirationDate = dataModel.expirationDate,
                id = dataModel.id,
                nameOnAccount = dataModel.nameOnAccount.orEmpty(),
                postalCode = dataModel.postalCode,
                stateProvince = dataModel.stateProvince.orEmpty(),
            )
        }
    }
}
