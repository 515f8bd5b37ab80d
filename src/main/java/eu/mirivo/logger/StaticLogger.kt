/*
 * Logger for code that has no injected one (extensions, Java helpers, default error handlers):
 * untagged, written through Timber like every DefaultLogger.
 */
package eu.mirivo.logger

object StaticLogger : Logger by DefaultLogger()
