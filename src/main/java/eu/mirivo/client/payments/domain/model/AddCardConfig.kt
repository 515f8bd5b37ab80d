/*
 * Serializable add-card settings whose one field Gson reads from cards_providers_logos_url,
 * holding null when the key is missing.
 */
package eu.mirivo.client.payments.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddCardConfig(
    @SerializedName("cards_providers_logos_url") val cardsProvidersLogosUrl: String? = null,
) : Serializable
