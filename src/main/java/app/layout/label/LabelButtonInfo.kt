/*
 * Reads button info from JSON, adding a required label object on top of what BaseInfo reads.
 */
package app.layout.label

import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonMap
import com.urbanairship.json.requireField

class LabelButtonInfo @Throws(JsonException::class) constructor(json: JsonMap) : BaseInfo(json) {

    val label: LabelModel =
        LabelModel(json.requireField<JsonMap>("label"))
}
