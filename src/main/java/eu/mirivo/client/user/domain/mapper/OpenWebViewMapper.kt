/*
 * Builds an authenticated web-link model from a URL, title and optional extra headers. map hands
 * header assembly to mapHeaders, which works on a mutable copy, so the caller's map is never
 * modified and a null map becomes empty.
 */
package eu.mirivo.client.user.domain.mapper

import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.user.domain.interactor.GetAuthHeaderUseCase
import javax.inject.Inject

class OpenWebViewMapper @Inject constructor(
    private val getAuthHeaderUseCase: GetAuthHeaderUseCase
) {
    fun map(
        url: String,
        title: String,
        headers: Map<String, String>?,
        includeAuth: Boolean?,
        respectBottomInsets: Boolean = false
    ): OpenWebViewModel.AuthWebLink {
        val mappedHeaders = mapHeaders(headers, includeAuth)

        return OpenWebViewModel.AuthWebLink(
            url = url,
            title = title,
            respectBottomInsets = respectBottomInsets,
            headers = mappedHeaders
        )
    }

    private fun mapHeaders(
        headers: Map<String, String>?,
        includeAuth: Boolean?
    ): Map<String, String> {
        val safeHeaders: MutableMap<String, String> = headers.orEmpty().toMutableMap()

        // A null includeAuth counts as false. A null header value leaves the header out. Otherwise
        // it replaces any Authorization entry the caller passed.
        if (includeAuth == true) {
            val authHeaderValue = getAuthHeaderUseCase.execute(GetAuthHeaderUseCase.Args())
            if (authHeaderValue != null) {
                safeHeaders["Authorization"] = authHeaderValue
            }
        }

        return safeHeaders
    }
}
