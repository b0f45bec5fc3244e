/*
 * Holds one billing profile read from JSON by Gson, each property bound to its snake_case key
 * through SerializedName. Parcelize generates the Parcelable code, so an instance can travel in a
 * Bundle or Intent. Four fields are nullable (addressLine2, accountNumberToken, nameOnAccount,
 * stateProvince), and the rest are declared non-null.
 */
package app.billing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any use of this class raises a compile-time deprecation warning at the default WARNING level, so
 * builds still succeed.
 */
@Deprecated("Remove")
@Parcelize
data class BillingProfile(

    @SerializedName("id")
    val id : Long,

    @SerializedName("address_line1")
    val addressLine1: String,

    @SerializedName("address_line2")
    val addressLine2:String?,

    @SerializedName("city")
    val city:String,

    @SerializedName("account_type")
    val accountType:String,

    @SerializedName("country_code")
    val countryCode:String,

    @SerializedName("account_number_token")
    val accountNumberToken:String?,

    @SerializedName("expiration_date")
    val expirationDate:String,

    @SerializedName("name_on_account")
    val nameOnAccount: String?,

    @SerializedName("postal_code")
    val postalCode: String,

    @SerializedName("account_number")
    val accountNumber: String,

    @SerializedName("state_province")
    val stateProvince: String?): Parcelable{
    /**
     * Replaces the generated data-class string, keeping its field order but using the label
     * BillingProfiles; every property is printed, with nullable ones shown as null.
     */
    override fun toString(): String {
        return "BillingProfiles(id=$id, addressLine1=$addressLine1, addressLine2=$addressLine2, city=$city, accountType=$accountType, countryCode=$countryCode, accountNumberToken=$accountNumberToken, expirationDate=$expirationDate, nameOnAccount=$nameOnAccount, postalCode=$postalCode, accountNumber=$accountNumber, stateProvince=$stateProvince)"
    }
}
