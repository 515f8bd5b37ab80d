/*
 * Holds the pickup time screen's footer: a required primary action and an optional secondary one,
 * each a polymorphic PickupTimeScreenActionBase.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response

import com.google.gson.annotations.SerializedName

data class PickupTimeScreenFooterResponse(
    @SerializedName("primary_action")
    val firstButton: PickupTimeScreenActionBase,
    @SerializedName("secondary_action")
    val secondButton: PickupTimeScreenActionBase?,
)
