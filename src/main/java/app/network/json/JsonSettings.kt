/*
 * Applies one fixed set of kotlinx JSON options to any builder it is invoked on.
 */
package app.network.json

import kotlinx.serialization.json.JsonBuilder as f_2

/**
 * Global JSON configuration
 */
internal object JsonSettings : (f_2) -> Unit {
    override fun invoke(thisJson: f_2) {
        thisJson.encodeDefaults = true
        thisJson.isLenient = true
        // Lets NaN and infinite floats through instead of failing.
        thisJson.allowSpecialFloatingPointValues = true
        thisJson.allowStructuredMapKeys = true
        thisJson.prettyPrint = false
        thisJson.useArrayPolymorphism = false
    }
}
