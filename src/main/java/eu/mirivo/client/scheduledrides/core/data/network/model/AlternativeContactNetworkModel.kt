/*
 * Holds an alternative contact's name and an optional phone, parsed from JSON by Gson.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model

import com.google.gson.annotations.SerializedName

data class AlternativeContactNetworkModel(
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?
)
