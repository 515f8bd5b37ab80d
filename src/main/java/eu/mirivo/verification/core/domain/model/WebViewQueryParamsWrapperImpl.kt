package eu.mirivo.verification.core.domain.model

import android.net.Uri
import eu.mirivo.client.commondeps.webview.WebViewQueryParamsWrapper
import javax.inject.Inject

/**
 * Adds the SDK's query parameters to a url a web view of the flow opens; a parameter the url
 * already has keeps its value.
 */
class WebViewQueryParamsWrapperImpl @Inject constructor(
    private val params: Map<String, String>,
) : WebViewQueryParamsWrapper {

    override fun wrap(url: String): String {
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        params.filterKeys { uri.getQueryParameter(it) == null }
            .forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
