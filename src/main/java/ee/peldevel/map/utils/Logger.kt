/*
 * Provides a logging facade whose companion methods forward every call to one replaceable Logger.
 * Until init is called, a private default writes to Android's Log under a fixed tag. Callers never
 * hold a logger themselves, so swapping the instance through init redirects all later messages at
 * once.
 */
package ee.peldevel.map.utils

import android.util.Log

interface Logger {

    companion object {

        /**
         * Messages logged before init always go to the default logger, and each later init
         * replaces the previous one.
         */
        private var instance: Logger = DefaultLogger()

        fun init(logger: Logger) {
            instance = logger
        }

        fun e(e: Throwable) {
            instance.e(e)
        }

        fun d(msg: String) {
            instance.d(msg)
        }

        fun v(msg: String) {
            instance.v(msg)
        }

        fun w(msg: String) {
            instance.w(msg)
        }

        fun i(msg: String) {
            instance.i(msg)
        }
    }

    fun e(e: Throwable)

    fun d(msg: String)

    fun v(msg: String)

    fun w(msg: String)

    fun i(msg: String)

    private class DefaultLogger : Logger {

        companion object {
            private const val TAG = "ExtendedMap"
        }

        override fun e(e: Throwable) {
            // The throwable's message becomes the log text, and the throwable itself supplies the
            // stack trace.
            Log.e(TAG, e.message, e)
        }

        override fun d(msg: String) {
            Log.d(TAG, msg)
        }

        override fun v(msg: String) {
            Log.v(TAG, msg)
        }

        override fun w(msg: String) {
            Log.w(TAG, msg)
        }

        override fun i(msg: String) {
            Log.i(TAG, msg)
        }
    }
}
