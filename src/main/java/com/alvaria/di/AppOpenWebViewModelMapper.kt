package com.alvaria.di

import eu.mirivo.client.carsharing.network.mapper.webview.OpenWebViewModelMapper
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper

/**
 * The host's [OpenWebViewModelMapper] for carsharing's backend actions: the user module's [OpenWebViewMapper] builds the
 * authorised web link, adding the signed-in user's Authorization header when the backend asks for it.
 */
class AppOpenWebViewModelMapper(private val openWebViewMapper: OpenWebViewMapper) : OpenWebViewModelMapper {

    override fun map(
        url: String,
        title: String,
        headers: Map<String, String>?,
        includeAuth: Boolean?,
    ): OpenWebViewModel.AuthWebLink = openWebViewMapper.map(url, title, headers, includeAuth)
}
