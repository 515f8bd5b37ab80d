/*
 * Two privacy-consent allowance choices, ALL or NECESSARY.
 */
package eu.mirivo.client.consentscore.network.domain.model

enum class PrivacyConsentsAllow {
    ALL,
    NECESSARY
}
