/*
 * Request body carrying only an alternative contact under "alternative_contact", with no order
 * handle, so it can be checked before any order is involved.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.scheduledrides.core.data.network.model.AlternativeContactNetworkModel

data class ValidateOrderForSomeoneElseInfoRequest(
    @SerializedName("alternative_contact")
    val alternativeContact: AlternativeContactNetworkModel
)
