/*
 * Records a single shown campaign code, serialized under shown_code, and checks a code against it
 * by exact equality.
 */
package eu.mirivo.campaigns.core.domain.model

import com.google.gson.annotations.SerializedName

class ShownCampaignCode(
    @SerializedName(KEY) val code: String = ""
) {

    fun isCodeShown(code: String): Boolean {
        return (code == this.code)
    }

    companion object {
        const val KEY = "shown_code"
    }
}
