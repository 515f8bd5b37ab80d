/*
 * Builds the tagged Logger that a class keeps for itself.
 */
package eu.mirivo.logger

fun interface LoggerFactory {

    fun buildLogger(tag: String): Logger
}
