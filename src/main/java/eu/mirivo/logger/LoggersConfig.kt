/*
 * Process-wide logging settings: the factory of tagged loggers, which the Application may replace
 * at start; until then loggers write through DefaultLogger.
 */
package eu.mirivo.logger

object LoggersConfig {

    @Volatile
    var loggerFactory: LoggerFactory = LoggerFactory { tag -> DefaultLogger(tag) }
}
