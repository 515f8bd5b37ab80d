/*
 * Top-level response that wraps the configurations object read from the "configurations" key.
 */
package eu.mirivo.client.contactoptionscore.network.models

import com.google.gson.annotations.SerializedName

class GetAllContactConfigurationsResponse(
    @SerializedName("configurations")
    val configurations: ContactConfigurationsResponseModel,
)
