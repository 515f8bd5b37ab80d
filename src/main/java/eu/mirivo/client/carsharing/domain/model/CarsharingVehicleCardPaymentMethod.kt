/*
 * A vehicle card's payment method is one of two cases: Local wraps PaymentInformationV2, Remote
 * wraps the display fields of CarsharingPaymentMethod.
 */
package eu.mirivo.client.carsharing.domain.model

import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2

/**
 * Because it is sealed, a when over it covering both cases needs no else branch.
 */
sealed class CarsharingVehicleCardPaymentMethod {
    data class Local(
        val paymentInformation: PaymentInformationV2,
    ) : CarsharingVehicleCardPaymentMethod()

    data class Remote(
        val paymentMethod: CarsharingPaymentMethod,
    ) : CarsharingVehicleCardPaymentMethod()
}
