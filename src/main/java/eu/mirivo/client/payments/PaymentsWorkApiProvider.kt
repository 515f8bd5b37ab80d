/*
 * Function object that asks BoltApiCreator for a PaymentsWorkApi client each time it is invoked,
 * passing no service name.
 */
package eu.mirivo.client.payments

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.data.network.PaymentsWorkApi

class PaymentsWorkApiProvider(
    private val boltApiCreator: BoltApiCreator
) : () -> PaymentsWorkApi {
    override fun invoke() = boltApiCreator.createApiForService(PaymentsWorkApi::class.java)
}
