/*
 * Contract through which the HTML engine reports what it could not parse or resolve.
 */
package eu.mirivo.android.engine.html.logger

interface Logger {
    fun d(message: String)

    fun e(message: String, throwable: Throwable? = null)
}
