/*
 * Describes one payment method entry; only the HTML title is required, and every other field may
 * be null.
 */
package eu.mirivo.ridehailing.core.domain.model

data class OrderPaymentMethod(
    val iconUrl: String?,
    val priceHtml: String?,
    val titleHtml: String,
    val subtitleHtml: String?,
    val trailingAction: TrailingAction?
)
