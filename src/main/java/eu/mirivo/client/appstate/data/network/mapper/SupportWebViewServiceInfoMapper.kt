/*
 * Decides whether customer support can open as an authenticated web view and builds that view. map
 * returns Unavailable when the response is missing, or when the config asks for an auth header
 * that the caller does not have. Otherwise it merges the configured headers with the Authorization
 * header and returns Available with the web link and that same header map. The availability check
 * must run before the merge, because mapHeaders silently skips a missing auth value.
 */
package eu.mirivo.client.appstate.data.network.mapper

import android.content.Context
import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse.AvailableServiceResponse.CustomerSupportResponse
import eu.mirivo.client.appstate.domain.model.SupportWebViewServiceInfo
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.resources.R
import eu.mirivo.client.tools.exception.DiagnosisException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import javax.inject.Inject

class SupportWebViewServiceInfoMapper @Inject constructor(
    private val context: Context,
) : CrossDomainMapper<CustomerSupportResponse, SupportWebViewServiceInfo> {

    /**
     * Errors go to the web view service logger, which is used only for the auth-state diagnostic.
     */
    val logger: Logger = Loggers.Services.webview

    fun map(
        from: CustomerSupportResponse?,
        base64AuthHeader: String?,
    ): SupportWebViewServiceInfo {
        from ?: return SupportWebViewServiceInfo.Unavailable
        val webviewData = from.webview

        if (isRequiredHeaderUnavailable(webviewData.includeAuthHeader, base64AuthHeader)) {
            return SupportWebViewServiceInfo.Unavailable
        }

        // For example, headers {"X-A":"1"}, includeAuth true and auth "abc" give
        // {"X-A":"1","Authorization":"abc"}; any Authorization entry from the config is
        // overwritten.
        val headers = webviewData.headers.mapHeaders(webviewData.includeAuthHeader, base64AuthHeader)

        val webview = OpenWebViewModel.AuthWebLink(
            url = webviewData.url,
            title = context.getString(R.string.support_get_help_title),
            headers = headers,
        )

        return SupportWebViewServiceInfo.Available(webview, headers)
    }

    private fun Map<String, String>?.mapHeaders(
        includeAuth: Boolean?,
        base64AuthHeader: String?,
    ): Map<String, String> {
        // The map is copied into a new mutable map, so the response's own map is never modified,
        // and null config headers become an empty map.
        val headers = this?.toMutableMap() ?: mutableMapOf()
        if (includeAuth == true && base64AuthHeader != null) {
            headers[HEADER_AUTHORIZATION] = base64AuthHeader
        }

        return headers
    }

    private fun isRequiredHeaderUnavailable(
        includeAuth: Boolean?,
        base64AuthHeader: String?,
    ): Boolean {
        // A null includeAuth counts as false, so an auth header is required only when it is
        // explicitly true.
        val isUnavailable = (includeAuth == true) && (base64AuthHeader == null)
        if (isUnavailable) {
            logger.e(
                DiagnosisException("Incorrect webview auth state!") {
                    // This branch runs only when includeAuth is true and the header is null, so
                    // these entries always record "true" and the text "null".
                    it.put("includeAuth", includeAuth.toString())
                    it.put("base64AuthHeader", base64AuthHeader.toString())
                },
            )
        }

        return isUnavailable
    }

    private companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
    }
}
