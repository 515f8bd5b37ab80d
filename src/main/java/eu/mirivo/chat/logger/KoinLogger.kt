/*
 * Sends Koin's own messages to Kermit under the Koin tag. Each Koin level maps to the matching
 * Kermit call: DEBUG to d, INFO to i, WARNING to w, and ERROR to e. NONE writes nothing.
 */
package eu.mirivo.chat.logger

import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.logger.MESSAGE
import co.touchlab.kermit.Logger as KermitLogger

/**
 * Writes Koin's own messages to the chat kit's log, tagged Koin.
 */
internal class KoinLogger(level: Level) : Logger(level) {

    private val logger = KermitLogger.withTag("Koin")

    override fun display(level: Level, msg: MESSAGE) {
        when (level) {
            Level.DEBUG -> logger.d(msg)
            Level.INFO -> logger.i(msg)
            Level.WARNING -> logger.w(msg)
            Level.ERROR -> logger.e(msg)
            Level.NONE -> Unit
        }
    }
}
