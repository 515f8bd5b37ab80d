/*
 * Supplies the shared carsharing logger as a no-argument function, returning the same
 * Loggers.Carsharing instance on every call.
 */
package eu.mirivo.client.carsharing.data.datasource

import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger

object CarsharingOfflineModeDataSourceLoggerProvider : () -> Logger {

    override fun invoke(): Logger {
        return Loggers.Carsharing.logger
    }
}
