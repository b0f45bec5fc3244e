/*
 * Runs named actions for an in-app message, turning each into a request from actionRequestFactory
 * with a freshly built Bundle of args. onResults and runAction both pass through executeAction and
 * differ in the situation they pass and in whether an ActionState reaches createBundle. Each
 * bundle carries the message metadata from analytics as a JSON string. When promptPermissions is
 * set, the bundle also carries a receiver that records permission changes through the same
 * analytics.
 */
package iam.actions

import actionrunner.ActionModifier
import actionrunner.ActionRunner
import actionrunner.PromptPermissionResultReceiver
import actionrunner.ResultCallback
import actionvalues.ActionResult
import actionvalues.ActionValue
import analytics.Analytics
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.urbanairship.actions.ActionRunRequest
import events.PermissionChangedEvent
import layout.ActionState
import listeners.ResultsListener
import permission.Permission
import permission.PermissionStatus

/**
 * InApp message action runner.
 */
internal class InAppActionRunner(
    private val analytics: Analytics,
    private val promptPermissions: Boolean,
    private val actionRequestFactory: (String) -> ActionRunRequest = { ActionRunRequest.createRequest(it) }
) : ActionRunner, ResultsListener {

    override fun onResults(actions: Map<String, ActionResult>, state: ActionState) {
        // One bundle, built from the given state, is shared by every action in the map.
        val bundle = createBundle(state)
        // Actions reported here always run with situation 6
        actions.forEach { (actionName, value) ->
            executeAction(actionName, value, 6, null, null, bundle)
        }
    }

    override fun runAction(
        name: String,
        value: ActionValue?,
        situation: Int?,
        modifier: ActionModifier?,
        callback: ResultCallback?
    ) {
        // No state exists here, so the metadata and any permission events are built with a null
        // state.
        executeAction(name, value, situation, modifier, callback, createBundle(null))
    }

    /**
     * Adds the in-app metadata and prompt actions results listener to the action args.
     *
     * @param actionsState Optional action state, used to trigger events for any permission prompt results.
     */
    private fun createBundle(actionsState: ActionState?): Bundle {
        val bundle = Bundle()
        // Without this flag no receiver is attached, so permission prompt results are not
        // recorded.
        if (promptPermissions) {
            val receiver =
            object : PromptPermissionResultReceiver(Handler(Looper.getMainLooper())) {
                override fun onPermissionChanged(
                    permission: Permission,
                    before: PermissionStatus,
                    after: PermissionStatus
                ) {
                    val event = PermissionChangedEvent(permission, before, after)
                    analytics.recordEvent(event, actionsState)
                }
            }
            // The receiver is stored as a Parcelable, so it travels with the action args.
            bundle.putParcelable("com.urbanairship.actions.PromptPermissionActionReceiver", receiver)
        }
        // Metadata is added in every case, whether or not a receiver was attached.
        bundle.putString(
            "in_app_metadata",
            analytics.metadata(actionsState).toJsonValue().toString()
        )
        return bundle
    }

    /**
     * Executes an action based on the action name.
     */
    private fun executeAction(
        actionName: String,
        value: ActionValue?,
        situation: Int?,
        modifier: ActionModifier?,
        callback: ResultCallback?,
        bundle: Bundle
    ) {
        actionRequestFactory(actionName)
            .p(value)
            .m(bundle)
            .apply {
                // n is only called when a situation was given; the modifier may swap in another
                // request, and a null modifier or a null result from it keeps the original.
                if (situation != null) n(situation)
            }
            .let { request -> modifier?.modify(request) ?: request }
            .i(callback)
    }
}
