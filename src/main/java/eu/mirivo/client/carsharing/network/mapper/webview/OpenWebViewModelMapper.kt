/*
 * Contract for building an authenticated web link from a URL, title, optional headers and an
 * optional auth flag.
 */
package eu.mirivo.client.carsharing.network.mapper.webview

import eu.mirivo.client.core.domain.model.OpenWebViewModel

interface OpenWebViewModelMapper {
    fun map(
        url: String,
        title: String,
        headers: Map<String, String>?,
        includeAuth: Boolean?
    ): OpenWebViewModel.AuthWebLink
}
