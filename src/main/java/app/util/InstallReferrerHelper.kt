/*
 * Reports the app's install referrer once per install. trackInstall starts a background connection
 * to the Play install referrer service; when setup succeeds, requestReferrer reads the referrer
 * string, posts it through postCampaignReferrer and postInstallReferrer, and stores a preference
 * flag so later launches skip it. Each setup result closes the connection, and errors are
 * swallowed or logged.
 */
package app.util

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.telsavel.android.gm21.storage.PreferenceHelper
import java.util.concurrent.Executors

fun trackInstall(context: Context) = try {
    val executor = Executors.newSingleThreadExecutor()
    val referrerClient = InstallReferrerClient.newBuilder(context).build()

    // The executor runs only this task; shutdown lets it finish and then ends the thread.
    executor.execute { requestReferrer(context, referrerClient) }
    executor.shutdown()
} catch (throwable: Throwable) {
}

fun requestReferrer(context: Context, referrerClient: InstallReferrerClient) =
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {}

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // 0 is the library's OK response; any other code just closes the connection.
                    if (responseCode == 0) {
                        try {
                            val response = referrerClient.installReferrer
                            val referrer = response.installReferrer

                            // the referrer is sent only once
                            if (PreferenceHelper.isReferrerTracked(context)) {
                                return
                            }

                            if (referrer != null) {
                                postCampaignReferrer(referrerUrl = referrer, context)
                                postInstallReferrer(referrerUrl = referrer, context)
                                PreferenceHelper.setReferrerTracked(context, true)
                            }
                        } catch (e: RemoteException) {
                            logException(e)
                        } catch (e: Exception) {
                            logException(e)
                        } finally {
                            // finally also runs on the early return above, so the connection is
                            // closed there too.
                            referrerClient.endConnection()
                        }
                    } else {
                        referrerClient.endConnection()
                    }
                }
            })
        } catch (ignored: Exception) {
        }
