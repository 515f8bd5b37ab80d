/*
 * Builds a domain payment item from its network model, copying the price HTML as is. The optional
 * payment method is delegated to CarsharingPaymentMethodMapper, and a null method stays null.
 */
package eu.mirivo.client.carsharing.network.mapper

import eu.mirivo.client.carsharing.domain.model.CarsharingPaymentItem
import eu.mirivo.client.carsharing.network.model.CarsharingPaymentItemNetworkModel
import javax.inject.Inject

class CarsharingPaymentItemMapper @Inject constructor(private val paymentMethodMapper: CarsharingPaymentMethodMapper) {
    fun map(from: CarsharingPaymentItemNetworkModel): CarsharingPaymentItem = CarsharingPaymentItem(
        paymentMethod = from.paymentMethod?.let(paymentMethodMapper::map),
        priceHtml = from.priceHtml,
    )
}
