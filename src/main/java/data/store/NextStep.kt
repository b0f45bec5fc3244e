/*
 * Models what comes next: showing an in-app message or handling an action given as JSON.
 */
package data.store

import androidx.annotation.RestrictTo
import json.JsonData
import messages.Message

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
sealed class NextStep {
    data class InAppMessage(
        val message: Message,
    ) : NextStep()

    data class Action(
        val json: JsonData,
    ) : NextStep()
}
