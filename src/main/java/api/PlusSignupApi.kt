/*
 * Declares a single form-encoded POST that creates a user and attaches a membership in one
 * request, sending account details, card data and terms acceptance to the same promo path that
 * PlusMembershipApi.addPlusMembershipToUser uses.
 */
package api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.Locale

interface PlusSignupApi {

    /**
     * Retrofit form-encodes the first six fields, while the later ones are marked encoded = true
     * and sent as given. The last four fall back to the same defaults as the membership calls.
     */
    @FormUrlEncoded
    @POST("/promo_api/v1/promo_user")
    suspend fun createUserWithPlusMembership(
        @Field("email")email: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("password") password: String,
        @Field("cardholder_name") cardholderName : String,
        @Field("encrypted_account_number") encryptedAccountNumber : String,
        @Field(value = "account_type",encoded = true)accountType: String,
        @Field(value = "expiration_month",encoded = true)expirationMonth: Int,
        @Field(value = "expiration_year",encoded = true)expirationYear: Int,
        @Field(value = "card_security_code",encoded = true)cardSecurityCode: Int,
        @Field(value = "accept_terms_and_conditions",encoded = true) agreementAccepted: Boolean,
        @Field(value = "currency_code",encoded = true)currencyCode: String,
        @Field(value = "language_code", encoded = true) languageCode: String = Locale.getDefault().language,
        @Field(value = "identifier_type", encoded = true) identifierType : String = "promo_slug",
        @Field(value = "identifier", encoded = true) identifier: String = "tablethotels_promo",
        @Field(value = "site_id", encoded = true) siteId: String = "4"
    ): Any
}
