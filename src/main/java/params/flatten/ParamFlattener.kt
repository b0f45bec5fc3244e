package params.flatten

import androidx.annotation.RestrictTo
import fields.FieldIdentifier

/**
 * Flattens a [Map] with nested [Map] values into a [Map] of bracket notation parameters
 *
 * For example, `{a: {b: "c"}}` would be flattened to `{a[b]: "c"}`
 *
 * Values that are neither null, a [String] nor a [Map] are skipped.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
fun flatten(paramMap: Map<String, Any?>): Map<FieldIdentifier, String?> =
    mutableMapOf<FieldIdentifier, String?>()
        .apply {
            flattenInto(
                map = paramMap,
                prefix = "",
                result = this,
            )
        }

@Suppress("UNCHECKED_CAST")
private fun flattenInto(
    map: Map<String, Any?>,
    prefix: String,
    result: MutableMap<FieldIdentifier, String?>,
) {
    for ((key, value) in map) {
        when (value) {
            null -> {
                // Null values keep their key with a null value instead of being dropped.
                result[FieldIdentifier.fromKey(nestedKey(prefix, key))] = null
            }

            is String -> {
                result[FieldIdentifier.fromKey(nestedKey(prefix, key))] = value
            }

            is Map<*, *> -> {
                // Recurse with the bracketed key as the new prefix: {a: {b: {c: "d"}}} gives
                // a[b][c] = "d".
                flattenInto(value as Map<String, Any?>, nestedKey(prefix, key), result)
            }
        }
    }
}

private fun nestedKey(
    prefix: String,
    key: String,
): String =
    if (prefix.isNotEmpty()) {
        "$prefix[$key]"
    } else {
        // Top-level keys have no prefix, so they take no brackets.
        key
    }
