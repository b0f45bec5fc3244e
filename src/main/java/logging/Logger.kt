package logging

import timber.log.Timber

/**
 * The app's logging facade: each call is handed to Timber with the same message and arguments.
 */
object Logger {

    /** The same facade, for callers that write Logger.tree.info(...). */
    @JvmStatic
    val tree: Logger
        get() = this

    /** The same facade, for callers that write Logger.instance.log(...). */
    @JvmStatic
    val instance: Logger
        get() = this

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)
}
