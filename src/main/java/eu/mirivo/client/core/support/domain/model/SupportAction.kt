/*
 * What the app does when the user asks for support: open the support web view.
 */
package eu.mirivo.client.core.support.domain.model

import eu.mirivo.client.core.domain.model.OpenWebViewModel

sealed class SupportAction {

    data class OpenWebView(val model: OpenWebViewModel.AuthWebLink) : SupportAction()
}
