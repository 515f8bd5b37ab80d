/*
 * Adapts the HTML engine's logger interface to Timber so engine errors and debug messages go to
 * the app's log.
 */
package eu.mirivo.verification.sdk.internal

import eu.mirivo.android.engine.html.logger.Logger

import timber.log.Timber

class TimberHtmlLogger internal constructor() : Logger {

    override fun e(message: String, throwable: Throwable?) {
        // Timber takes the throwable first, so the arguments are swapped compared with this
        // method.
        Timber.e(throwable, message)
    }

    override fun d(message: String) {
        Timber.d(message)
    }
}
