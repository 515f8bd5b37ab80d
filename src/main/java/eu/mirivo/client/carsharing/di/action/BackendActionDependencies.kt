/*
 * Exposes the OpenWebViewModelMapper to code that handles backend actions.
 */
package eu.mirivo.client.carsharing.di.action

import eu.mirivo.client.carsharing.network.mapper.webview.OpenWebViewModelMapper

interface BackendActionDependencies {

    fun openWebViewModelMapper(): OpenWebViewModelMapper
}
