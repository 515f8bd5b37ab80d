/*
 * Error callback that hands each throwable, as is, to StaticLogger.throwInDebug.
 */
package eu.mirivo.coroutines.extensions

import eu.mirivo.logger.StaticLogger

private object ObserveInScopeErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) = StaticLogger.throwInDebug(it)
}
