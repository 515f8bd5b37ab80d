/*
 * Exception carrying a NegativeFeedback payload; no message or cause is set.
 */
package eu.mirivo.client.carsharing.domain.model.error

import eu.mirivo.client.carsharing.domain.model.NegativeFeedback

class CarsharingCancelOrderConfirmationException(
    val negativeFeedback: NegativeFeedback,
) : Exception()
