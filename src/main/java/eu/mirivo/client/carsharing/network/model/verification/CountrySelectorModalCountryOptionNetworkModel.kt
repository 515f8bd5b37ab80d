/*
 * Gson-mapped option in a country selector modal, pairing a country code with its display text.
 */
package eu.mirivo.client.carsharing.network.model.verification

import com.google.gson.annotations.SerializedName

data class CountrySelectorModalCountryOptionNetworkModel(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("title_html")
    val title: String,
    @SerializedName("subtitle_html")
    val subtitle: String?,
)
