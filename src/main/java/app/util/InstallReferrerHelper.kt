package app.util

import android.content.Context
import android.os.RemoteException
import com.telsavel.android.gm21.storage.PreferenceHelper
import java.util.concurrent.Executors

fun trackInstall(context: Context) = try {
    val executor = Executors.newSingleThreadExecutor()
    // Setup failures are swallowed by the outer catch; the request itself runs on a separate
    // single-thread executor.
    val referrerClient = Y7.a_2.d(context).a()

    executor.execute { requestReferrer(context, referrerClient) }
} catch (throwable: Throwable) {
}

fun requestReferrer(context: Context, referrerClient: Y7.a_2) =
        try {
            referrerClient.e(object : Y7.c_2 {
                override fun b() {}

                override fun a(responseCode: Int) {
                    // Only response code 0 is handled; other codes leave the referrer untracked.
                    if (responseCode == 0) {
                        try {
                            val response = referrerClient.b()
                            val referrer = response.d()

                            // the referrer is sent only once
                            if (PreferenceHelper.isReferrerTracked(context)) {
                                return
                            }

                            if (referrer != null) {
                                postCampaignReferrer(referrer = referrer, context)
                                postInstallReferrer(referrer = referrer, context)
                                // Marked only after both posts return, so a null referrer or a
                                // thrown exception leaves it unmarked for a later attempt.
                                PreferenceHelper.setReferrerTracked(context, true)
                            }
                        } catch (e: RemoteException) {
                            e.logException()
                        } catch (e: Exception) {
                            e.logException()
                        }
                    }
                }
            })
        } catch (ignored: Exception) {
        }
