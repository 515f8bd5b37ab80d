/*
 * Declares the call modules use to open a web view screen described by an OpenWebViewModel.
 */
package eu.mirivo.client.commondeps.ui.navigation

import eu.mirivo.client.core.domain.model.OpenWebViewModel

/**
 * A centralized point to modules which open web view screen
 */
interface WebViewScreenRouter {
    fun openWebView(model: OpenWebViewModel)
}
