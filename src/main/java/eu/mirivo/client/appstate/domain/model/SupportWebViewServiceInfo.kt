/*
 * Says whether a support web view can be opened: either its open model with string headers, or a
 * singleton marking it unavailable.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.core.domain.model.OpenWebViewModel

sealed class SupportWebViewServiceInfo {
    class Available(
        val openWebViewModel: OpenWebViewModel,
        val headers: Map<String, String>
    ) : SupportWebViewServiceInfo()

    object Unavailable : SupportWebViewServiceInfo()
}
