package app.network.json

import kotlinx.serialization.json.Json as b
import kotlinx.serialization.json.Json as c_2
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.serialization as b
import io.ktor.serialization.Configuration

/**
 * Shared instance built with JsonSettings; installJson uses it unless another is passed.
 */
val defaultJson: c_2 = b { JsonSettings(this) }

/**
 * Install JSON serialization on this configuration
 *
 * @param json JSON configuration to use
 * @param contentType Content type to serialize
 */
fun Configuration.installJson(
    json: c_2 = defaultJson,
    contentType: ContentType = ContentType.Application.Json
) {
    b(contentType, json)
}
