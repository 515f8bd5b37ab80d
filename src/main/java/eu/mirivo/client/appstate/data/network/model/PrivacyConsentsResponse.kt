/*
 * Maps the privacy consent payload: consents grouped by category, each listing providers, plus a
 * modal that may be absent and then is null.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse

class PrivacyConsentsResponse(
    @SerializedName("consents") val consents: List<Category>,
    @SerializedName("modal") val modal: DynamicModalParamsResponse?,
) {

    class Category(
        @SerializedName("category") val category: String,
        @SerializedName("providers") val providers: List<Provider>,
    )

    /**
     * Pairs a provider type string with its boolean consent, read from the "value" key.
     */
    class Provider(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: Boolean,
    )
}
