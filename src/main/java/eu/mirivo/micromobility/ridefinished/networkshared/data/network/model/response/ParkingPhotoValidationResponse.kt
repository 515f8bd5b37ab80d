/*
 * Holds the server's verdict on a parking photo: a success with a confirmation key, a failure with
 * a screen to show, or an unknown state. Gson reads State through a custom adapter. Success and
 * Failure may bring a transition screen, shown for durationMs, before the final screen.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.ParkingPhotoMandatoryScreenNetworkModel
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.serializer.ParkingPhotoValidationStateAdapter

data class ParkingPhotoValidationResponse(
    @SerializedName("state") val state: State,
) {

    @JsonAdapter(ParkingPhotoValidationStateAdapter::class)
    sealed class State(
        @SerializedName("type") val type: String?,
    ) {

        /**
         * Success always needs a transition and a confirmation key, but its final screen may be
         * absent.
         */
        data class Success(
            @SerializedName("transition_screen") val transitionScreen: ValidationStateTransition,
            @SerializedName("final_screen") val screen: ParkingPhotoMandatoryScreenNetworkModel?,
            @SerializedName("confirmation_key") val confirmationKey: String,
        ) : State(
            type = TYPE_SUCCESS
        )

        /**
         * Failure is the reverse of Success: the transition may be missing, but the final screen
         * is required.
         */
        data class Failure(
            @SerializedName("transition_screen") val transitionScreen: ValidationStateTransition?,
            @SerializedName("final_screen") val screen: ParkingPhotoMandatoryScreenNetworkModel,
        ) : State(
            type = TYPE_FAILURE
        )

        /**
         * This is the only state with a null type, so it matches neither constant below.
         */
        data object Unknown : State(
            type = null,
        )
    }

    data class ValidationStateTransition(
        @SerializedName("screen") val screen: ParkingPhotoMandatoryScreenNetworkModel,
        @SerializedName("duration_ms") val durationMs: Long,
    )

    companion object {
        const val TYPE_SUCCESS = "success"
        const val TYPE_FAILURE = "failure"
    }
}
