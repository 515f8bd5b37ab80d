/*
 * Sends any exception that reaches a coroutine running under this handler to the offline-mode data
 * source's logger, as a context element stored under the CoroutineExceptionHandler key.
 */
package eu.mirivo.client.carsharing.data.datasource

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CarsharingOfflineModeDataSourceExceptionHandler(private val dataSource: CarsharingOfflineModeDataSourceImpl) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    /**
     * The context is ignored, every exception gets the same message, and nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        dataSource.logger.e(exception, "Database access error")
    }
}
