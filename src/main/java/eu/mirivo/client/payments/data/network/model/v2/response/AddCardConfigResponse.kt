/*
 * Holds one Gson-mapped image field, read from the JSON key cards_providers_logos, for the
 * add-card configuration.
 */
package eu.mirivo.client.payments.data.network.model.v2.response

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse

class AddCardConfigResponse(
    @SerializedName("cards_providers_logos")
    val cardsProvidersLogos: ImageDataResponse
)
