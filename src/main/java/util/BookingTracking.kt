package util

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.util.CategoryIcon
import app.util.dpToPx
import app.util.setIndicators
import com.google.firebase.analytics.FirebaseAnalytics

/** Analytics event names the booking screens log (through app.util.logEvent). */
enum class EventName(val value: String) {
    ECOMMERCE_PURCHASE("ecommerce_purchase")
}

/**
 * Logs one booked room as an analytics purchase: its amount and price in the booking's currency
 * (the user's currency when the booking names none), with the reservation as the transaction.
 */
fun Activity.logPurchase(userCurrency: String, amount: Double?, price: Double?, reservationId: String?, currency: String?) {
    val params = bundleOf(
        FirebaseAnalytics.Param.CURRENCY to (currency ?: userCurrency),
        FirebaseAnalytics.Param.VALUE to amount,
        FirebaseAnalytics.Param.PRICE to price,
        FirebaseAnalytics.Param.TRANSACTION_ID to reservationId
    )
    FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.PURCHASE, params)
}

/**
 * Shows the key indicators of [keyType] (a blank indicator-sized space for a hotel without keys),
 * with the given top and bottom margins in dp.
 */
fun LinearLayout.setIndicatorsOrDefault(keyType: CategoryIcon, marginTop: Int = 0, marginBottom: Int = 0) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.topMargin = marginTop.dpToPx(context)
        params.bottomMargin = marginBottom.dpToPx(context)
        layoutParams = params
    }
    setIndicators(keyType)
}
