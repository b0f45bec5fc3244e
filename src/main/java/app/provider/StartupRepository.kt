/*
 * Gives startup code a fixed two-second suspending delay and reads two boolean flags from stored
 * preferences through PreferenceHelper, using the injected context.
 */
package app.provider

import android.content.Context
import com.telsavel.android.gm21.storage.PreferenceHelper
import javax.inject.Inject
import kotlinx.coroutines.delay

@Deprecated(
    message = "This is garbage. "
            + "Why in the world would repository provide a delay for the splashscreen? "
            + "Why would it get context as an argument?",
)
class StartupRepository @Inject constructor(
    val context: Context
) {

    suspend fun waitForSplash() {
        // Suspends the coroutine for 2000 ms without blocking the thread.
        delay(2000)
    }

    suspend fun getPasswordResetStatus(): Boolean {
        // The result is cast to Boolean, so a stored value that is null or of another type throws
        // here.
        return PreferenceHelper.get(
            context,
            "PWD_RESET_STATUS",
            PreferenceHelper.ValueType.BOOLEAN
        ) as Boolean
    }

    suspend fun getOnBoardingStatus(): Boolean {
        return PreferenceHelper.get(
            context,
            "ON_BOARDING_STATUS",
            PreferenceHelper.ValueType.BOOLEAN
        ) as Boolean
    }
}
