/*
 * Sends app analytics and error reports: Firebase Analytics events with fixed Platform and source
 * parameters, Branch standard events that fire only in release builds, and Crashlytics keys and
 * exceptions through logError. Each Branch sender builds an event, attaches only its non-null ids,
 * amounts or dates, and logs it with the application context; an exception there goes to
 * logException and then logError under a fixed tag. The referral sender reads Branch's last
 * attributed touch and copies its feature, channel and campaign into UTM fields of a Firebase
 * event. The two referrer posters hand a built install-referrer intent to a receiver on the main
 * thread.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import api.ContentListApi
import app.hilt2.LoggedService
import app.repository.RestaurantRepository
import app.repository.SearchRepositoryImpl
import io.branch.referral.Branch as BranchClient
import androidx.core.os.bundleOf
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.google.android.gms.tagmanager.InstallReferrerReceiver
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.AppConstants.isReleaseBuild
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import io.branch.referral.util.BranchEvent as BaseContainerBinding
import io.branch.referral.util.CurrencyType
import io.branch.referral.util.BRANCH_STANDARD_EVENT as StandardEvent

fun logError(throwable: Throwable?, tag: String?, message: String?) {
    try {
        // Obtained up front, so a failure to get the reporter lands in the catch before any key is
        // set or exception recorded.
        CrashReporter.getInstance()

        // A custom key is set only when tag and message are both non-null and either a throwable
        // is given or the tag equals one of the four listed class names; for example,
        // SearchRepositoryImpl's qualified name with a null throwable still sets the key, while
        // any other tag with a null throwable sets nothing.
        if ((throwable != null ||
                tag == RestaurantRepository::class.qualifiedName ||
                tag == SearchRepositoryImpl::class.qualifiedName ||
                tag == LoggedService::class.qualifiedName ||
                tag == ContentListApi::class.qualifiedName) &&
            tag != null && message != null
        ) {
            CrashReporter.getInstance().setCustomKey(tag, message)
        }
        if (throwable != null) {
            // Recorded independently of the key, so a throwable with a null tag or message is
            // still reported.
            CrashReporter.getInstance().recordException(throwable)
        }
    } catch (ignored: Exception) {
        logException(ignored)
    }
}

fun logReserveTableEvent(context: Context, bookingProvider: String) {
    // utm_source and Platform hold the same fixed values that logEvent sends; Provider carries the
    // caller's booking provider string.
    val params = bundleOf(
        "utm_source" to "app",
        "Platform" to "Android",
        "Provider" to bookingProvider
    )
    FirebaseAnalytics.getInstance(context)
        .logEvent(AnalyticsEvent.RESERVE_TABLE.eventName, params)
}

/**
 * Unlike the reserve event, no utm_source is attached, only Platform and the filter type.
 */
fun logRestaurantFilterEvent(context: Context, filterType: String) {
    FirebaseAnalytics.getInstance(context)
        .logEvent(
            AnalyticsEvent.RESTAURANT_FILTER_BUTTON_TAPPED.eventName,
            bundleOf("Platform" to "Android", "type" to filterType)
        )
}

/**
 * Shares the SCREEN_VIEW event name with logRestaurantDetailsView; screenId tells the two apart,
 * and each carries its own id key.
 */
fun logHotelDetailsView(propertyId: String, context: Context) {
    FirebaseAnalytics.getInstance(context)
        .logEvent(
            AnalyticsEvent.SCREEN_VIEW.eventName,
            bundleOf(
                "Platform" to "Android",
                "screenId" to "HotelDetails",
                "property_id" to propertyId
            )
        )
}

/**
 * Logs any caller-supplied event name with only the two fixed parameters.
 */
fun logEvent(context: Context, eventName: String) {
    val params = bundleOf(
        "utm_source" to "app",
        "Platform" to "Android"
    )
    FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
}

fun logRestaurantDetailsView(restaurantId: String, context: Context) {
    FirebaseAnalytics.getInstance(context)
        .logEvent(
            AnalyticsEvent.SCREEN_VIEW.eventName,
            bundleOf(
                "Platform" to "Android",
                "screenId" to "RestaurantDetails",
                "restaurant_id" to restaurantId
            )
        )
}

/**
 * The provider type defaults to google when the caller passes none.
 */
fun logSocialLogin(context: Context, authProviderType: String = "google") {
    FirebaseAnalytics.getInstance(context).logEvent(
        AnalyticsEvent.SOCIAL_LOGIN.eventName,
        bundleOf("utm_source" to "app", "Platform" to "Android", "type" to authProviderType)
    )
}

fun sendBranchReferredEvent(context: Context) {
    try {
        // Non-release builds skip the Branch request entirely.
        if (isReleaseBuild()) {
            // Copies the attribution of the last touch into UTM parameters of a custom event
            BranchClient.getInstance().getLastAttributedTouchData({ referringParams, error ->
                if (error == null && referringParams != null) {
                    // Runs inside Branch's callback, after the request completes; nothing is
                    // logged when Branch reports an error or returns no params.
                    val analytics =
                        FirebaseAnalytics.getInstance(context)
                    val bundle = Bundle()
                    try {
                        // getJSONObject throws if last_attributed_touch_data or its data object is
                        // missing, which the inner catch takes, so no event is sent in that case.
                        val data = referringParams.getJSONObject(
                            "last_attributed_touch_data"
                        ).getJSONObject("data")
                        // Each of the three keys is copied only if present; when none are,
                        // custom_event is still logged with an empty bundle.
                        if (data.has("~feature")) {
                            bundle.putString("utm_medium", data.getString("~feature"))
                        }
                        if (data.has("~channel")) {
                            bundle.putString("utm_source", data.getString("~channel"))
                        }
                        if (data.has("~campaign")) {
                            bundle.putString(
                                "utm_campaign",
                                data.getString("~campaign")
                            )
                        }
                        analytics.logEvent("custom_event", bundle)
                    } catch (exception: Exception) {
                        logException(exception)
                    }
                }
            }, 30)
        }
    } catch (exception: Exception) {
        // Catches failures while starting the Branch request; errors from the JSON reading inside
        // the callback go to the inner catch instead.
        logException(exception)
        // Because the throwable is non-null, logError sets a custom key with this tag and records
        // the exception; the same holds for every Branch sender below.
        logError(
            exception,
            "sendBranchIOReferredEvent",
            "Log exceptions while logging Branch.io IOReferredEvent"
        )
    }
}

fun sendBranchAddToCartEvent(context: Context, propertyId: String?) {
    try {
        if (isReleaseBuild()) {
            // BaseContainerBinding is the imported alias of Branch's event class, here built with
            // the add-to-cart standard event.
            val branchEvent = BaseContainerBinding(StandardEvent.ADD_TO_CART)
            if (propertyId != null) {
                branchEvent.addCustomDataProperty("property_id", propertyId)
            }
            branchEvent.logEvent(context.applicationContext)
        }
    } catch (exception: Exception) {
        logException(exception)
        logError(
            exception,
            "sendBranchIoEventForAddToCart",
            "Log exceptions while logging Branch.io event For Add To Cart"
        )
    }
}

fun sendBranchAddToWishlistEvent(
    context: Context,
    source: String,
    id: String?,
    isRestaurant: Boolean
) {
    try {
        if (isReleaseBuild()) {
            val branchEvent = BaseContainerBinding(StandardEvent.ADD_TO_WISHLIST)
            branchEvent.addCustomDataProperty("source", source)
            if (id != null) {
                // isRestaurant chooses the key, restaurant_id for restaurants and property_id
                // otherwise; a null id adds neither, while source is always attached.
                if (isRestaurant) {
                    branchEvent.addCustomDataProperty("restaurant_id", id)
                } else {
                    branchEvent.addCustomDataProperty("property_id", id)
                }
            }
            branchEvent.logEvent(context.applicationContext)
        }
    } catch (exception: Exception) {
        logException(exception)
        logError(
            exception,
            "sendBranchIoEventForAddToWishList",
            "Log exceptions while logging Branch.io event For Add To WishList"
        )
    }
}

fun sendBranchPurchaseEvent(
    context: Context,
    propertyId: String?,
    totalAmount: Double?,
    salePrice: Double?,
    checkInDate: String?,
    checkOutDate: String?
) {
    try {
        if (isReleaseBuild()) {
            val branchEvent = BaseContainerBinding(StandardEvent.PURCHASE)
            if (propertyId != null) {
                branchEvent.addCustomDataProperty("property_id", propertyId)
            }
            if (totalAmount != null) {
                // totalAmount is sent as the event revenue and salePrice as its tax; each is
                // skipped when null.
                branchEvent.setRevenue(totalAmount)
            }
            if (salePrice != null) {
                branchEvent.setTax(salePrice)
            }

            // Dates pass through as the caller's strings, with no parsing or format check.
            if (checkInDate != null) {
                branchEvent.addCustomDataProperty("start_date", checkInDate)
            }
            if (checkOutDate != null) {
                branchEvent.addCustomDataProperty("end_date", checkOutDate)
            }
            branchEvent.logEvent(context.applicationContext)
        }
    } catch (exception: Exception) {
        logException(exception)
        logError(
            exception,
            "sendBranchIoEventForBooking",
            "Log exceptions while logging Branch.io event For Booking"
        )
    }
}

fun sendBranchRegistrationEvent(context: Context) {
    try {
        if (isReleaseBuild()) {
            // Registration, login, trial and subscription events carry only fixed custom data and
            // take no ids from the caller.
            val branchEvent =
                BaseContainerBinding(StandardEvent.COMPLETE_REGISTRATION)
            branchEvent.addCustomDataProperty("source", "Registration")
            branchEvent.logEvent(context.applicationContext)
        }
    } catch (exception: Exception) {
        logException(exception)
        logError(
            exception,
            "sendBranchIoEventForRegistration",
            "Log exceptions while logging Branch.io event For Registration"
        )
    }
}

fun sendBranchReserveEvent(context: Context, source: String, restaurantId: String?) {
    try {
        if (isReleaseBuild()) {
            val branchEvent = BaseContainerBinding(StandardEvent.RESERVE)
            branchEvent.addCustomDataProperty("source", source)
            if (restaurantId != null) {
                branchEvent.addCustomDataProperty("restaurant_id", restaurantId)
            }
            branchEvent.logEvent(context.applicationContext)
        }
    } catch (exception: Exception) {
        logException(exception)
        logError(
            exception,
            "sendBranchIoEventForReserve",
            "Log exceptions while logging Branch.io event For Add To Reserve"
        )
    }
}

fun sendBranchLoginEvent(context: Context) {
    try {
        if (isReleaseBuild()) {
            val branchEvent = BaseContainerBinding(StandardEvent.LOGIN)
            // The login type is fixed to google; logSocialLogin, by contrast, takes the type as a
            // parameter.
            branchEvent.addCustomDataProperty("type", "google")
            branchEvent.logEvent(context.applicationContext)
        }
    } catch (exception: Exception) {
        logException(exception)
        logError(
            exception,
            "sendBranchIoEventForLogin",
            "Log exceptions while logging Branch.io event For Login"
        )
    }
}

fun sendBranchStartTrialEvent(context: Context) {
    try {
        if (isReleaseBuild()) {
            val branchEvent = BaseContainerBinding(StandardEvent.START_TRIAL)
            branchEvent.addCustomDataProperty("source", "PlusTrialSignUp")
            branchEvent.addCustomDataProperty("referrer", "Settings")
            branchEvent.logEvent(context.applicationContext)
        }
    } catch (exception: Exception) {
        logException(exception)
        logError(
            exception,
            "sendBranchIoEventForStartTrial",
            "Log exceptions while logging Branch.io event For Start Trial"
        )
    }
}

fun sendBranchSubscriptionEvent(context: Context) {
    try {
        if (isReleaseBuild()) {
            val branchEvent = BaseContainerBinding(StandardEvent.SUBSCRIBE)
            branchEvent.addCustomDataProperty("source", "Subscribe")
            branchEvent.logEvent(context.applicationContext)
        }
    } catch (exception: Exception) {
        logException(exception)
        logError(
            exception,
            "sendBranchIoEventForSubscription",
            "Log exceptions while logging Branch.io event For Subscription"
        )
    }
}

fun postCampaignReferrer(referrerUrl: String, context: Context) {
    // Posting to the main looper makes onReceive run on the main thread whatever thread calls
    // this, once the looper reaches the posted task.
    Handler(Looper.getMainLooper())
        .post {
            val receiver = CampaignTrackingReceiver()
            // The receiver is invoked directly with a hand-built intent carrying the
            // install-referrer action and the referrer extra, not through a system broadcast.
            val intent = Intent("com.android.vending.INSTALL_REFERRER")
            intent.putExtra("referrer", referrerUrl)
            receiver.onReceive(context.applicationContext, intent)
        }
}

fun postInstallReferrer(referrerUrl: String, context: Context) {
    try {
        // The try covers only creating the handler and posting the task; the task itself runs
        // later on the main thread.
        Handler(Looper.getMainLooper())
            .post {
                // Typed as CampaignTrackingReceiver, but the instance is an
                // InstallReferrerReceiver fed the same intent shape as in postCampaignReferrer.
                val receiver: CampaignTrackingReceiver = InstallReferrerReceiver()
                val intent = Intent("com.android.vending.INSTALL_REFERRER")
                intent.putExtra("referrer", referrerUrl)
                receiver.onReceive(context.applicationContext, intent)
            }
    } catch (ignored: Exception) {
    }
}
