/*
 * Error callback passing each throwable straight to StaticLogger.throwInDebug.
 */
package eu.mirivo.coroutines.extensions

import eu.mirivo.logger.StaticLogger

private object ObserveTransformErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) = StaticLogger.throwInDebug(it)
}
