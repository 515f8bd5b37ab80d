/*
 * Stores shown campaign codes under shown_codes; a code counts as shown when the list contains it,
 * and an empty list shows none.
 */
package eu.mirivo.campaigns.core.domain.model

import com.google.gson.annotations.SerializedName

class ShownCampaignCodesList(
    @SerializedName(KEY) val codes: List<String> = emptyList()
) {

    fun isCodeShown(code: String): Boolean {
        return codes.contains(code)
    }

    companion object {
        const val KEY = "shown_codes"
    }
}
