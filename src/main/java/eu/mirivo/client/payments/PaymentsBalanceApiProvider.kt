/*
 * Function object that asks BoltApiCreator for a PaymentsBalanceApi client each time it is
 * invoked, passing no service name.
 */
package eu.mirivo.client.payments

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.data.network.PaymentsBalanceApi

class PaymentsBalanceApiProvider(
    private val boltApiCreator: BoltApiCreator
) : () -> PaymentsBalanceApi {
    override fun invoke() = boltApiCreator.createApiForService(PaymentsBalanceApi::class.java)
}
