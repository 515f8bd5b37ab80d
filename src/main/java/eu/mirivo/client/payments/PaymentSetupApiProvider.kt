/*
 * Function object that asks BoltApiCreator for a PaymentOptionSetupApi client each time it is
 * invoked, passing no service name.
 */
package eu.mirivo.client.payments

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.data.network.PaymentOptionSetupApi

class PaymentSetupApiProvider(private val boltApiCreator: BoltApiCreator) : () -> PaymentOptionSetupApi {
    override fun invoke() = boltApiCreator.createApiForService(PaymentOptionSetupApi::class.java)
}
