package iam.actions

import analytics.Analytics
import inapp.InAppMessage
import inapp.message.errors.ErrorType

/**
 * InApp action runner factory.
 */
internal class InAppActionRunnerFactory {

    /**
     * Creates a new [InAppActionRunner].
     *
     * @param inAppMessage The in-app message.
     * @param analytics The in app message analytics.
     * @return The in-app action runner.
     */
    fun createRunner(inAppMessage: InAppMessage, analytics: Analytics): InAppActionRunner {
        // Only LAYOUT content gets the permission-prompt receiver; every other kind runs actions
        // without it.
        val promptPermissions = inAppMessage.content().kind() == ErrorType.Kind.LAYOUT

        return InAppActionRunner(analytics, promptPermissions)
    }
}
