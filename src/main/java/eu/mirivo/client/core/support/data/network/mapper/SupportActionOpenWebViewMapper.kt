/*
 * Converts a support web view payload from the network into a SupportAction.OpenWebView by passing
 * its url, headers and auth-header flag to the shared web view mapper.
 */
package eu.mirivo.client.core.support.data.network.mapper

import android.content.Context

import eu.mirivo.client.core.support.data.network.model.SupportActionPayloadResponse
import eu.mirivo.client.core.support.domain.model.SupportAction
import eu.mirivo.client.resources.R
import eu.mirivo.client.user.domain.mapper.OpenWebViewMapper

import javax.inject.Inject

internal class SupportActionOpenWebViewMapper @Inject constructor(
    private val openWebViewMapper: OpenWebViewMapper,
    private val context: Context,
) {
    fun map(from: SupportActionPayloadResponse.OpenWebView): SupportAction.OpenWebView {
        val openWebViewModel = openWebViewMapper.map(
            url = from.url,
            title = context.getString(R.string.support_get_help_title),
            headers = from.headers,
            includeAuth = from.includeAuthHeader,
        )
        return SupportAction.OpenWebView(openWebViewModel)
    }
}
