/*
 * Gson-mapped country selector modal, holding a title read from title_html and the list of country
 * options it offers.
 */
package eu.mirivo.client.carsharing.network.model.verification

import com.google.gson.annotations.SerializedName

data class CountrySelectorModalNetworkModel(
    @SerializedName("title_html")
    val title: String,
    @SerializedName("country_options")
    val countryOptions: List<CountrySelectorModalCountryOptionNetworkModel>,
)
