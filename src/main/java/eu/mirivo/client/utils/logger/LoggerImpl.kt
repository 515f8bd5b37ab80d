/*
 * Forwards each log call to Timber at the matching level, with the optional tag applied first;
 * message-only errors are logged as warnings and the throwInDebug variants only log errors.
 */
package eu.mirivo.client.utils.logger

import eu.mirivo.logger.Logger
import timber.log.Timber

/**
 *  LoggerImpl is a [Logger] that forwards every message to Timber, tagged with [tag] when one is set.
 */
open class LoggerImpl(private val tag: String? = null) : Logger {

    override fun v(message: String) {
        setTag()
        Timber.v(message)
    }

    override fun i(message: String) {
        setTag()
        Timber.i(message)
    }

    override fun d(message: String) {
        setTag()
        Timber.d(message)
    }

    override fun w(message: String) {
        setTag()
        Timber.w(message)
    }

    override fun w(e: Throwable, message: String?) {
        setTag()
        Timber.w(e, message)
    }

    override fun e(e: Throwable, message: String?) {
        setTag()
        Timber.e(e, message)
    }

    override fun e(e: Throwable) {
        setTag()
        Timber.e(e)
    }

    @Deprecated(message = "Error messages without a throwable will be logged as warning",
        replaceWith = ReplaceWith("e(RuntimeException(), message)"))
    /**
     * Delegates to w, so the message is logged at warning level and the tag is still applied
     * there.
     */
    override fun e(message: String) {
        w(message)
    }

    /**
     * Timber.tag affects only the next log call, so every method calls this right before logging;
     * a null tag leaves Timber's own tagging in place.
     */
    private fun setTag() {
        tag?.let { Timber.tag(it) }
    }

    /**
     * Only logs at error level here; nothing is thrown.
     */
    override fun throwInDebug(e: Throwable) {
        e(e)
    }

    override fun throwInDebug(message: String) {
        // Wrapping the message gives Timber a throwable to log at error level, with a stack trace
        // from this call.
        e(RuntimeException(message))
    }

    override fun throwInDebug(e: Throwable, message: String?) {
        e(e, message)
    }
}
