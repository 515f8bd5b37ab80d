/*
 * Copies a payment method's title, subtitle and icon URL from the network model into the domain
 * model field by field, with no conversion or defaults.
 */
package eu.mirivo.client.carsharing.network.mapper

import eu.mirivo.client.carsharing.domain.model.CarsharingPaymentMethod
import eu.mirivo.client.carsharing.network.model.CarsharingPaymentMethodNetworkModel
import javax.inject.Inject

class CarsharingPaymentMethodMapper @Inject constructor() {
    fun map(from: CarsharingPaymentMethodNetworkModel): CarsharingPaymentMethod = CarsharingPaymentMethod(
        titleHtml = from.titleHtml,
        subtitleHtml = from.subtitleHtml,
        iconUrl = from.iconUrl,
    )
}
