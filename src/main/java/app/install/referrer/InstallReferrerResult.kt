/*
 * Mutable install referrer result: store, raw referrer, install and click times; click-through
 * defaults to true.
 */
package app.install.referrer

data class InstallReferrerResult(
    var appStore: String?,
    var latestInstallTimestamp: Long,
    var latestRawReferrer: String?,
    var latestClickTimestamp: Long,
    var isClickThrough: Boolean = true
)
