/*
 * Declares the Retrofit coroutine calls for reading, updating and pricing an account's membership,
 * and for adding or buying a membership with a stored billing profile. The GET and both PATCH
 * calls share one path keyed by the user id. The two PATCH overloads differ only in whether
 * Retrofit's converter serializes a LocaleCurrencies or the caller supplies a ready okhttp3
 * RequestBody. Calls that return Any hand back whatever the converter produces rather than a typed
 * model.
 */
package api

import app.model.LocaleCurrencies
import app.model.PlusChargeAmountResponse
import app.model.PlusMembershipResponse
import app.util.AppConstants
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Locale

interface PlusMembershipApi {

    @GET("/bear/v2/account/{user_id}/tablet-plus")
    suspend fun getPlusMembership(
        @Path("user_id") userId: Long
    ): PlusMembershipResponse


    /**
     * The User-Agent default is evaluated on each call, so the header carries what
     * AppConstants.buildUserAgent() returns at request time unless the caller passes its own
     * value.
     */
    @PATCH("/bear/v2/account/{user_id}/tablet-plus")
    suspend fun updateMembershipInfo(
        @Path("user_id") userId: Long,
        @Body localeCurrencies: LocaleCurrencies,
        @Header("User-Agent") userAgent: String = AppConstants.buildUserAgent()
    ): Any

    /** The same update with a body built by the caller (JSON of the settings to change). */
    @PATCH("/bear/v2/account/{user_id}/tablet-plus")
    suspend fun updateMembershipInfo(
        @Path("user_id") userId: Long,
        @Body body: okhttp3.RequestBody,
        @Header("User-Agent") userAgent: String = AppConstants.buildUserAgent()
    ): Any


    /**
     * The locale default is the language code of the JVM default locale, for example en for en_US,
     * and it is sent as a query parameter next to the required currency.
     */
    @GET("/bear/pluschargeamount")
    suspend fun getPlusMembershipPricing(
        @Query("currency")  currency: String,
        @Query("locale") locale: String =  Locale.getDefault().language
    ): PlusChargeAmountResponse


    /**
     * With encoded = true, Retrofit sends each field value as given without form-encoding it. The
     * Boolean goes out as true or false, and the last four fields use their defaults unless the
     * caller passes values.
     */
    @FormUrlEncoded
    @POST("/promo_api/v1/promo_user")
    suspend fun addPlusMembershipToUser(
        @Field(value = "billing_profile_id",encoded = true)billingProfileId: Long,
        @Field(value = "card_security_code",encoded = true)cardSecurityCode: Int,
        @Field(value = "accept_terms_and_conditions",encoded = true) agreementAccepted: Boolean,
        @Field(value = "currency_code",encoded = true)currencyCode: String,
        @Field(value = "language_code", encoded = true) languageCode: String = Locale.getDefault().language,
        @Field(value = "identifier_type", encoded = true) identifierType : String = "promo_slug",
        @Field(value = "identifier", encoded = true) identifier: String = "tablethotels_promo",
        @Field(value = "site_id", encoded = true) siteId: String = "4"
    ): Any

    /**
     * Takes the same fields and defaults as addPlusMembershipToUser but posts them to the
     * tablet-plus path.
     */
    @FormUrlEncoded
    @POST("/bear/tablet-plus")
    suspend fun purchasePlusMembershipToUser(
        @Field(value = "billing_profile_id",encoded = true)billingProfileId: Long,
        @Field(value = "card_security_code",encoded = true)cardSecurityCode: Int,
        @Field(value = "accept_terms_and_conditions",encoded = true) agreementAccepted: Boolean,
        @Field(value = "currency_code",encoded = true)currencyCode: String,
        @Field(value = "language_code", encoded = true) languageCode: String = Locale.getDefault().language,
        @Field(value = "identifier_type", encoded = true) identifierType : String = "promo_slug",
        @Field(value = "identifier", encoded = true) identifier: String = "tablethotels_promo",
        @Field(value = "site_id", encoded = true) siteId: String = "4"
    ): Any
}
