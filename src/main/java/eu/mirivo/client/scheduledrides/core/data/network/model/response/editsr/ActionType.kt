/*
 * Maps the wire strings of an action's type field to enum constants through Gson SerializedName
 * annotations.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.response.editsr

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.FallbackEnumValue

enum class ActionType {
    /**
     * Of all the constants, only DISCARD carries FallbackEnumValue.
     */
    @FallbackEnumValue
    @SerializedName("discard")
    DISCARD,

    @SerializedName("change_address")
    CHANGE_ADDRESS,

    @SerializedName("confirm")
    CONFIRM,

    @SerializedName("cancel_ride")
    CANCEL_RIDE,

    @SerializedName("edit_date")
    EDIT_DATE,

    @SerializedName("review_rides")
    REVIEW_RIDES
}
