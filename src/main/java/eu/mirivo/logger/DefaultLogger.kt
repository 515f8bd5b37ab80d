/*
 * Logger that writes to Timber under an optional tag; throwInDebug logs at error level.
 */
package eu.mirivo.logger

import timber.log.Timber

open class DefaultLogger(private val tag: String? = null) : Logger {

    override fun v(message: String) {
        tree().v(message)
    }

    override fun d(message: String) {
        tree().d(message)
    }

    override fun i(message: String) {
        tree().i(message)
    }

    override fun w(message: String) {
        tree().w(message)
    }

    override fun w(e: Throwable, message: String?) {
        tree().w(e, message)
    }

    override fun e(e: Throwable) {
        tree().e(e)
    }

    override fun e(e: Throwable, message: String?) {
        tree().e(e, message)
    }

    /**
     * An error without a throwable is logged as a warning.
     */
    override fun e(message: String) {
        w(message)
    }

    override fun throwInDebug(e: Throwable) {
        throwInDebug(e, null)
    }

    override fun throwInDebug(message: String) {
        throwInDebug(IllegalStateException(message), message)
    }

    override fun throwInDebug(e: Throwable, message: String?) {
        e(e, message)
    }

    /**
     * Timber.tag applies to the next call only, so it is set right before each log call.
     */
    private fun tree(): Timber.Tree = if (tag != null) Timber.tag(tag) else Timber.asTree()
}
