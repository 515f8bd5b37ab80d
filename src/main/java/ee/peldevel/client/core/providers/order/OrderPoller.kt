/*
 * Base for order pollers; subclasses supply the stream, and share a check for a TaxifyException
 * whose response code is 101.
 */
package ee.peldevel.client.core.providers.order

import ee.peldevel.client.core.entities.order.PollingResult
import eu.mirivo.client.network.exceptions.TaxifyException
import io.reactivex.Observable

internal abstract class OrderPoller {

    abstract fun startOrderPolling(): Observable<PollingResult>

    protected fun Throwable.isOrderNotFoundException(): Boolean {
        return (this is TaxifyException && response?.responseCode == 101)
    }
}
