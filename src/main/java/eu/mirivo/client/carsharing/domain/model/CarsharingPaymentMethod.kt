/*
 * Display data for a payment method: HTML title, optional HTML subtitle and icon URL.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

data class CarsharingPaymentMethod(
    val titleHtml: String,
    val subtitleHtml: String?,
    val iconUrl: String?,
): Serializable
