/*
 * Three possible outcomes of a challenge: success, failure or cancellation.
 */
package eu.mirivo.client.payments.domain.model

enum class ChallengeStatus {
    SUCCESS, FAIL, CANCEL,
}
