/*
 * Function object that asks ApiCreator for a BusinessProfilesApi client bound to the
 * "user-billing-profile" service each time it is invoked.
 */
package eu.mirivo.client.payments

import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.payments.data.network.BusinessProfilesApi

class BusinessProfileApiProvider(private val apiCreator: ApiCreator) : () -> BusinessProfilesApi {
    override fun invoke() = apiCreator.createApiForService(BusinessProfilesApi::class.java, "user-billing-profile")
}
