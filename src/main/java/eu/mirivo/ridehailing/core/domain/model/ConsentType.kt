/*
 * Ties each consent kind to its string key; only one kind exists.
 */
package eu.mirivo.ridehailing.core.domain.model

enum class ConsentType(val type: String) {
    EU_COMPLIANCE("disclaimer_agreement")
}
