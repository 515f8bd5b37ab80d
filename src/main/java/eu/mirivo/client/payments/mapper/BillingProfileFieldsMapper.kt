/*
 * Builds BusinessProfileDetails from an optional profile id and optional billing fields. The id is
 * passed through as given, null included. Each text field becomes an empty string when the fields
 * object or that field is null.
 */
package eu.mirivo.client.payments.mapper

import eu.mirivo.client.payments.data.network.model.BillingProfileFieldsNetworkModel
import eu.mirivo.client.payments.domain.model.BusinessProfileDetails
import javax.inject.Inject

class BillingProfileFieldsMapper @Inject constructor() {

    fun map(id: Long?, from: BillingProfileFieldsNetworkModel?) = BusinessProfileDetails(
        profileId = id,
        companyName = from?.companyName.orEmpty(),
        companyAddress = from?.companyAddress.orEmpty(),
        registrationCode = from?.registrationCode.orEmpty(),
        vatCode = from?.vatCode.orEmpty(),
    )
}
