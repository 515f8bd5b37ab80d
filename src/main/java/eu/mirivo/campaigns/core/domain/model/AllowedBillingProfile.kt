/*
 * Billing profile with a nullable id, allowed payment methods and a card-usability flag.
 */
package eu.mirivo.campaigns.core.domain.model

import java.io.Serializable

data class AllowedBillingProfile(
    val id: Long?,
    val paymentMethods: List<PaymentMethod>,
    val canUseCard: Boolean
) : Serializable
