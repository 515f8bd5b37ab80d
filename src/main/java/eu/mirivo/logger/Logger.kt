/*
 * The app's logging interface: level methods for plain messages and throwables, plus throwInDebug
 * for states that must never happen and that a debug build wants to hear about loudly.
 */
package eu.mirivo.logger

interface Logger {

    fun v(message: String)

    fun d(message: String)

    fun i(message: String)

    fun w(message: String)

    fun w(e: Throwable, message: String?)

    fun w(e: Throwable) = w(e, null)

    fun e(e: Throwable)

    fun e(e: Throwable, message: String?)

    fun e(message: String)

    fun throwInDebug(e: Throwable)

    fun throwInDebug(message: String)

    fun throwInDebug(e: Throwable, message: String?)
}
