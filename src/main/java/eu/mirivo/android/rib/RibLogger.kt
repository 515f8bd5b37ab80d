package eu.mirivo.android.rib

import eu.mirivo.logger.Logger
import eu.mirivo.logger.LoggersConfig
import eu.mirivo.logger.StaticLogger

/**
 * Logging for RIB lifecycles.
 */
object RibLogger {

    private const val LOG_TAG = "RIB"
    /**
     * Built once when the object first loads, using the factory configured at that time.
     */
    private val logger: Logger = LoggersConfig.loggerFactory.buildLogger(LOG_TAG)

    /**
     * Info
     */
    fun i(string: String) {
        // Passes through to the shared logger under the RIB tag.
        logger.i(string)
    }

    /**
     * Warning
     */
    fun w(message: String) {
        // Passes through to the shared logger under the RIB tag.
        logger.w(message)
    }

    /**
     * Reports a broken RIB rule: throws in debug builds, logs otherwise.
     */
    fun throwInDebug(message: String) {
        StaticLogger.throwInDebug(message)
    }
}
