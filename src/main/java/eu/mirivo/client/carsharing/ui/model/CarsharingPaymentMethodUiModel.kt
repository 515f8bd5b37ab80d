/*
 * Display data for a payment method: optional icon, HTML title, optional HTML subtitle.
 */
package eu.mirivo.client.carsharing.ui.model

import eu.mirivo.client.design.image.ImageUiModel

data class CarsharingPaymentMethodUiModel(
    val icon: ImageUiModel?,
    val titleHtml: String,
    val subtitleHtml: String?,
)
