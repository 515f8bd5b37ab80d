/*
 * Outcome of a consent change: the granted state for each type, plus a fallback flag.
 */
package eu.mirivo.client.consentscore.network.domain.model

data class ConsentChangeResult(
    val types: List<Consent>,
    val fallback: Boolean
) {
    data class Consent(
        val type: String,
        val isGranted: Boolean
    )
}
