package app.ui.model

import android.app.Activity
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telsavel.android.gm21.R
import app.city.toUserData
import app.model2.AppError
import app.model2.Award
import app.model2.GoogleUser
import app.model2.PriceRange
import app.ui.base.navigateToDashboard
import app.util.Language
import app.util.getDeviceLocale
import app.util.logException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * This always navigates to the dashboard rather than going back one screen.
 */
internal fun Fragment.navigateUp() {
    this.findNavController().navigateToDashboard(this.requireActivity())
}

/**
 * The pick and take-photo options always appear. The remove option is added only when an image
 * exists, giving two or three items.
 */
fun buildPhotoOptions(hasImage: Boolean): List<ActionItem> {
    val base = mutableListOf(
        ActionItem(R.drawable.ic_photo, UIText.ResourceString(R.string.edit_pick_photo), "CHOOSE_PHOTO"),
        ActionItem(R.drawable.ic_camera, UIText.ResourceString(R.string.edit_take_picture), "TAKE_PICTURE")
    )
    if (hasImage) {
        base.add(ActionItem(R.drawable.ic_delete, UIText.ResourceString(R.string.edit_remove_photo), "REMOVE_IMAGE"))
    }
    return base.toList()
}

internal fun Context.getLanguageCode(): String = getDeviceLocale(this).language

/**
 * All star levels share one icon, and NON maps to the green-star icon.
 */
internal fun Award.starRatingIcon() = when (this) {
    Award.ONE_STAR, Award.TWO_STARS, Award.THREE_STARS -> R.drawable.ic_star_award
    Award.BIB_GOURMAND -> R.drawable.ic_bib_gourmand
    Award.NON -> R.drawable.ic_green_star
}

/**
 * An empty symbol falls back to the locale's currency, which needs a locale with a country. For
 * example, "€" with SPECIAL_OCCASION gives "€€€", and NON gives "".
 */
internal fun PriceRange.formatPriceRange(currencySymbol: String, locale: Locale): String {
    var symbol = currencySymbol
    if (currencySymbol.isEmpty()) {
        symbol = Currency.getInstance(locale).symbol
    }
    val priceRangeLabel = when (this) {
        PriceRange.ON_A_BUDGET -> symbol
        PriceRange.A_MODERATE_SPEND -> symbol + symbol
        PriceRange.SPECIAL_OCCASION -> symbol + symbol + symbol
        PriceRange.SPARE_NO_EXPENSE -> symbol + symbol + symbol + symbol
        PriceRange.NON -> ""
    }
    return priceRangeLabel
}

internal fun Context.getLocale() = getDeviceLocale(this)


/**
 * Results arrive only through the callbacks, and a user cancellation calls neither.
 */
public suspend fun Activity.signInToGoogle(
    onSuccess: (GoogleUser) -> Unit,
    onError: (AppError) -> Unit,
) {
    val googleId: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").build()
    val request: GetCredentialRequest = GetCredentialRequest.Builder().addCredentialOption(googleId).build()
    try {
        val result: GetCredentialResponse = CredentialManager.create(this@signInToGoogle).getCredential(this@signInToGoogle, request)

        val credential = result.credential
        // Only a Google ID token credential is accepted. Any other credential, or a token that
        // fails to parse, reports UNKNOWN.
        if (credential is CustomCredential) {
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    onSuccess(
                        GoogleUser.fromData(
                            (
                                GoogleIdTokenCredential.createFrom(credential.data)
                            ).toUserData()
                        )
                    )
                } catch (e: GoogleIdTokenParsingException) {
                    onError(AppError.NetworkError.UNKNOWN)
                }
            } else {
                onError(AppError.NetworkError.UNKNOWN)
            }
        } else {
            onError(AppError.NetworkError.UNKNOWN)
        }

    } catch (e: GetCredentialException) {
        // A cancellation by the user is not reported as an error
        if (e.type != "android.credentials.GetCredentialException.TYPE_USER_CANCELED") {
            // Any other credential failure is reported as BAD_REQUEST.
            onError(AppError.NetworkError.BAD_REQUEST)
        }
    }
}

fun formatDate(timeInMillis: Long, locale: Locale): String {
    // Japanese uses a year-month-day pattern with kanji markers. Other languages get day, short
    // month name, then year.
    val pattern = if(locale.language == Language.JA.code){
        "yyyy年MM月dd日"
    }else{
        "dd MMM yyyy"
    }
    // A formatting failure is logged and yields an empty string instead of throwing.
    return try {
        val date = Date(timeInMillis)
        val sdf = SimpleDateFormat(pattern, locale)
        sdf.format(date)
    } catch (ex: Exception) {
        logException(ex)
        ""
    }
}
