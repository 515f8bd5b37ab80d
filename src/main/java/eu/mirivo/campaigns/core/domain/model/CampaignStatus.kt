/*
 * States a campaign can be in, with checks that group them.
 */
package eu.mirivo.campaigns.core.domain.model

enum class CampaignStatus {

    ACTIVE,

    NEW_PAYMENT_METHOD_REQUIRED,

    INACTIVE,

    EXPIRED;

    fun isApplicable(): Boolean {
        // A campaign still applies when it only needs a new payment method.
        return this == ACTIVE || this == NEW_PAYMENT_METHOD_REQUIRED
    }

    fun isInactive(): Boolean {
        return this == INACTIVE
    }

    fun isExpired(): Boolean {
        return this == EXPIRED
    }
}
