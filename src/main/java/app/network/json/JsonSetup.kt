package app.network.json

import Ho.b
import Ho.c_2
import cm.h_2
import jm.b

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
fun im.a_2.installJson(
    json: c_2 = defaultJson,
    contentType: h_2 = h_2.a_2.i()
) {
    b(contentType, json)
}
