/*
 * Rebuilds a BillingProfile from a BillingProfileEntity by reading each field through its
 * accessor.
 */
package app.model2

import app.billing.BillingProfile

fun BillingProfileEntity.toDataModel(
): BillingProfile {
    // The arguments are positional, so their order must match BillingProfile's constructor
    // parameters.
    return BillingProfile(
        readId(),
        readAddressLine1(),
        readAddressLine2(),
        readCity(),
        readAccountType(),
        readCountryCode(),
        readAccountNumberToken(),
        readExpirationDate(),
        readNameOnAccount(),
        readPostalCode(),
        readAccountNumber(),
        readStateProvince()
    )
}
