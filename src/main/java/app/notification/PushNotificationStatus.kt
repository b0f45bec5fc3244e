package app.notification

import java.util.Objects

/**
 * Push notification status, built from the user notifications setting, the push permission,
 * the push privacy feature and the push token registration.
 */
class PushNotificationStatus(
    /** User notifications configuration allowed. */
    public val isUserNotificationsEnabled: Boolean,
    /** Push notification permission allowed. */
    public val isPushPermissionGranted: Boolean,
    /** Push privacy feature enabled. */
    public val isPushPrivacyFeatureEnabled: Boolean,
    /** Push token registered. */
    public val isPushTokenRegistered: Boolean,
) {

    /**
     * Push is fully enabled if notifications in user configuration, push permission and
     * privacy feature are granted.
     */
    val isFullyEnabled: Boolean
        get() = isUserNotificationsEnabled && isPushPermissionGranted && isPushPrivacyFeatureEnabled

    /**
     * Push is active if it is fully enabled and the push token is registered.
     *
     * @return true if push is active, false otherwise.
     */
    public val active: Boolean
        get() = isFullyEnabled && isPushTokenRegistered

    /**
     * Equality compares all four stored flags, so isFullyEnabled and active always match between
     * equal instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as PushNotificationStatus

        if (isUserNotificationsEnabled != other.isUserNotificationsEnabled) return false
        if (isPushPermissionGranted != other.isPushPermissionGranted) return false
        if (isPushPrivacyFeatureEnabled != other.isPushPrivacyFeatureEnabled) return false
        return isPushTokenRegistered == other.isPushTokenRegistered
    }

    /**
     * Hashes the same four flags that equals compares, so equal statuses hash alike. Keep both
     * lists in sync.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            isUserNotificationsEnabled,
            isPushPermissionGranted,
            isPushPrivacyFeatureEnabled,
            isPushTokenRegistered
        )
    }

    /**
     * Lists only the stored flags. The derived isFullyEnabled and active are not printed.
     */
    override fun toString(): String {
        return "PushNotificationStatus(" +
                "isUserNotificationsEnabled=${isUserNotificationsEnabled}, " +
                "isPushPermissionGranted=${isPushPermissionGranted}, " +
                "isPushPrivacyFeatureEnabled=${isPushPrivacyFeatureEnabled}, " +
                "isPushTokenRegistered=${isPushTokenRegistered})"
    }
}
