/*
 * Bundles options, next step and optional config flags into one value.
 */
package data.store

import androidx.annotation.RestrictTo
import app.config.ConfigFlags

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class PreparedSchedule(
    val info: Options,
    val data: NextStep,
    val frequencyChecker: ConfigFlags?
)
