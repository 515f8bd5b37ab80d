/*
 * Language and country pair that a text format uses as its locale, with both required.
 */
package eu.mirivo.client.carsharing.network.model.textformat

import com.google.gson.annotations.SerializedName

data class LocaleNetworkModel(

    @SerializedName("language")
    val language: String,

    @SerializedName("country")
    val country: String
)
