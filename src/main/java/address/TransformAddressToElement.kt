package address

import androidx.annotation.RestrictTo
import elements.AddressElement
import elements.AddressField
import elements.AdministrativeAreaConfig
import elements.AdministrativeAreaSpec
import elements.ElementRow
import elements.FieldConfig
import elements.FieldSpec
import elements.FormElement
import elements.PostalCodeSpec
import elements.RestaurantViewHolder
import elements.SimpleElement
import elements.TextFieldSpec
import elements.TextSource
import java.io.InputStream
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import androidx.compose.ui.text.input.KeyboardType

/**
 * Json instance used to decode the address format rules.
 */
internal val json = Json {
    // Unknown keys in the rules JSON are skipped instead of failing the decode.
    ignoreUnknownKeys = true
}

/**
 * Groups consecutive elements of [raw] into [ElementRow]s.
 *
 * An element that can be paired with the next one starts a row holding both. An element that
 * does not start a row and directly follows a row is replaced by `null`, as it is already part
 * of that row.
 *
 * @param raw The input list of [AddressElement]s to be processed.
 * @return A [List] of [FormElement]?, holding [AddressElement]s, [ElementRow]s and `null`s.
 */
private fun groupRows(raw: List<AddressElement>): List<FormElement?> {
    var result: List<FormElement?> = emptyList()
    var i = 0

    // Each pass appends exactly one entry, so the result has the size of raw and index k stands
    // for raw[k].
    while (i < raw.size) {
        if (i + 1 < raw.size && raw[i].shouldPair(raw[i + 1])) {
            val pair = listOf(raw[i], raw[i + 1])
            // The row id comes from random bits, so it differs on every call.
            result += ElementRow(
                AddressField.of("row_${UUID.randomUUID().leastSignificantBits}"),
                pair,
                TextSource(pair)
            )
            // Moves on by one only, so the pair's second element is visited next. It becomes null
            // through the else branch unless it pairs with its own successor.
            i += 1
        } else {
            // For example, [City, PostalCode, X] gives [Row(City, PostalCode), null, X].
            result += when (result.lastOrNull()) {
                is ElementRow -> null // already part of the preceding row
                else -> raw[i]
            }
            i += 1
        }
    }

    return result.toList()
}

/**
 * Reads the contents of an [InputStream] into a [String].
 *
 * @param stream The input stream to read from, or `null`.
 * @return The stream contents as a [String], or `null` if the [stream] is `null`.
 */
private fun readStream(stream: InputStream?): String? =
    stream?.bufferedReader()?.use { it.readText() }

/**
 * Picks the input type of a field from its [FormatLabel].
 *
 * @return [KeyboardType.Number] if the label is numeric; otherwise, [KeyboardType.Text].
 */
private fun FormatLabel?.requiredLabel() =
    if (this?.isNumeric == true) KeyboardType.Number else KeyboardType.Text

/**
 * Determines whether the address element's field may be placed in a row.
 *
 * @return `true` if the field is [AddressField.City] or [AddressField.PostalCode].
 */
private fun AddressElement.isSupportedField(): Boolean {
    return field == AddressField.City || field == AddressField.PostalCode
}

/**
 * Whether this element and [other] can be shown side by side in one row.
 */
private fun AddressElement.shouldPair(other: AddressElement): Boolean =
    isSupportedField() && other.isSupportedField()

/**
 * Reads a JSON list of [FormatRule]s from [stream].
 *
 * @param stream The `InputStream` containing the JSON data for address formatting rules, or `null`.
 * @return The decoded list of [FormatRule]s, or `null` if nothing could be read.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun parseFields(stream: InputStream?): List<FormatRule>? {
    // Only a null stream gives null. `use` closes the stream, and the text is read as UTF-8.
    val data = readStream(stream) ?: return null
    // Malformed JSON, or JSON that does not fit FormatRule, makes this throw instead of returning
    // null.
    return json.decodeFromString(ListSerializer(FormatRule.serializer()), data)
}

/**
 * Creates a [FieldSpec] instance based on the given [fieldType].
 *
 * @param fieldType Type of the field; [FieldType.PostalCode] gets a [PostalCodeSpec], all others a [TextFieldSpec].
 * @param labelRes Label of the field.
 * @param capitalization Passed on to a [TextFieldSpec].
 * @param keyboardType Passed on to a [TextFieldSpec].
 * @param countryCode Country code handed to a [PostalCodeSpec].
 * @return The [FieldSpec] for the field.
 */
private fun createFieldSpec(fieldType: FieldType, labelRes: Int, capitalization: Int, keyboardType: KeyboardType, countryCode: String): FieldSpec {
    return when (fieldType) {
        // Only a postal code spec depends on the country code, and it does not receive
        // capitalization or keyboardType.
        FieldType.PostalCode -> PostalCodeSpec(labelRes, regionCode = countryCode)
        else -> TextFieldSpec(labelRes, capitalization, keyboardType)
    }
}

/**
 * Constructs an [AddressElement] instance based on the provided field type and configuration.
 *
 * A [FieldType.AdministrativeArea] field for "CA" or "US" becomes a [RestaurantViewHolder] that
 * offers the provinces or states of that country. All other fields become a [SimpleElement].
 *
 * @param fieldType The type of the field.
 * @param field The [AddressField] the element is bound to.
 * @param labelRes Label of the field.
 * @param capitalization Passed on to the [FieldSpec].
 * @param keyboardType Passed on to the [FieldSpec].
 * @param countryCode Country code of the address.
 * @param isOptional Whether the field is optional.
 * @return A concrete [AddressElement] instance.
 */
internal fun createElement(
    fieldType: FieldType,
    field: AddressField,
    labelRes: Int,
    capitalization: Int,
    keyboardType: KeyboardType,
    countryCode: String,
    isOptional: Boolean,
): AddressElement {
    val fieldSpec = createFieldSpec(fieldType, labelRes, capitalization, keyboardType, countryCode)
    val config = FieldConfig(fieldSpec, isOptional)

    // The match is case-sensitive, so "us" falls through to a SimpleElement.
    val provinceMap = listOf("CA", "US")
    return when (fieldType) {
        FieldType.AdministrativeArea -> {
            when (provinceMap.contains(countryCode)) {
                true -> {
                    // The else branch below cannot be reached, because countryCode was already
                    // checked against provinceMap.
                    val config = AdministrativeAreaConfig(
                        administrativeAreaSpec = AdministrativeAreaSpec(
                            administrativeAreaType = when (countryCode) {
                                "CA" -> AdministrativeAreaSpec.AdministrativeAreaType.CanadaProvince()
                                "US" -> AdministrativeAreaSpec.AdministrativeAreaType.UsState()
                                else -> throw IllegalArgumentException()
                            }
                        )
                    )
                    RestaurantViewHolder(field, config)
                }

                else -> {
                    SimpleElement(field, config)
                }
            }
        }

        else -> {
            SimpleElement(field, config)
        }
    }
}

/**
 * Transforms a list of [FormatRule]s into a list of [FormElement]s.
 *
 * This function filters out the field types `SortingCode` and `DependentLocality`. It then
 * creates the corresponding [AddressElement] for each rule that has a field type and groups
 * the elements into rows.
 *
 * @param countryCode The country code, used for creating region-specific fields.
 * @return A new [List] of [FormElement]s built from the rules.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun List<FormatRule>.transformAddress(
    countryCode: String
): List<FormElement?> {
    // These types are dropped before mapping, so they never create an element and never take part
    // in a row.
    val filteredRules = filterNot {
        it.type === FieldType.SortingCode
                || it.type === FieldType.DependentLocality
    }

    // Rules without a type are dropped, so the result can be shorter than the rule list. A missing
    // label name falls back to the type's default label.
    val elements = filteredRules.mapNotNull { rule ->
        rule.type?.let { type ->
            createElement(
                fieldType = type,
                field = type.field,
                labelRes = rule.label?.name?.resId ?: type.defaultLabel,
                capitalization = type.capitalization,
                keyboardType = rule.label.requiredLabel(),
                countryCode = countryCode,
                isOptional = rule.required.not()
            )
        }
    }

    return groupRows(elements)
}
