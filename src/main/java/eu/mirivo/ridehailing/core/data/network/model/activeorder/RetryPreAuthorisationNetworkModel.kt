/*
 * Holds the reply to a pre-authorisation retry; the field is null when "preauthorisation_required"
 * is missing or null.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.order.PreAuthNetworkModel

data class RetryPreAuthorisationNetworkModel(
    @SerializedName("preauthorisation_required")
    val preAuthNetworkModel: PreAuthNetworkModel?
)
