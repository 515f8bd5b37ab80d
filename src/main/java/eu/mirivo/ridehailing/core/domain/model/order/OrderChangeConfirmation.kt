package eu.mirivo.ridehailing.core.domain.model.order

import java.io.Serializable

/**
 *  Data class that represents the confirmation dialog that appears when an order detail is changed.
 */
data class OrderChangeConfirmation(
    val confirmationId: String,
    val title: String,
    val message: String?,
    val counterOffer: CounterOffer?,
    val primaryAction: OrderChangeAction?,
    val secondaryAction: OrderChangeAction?,
    val dismissAction: OrderChangeAction?,
    val analyticScreenType: String?,
) : Serializable
