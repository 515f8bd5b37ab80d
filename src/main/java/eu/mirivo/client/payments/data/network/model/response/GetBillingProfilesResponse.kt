/*
 * Wraps the JSON "profiles" array as a list of legacy billing profiles.
 */
package eu.mirivo.client.payments.data.network.model.response

import com.google.gson.annotations.SerializedName

data class GetBillingProfilesResponse(
    @SerializedName("profiles")
    val profiles: List<LegacyBillingProfileResponse>,
)
