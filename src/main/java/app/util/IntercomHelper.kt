/*
 * Wraps the Intercom SDK for the app. initIntercom sets it up, loginUser registers the stored user
 * or an anonymous one, and logoutUser ends the session. The remaining methods show help content,
 * hide the launcher, or set the language and show the launcher. Calls through Intercom.client()
 * expect initIntercom to have run first. hideLauncher, loginUser, logoutUser and updateLanguage
 * catch and log exceptions, while the others let them propagate.
 */
package app.util

import android.app.Application
import android.content.Context
import com.telsavel.android.gm21.R
import com.telsavel.android.gm21.storage.PreferenceHelper
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.util.Locale

object IntercomHelper {
    fun hideLauncher() {
        try {
            Intercom.client().hideIntercom()
            Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }

    fun initIntercom(application: Application) {
        // The API key and app id come from JVM system properties, and a fixed string is used when
        // a property is unset.
        Intercom.initialize(application, System.getProperty("intercom.api.key") ?: "YOUR_INTERCOM_API_KEY", System.getProperty("intercom.app.id") ?: "YOUR_INTERCOM_APP_ID")
    }

    fun loginUser(context: Context) {
        try {
            if (PreferenceHelper.isLoggedIn(context)) {
                val email = PreferenceHelper.getEmail(context)
                // If reading the user id fails, the failure is logged and the user is registered
                // by email alone.
                val userId = try {
                    PreferenceHelper.getUserId(context).toString()
                } catch (e: java.lang.Exception) {
                    logException(e)
                    null
                }

                val registration = userId?.let { Registration.create().withEmail(email).withUserId(it) }
                    ?: Registration.create().withEmail(email)
                Intercom.client().loginIdentifiedUser(
                        registration,
                        object : IntercomStatusCallback {
                            override fun onFailure(intercomError: IntercomError) {
                            }

                            override fun onSuccess() {
                            }
                        })
            } else {
                loginUnidentified()
            }
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }

    fun loginUnidentified() {
        Intercom.client().loginUnidentifiedUser(
                object : IntercomStatusCallback {
                    override fun onFailure(intercomError: IntercomError) {
                    }

                    override fun onSuccess() {
                    }
                })
    }

    fun logoutUser() {
        try {
            Intercom.client().logout()
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }

    fun openArticle(articleId: String) {
        Intercom.client().presentContent(IntercomContent.Article(articleId))
    }

    fun openCollections(collectionIds: List<String>) {
        Intercom.client().presentContent(IntercomContent.HelpCenterCollections(collectionIds))
    }

    fun updateLanguage(context: Context) {
        try {
            val language = getDeviceLanguage(context)
            // Locale.ROOT keeps the uppercasing independent of the device locale, which matters
            // for letters such as the Turkish dotless i.
            val lang = normalizeLanguage(language).uppercase(Locale.ROOT)
            Intercom.client().updateUser(UserAttributes.Builder().withLanguageOverride(lang).build())

            // getDimension returns pixels and toInt drops any fraction. The launcher is then made
            // visible again, which reverses hideLauncher.
            val offset = context.resources.getDimension(R.dimen.fab_size_offset).toInt()
            Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
            Intercom.client().setBottomPadding(offset)
        } catch (e: java.lang.Exception) {
            logException(e)
        }
    }
}
