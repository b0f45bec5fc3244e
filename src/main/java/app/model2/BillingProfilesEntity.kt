/*
 * Converts a BillingProfilesResponse into an entity, mapping each profile through
 * BillingProfileEntity.fromDataModel in its original order.
 */
package app.model2

import app.billing.BillingProfilesResponse

data class BillingProfilesEntity(
    val count: Int,
    val profiles: List<BillingProfileEntity>
) {
    companion object {
        fun fromDataModel(dataModel: BillingProfilesResponse): BillingProfilesEntity {
            // count is copied from the response as given, not derived from the size of the mapped
            // list.
            return BillingProfilesEntity(
                count = dataModel.count,
                profiles = dataModel.billingProfiles.map { BillingProfileEntity.fromDataModel(it) }
            )
        }
    }
}
