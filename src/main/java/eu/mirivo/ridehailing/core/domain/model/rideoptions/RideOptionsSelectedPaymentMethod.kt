/*
 * Display data for the chosen payment method; as a plain class rather than a data class, two
 * instances are equal only when they are the same object.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

class RideOptionsSelectedPaymentMethod(
    val titleHtml: String,
    val subtitleHtml: String?,
    val iconUrl: String,
)
