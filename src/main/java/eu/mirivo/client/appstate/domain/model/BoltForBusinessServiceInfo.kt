/*
 * Tells whether the business service is offered; only Available carries its URL.
 */
package eu.mirivo.client.appstate.domain.model

sealed class BoltForBusinessServiceInfo {
    class Available(
        val url: String,
    ) : BoltForBusinessServiceInfo()
    object Unavailable : BoltForBusinessServiceInfo()
}
