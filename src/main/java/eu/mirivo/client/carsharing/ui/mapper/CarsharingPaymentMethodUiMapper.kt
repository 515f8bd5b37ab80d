/*
 * Builds the selected-payment row model from a carsharing payment method, passing the HTML title
 * and subtitle through unchanged.
 */
package eu.mirivo.client.carsharing.ui.mapper

import eu.mirivo.client.carsharing.domain.model.CarsharingPaymentMethod
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.listitem.DesignSelectedPaymentView.PaymentUiModel
import eu.mirivo.client.design.listitem.PaymentMethodViewType
import eu.mirivo.client.resources.R
import javax.inject.Inject

class CarsharingPaymentMethodUiMapper @Inject constructor() {

    fun map(from: CarsharingPaymentMethod): PaymentUiModel {
        return PaymentUiModel(
            icon = PaymentMethodViewType.Icon(mapPaymentIcon(from)),
            titleHtml = from.titleHtml,
            subtitleHtml = from.subtitleHtml,
        )
    }

    /**
     * Loads the icon from the method's URL when one is given; a null URL falls back to the bundled
     * card drawable.
     */
    private fun mapPaymentIcon(from: CarsharingPaymentMethod) = from.iconUrl?.let {
        ImageUiModel.WebImage(
            url = it
        )
    } ?: ImageUiModel.Resources(
        drawableRes = R.drawable.ic_card,
    )
}
