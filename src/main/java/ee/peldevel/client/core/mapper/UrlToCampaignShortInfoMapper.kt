/*
 * Extracts a campaign id and type from a URL's query parameters, returning null unless both are
 * present.
 */
package ee.peldevel.client.core.mapper

import android.net.Uri

import ee.peldevel.client.core.data.models.CampaignShortInfo

import javax.inject.Inject

class UrlToCampaignShortInfoMapper
@Inject
constructor() {

    fun map(from: String): CampaignShortInfo? {
        // Uri.parse does no validation, so for opaque input such as "mailto:x" getQueryParameter
        // throws UnsupportedOperationException.
        return Uri.parse(from).takeUnless { it.isOpaque }?.let { map(it) }
    }

    fun map(from: Uri): CampaignShortInfo? {
        val id = from.getQueryParameter(QUERY_PARAM_ID) ?: return null
        // For example, "?id=5" without a type returns null.
        val type = from.getQueryParameter(QUERY_PARAM_TYPE) ?: return null

        return CampaignShortInfo(id, type)
    }

    companion object {
        private const val QUERY_PARAM_ID = "id"
        private const val QUERY_PARAM_TYPE = "type"
    }
}
