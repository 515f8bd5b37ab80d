package eu.mirivo.ridehailing.core.domain.model.order

/**
 * Represents a model that indicates how the payment challenge is resolved
 */
sealed interface PaymentChallengeResult {

    /**
     * Indicates that the payment challenge is successful
     */
    data object Success : PaymentChallengeResult

    /**
     * Indicates that the payment challenge is failed
     */
    data object Failure : PaymentChallengeResult
}
