/*
 * Builds the authenticated web link for the rentals support page. The URL, headers and auth flag
 * come from the backend model. The title is always the localized support help string, read through
 * the injected Android context and passed to the shared web view mapper.
 */
package eu.mirivo.client.carsharing.network.mapper.webview

import android.content.Context
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.rentals.common.data.network.model.RentalsSupportWebAppNetworkModel
import eu.mirivo.client.resources.R
import javax.inject.Inject

internal class RentalsSupportWebViewMapper @Inject constructor(
    private val openWebViewModelMapper: OpenWebViewModelMapper,
    private val context: Context,
) {
    fun map(from: RentalsSupportWebAppNetworkModel): OpenWebViewModel.AuthWebLink {
        return openWebViewModelMapper.map(
            url = from.url,
            title = context.getString(R.string.support_get_help_title),
            headers = from.headers,
            includeAuth = from.includeAuthHeader,
        )
    }
}
