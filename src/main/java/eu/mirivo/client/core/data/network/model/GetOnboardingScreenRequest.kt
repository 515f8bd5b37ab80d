/*
 * Request body naming which onboarding screen to fetch. Gson writes the type as the snake_case
 * string given by each constant's SerializedName.
 */
package eu.mirivo.client.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class GetOnboardingScreenRequest(
    @SerializedName("type") val type: OnboardingType,
) {
    enum class OnboardingType {
        @SerializedName("scheduled_ride")
        @FallbackEnumValue
        SCHEDULED_RIDE,

        @SerializedName("scheduled_ride_for_category")
        SCHEDULED_RIDE_FOR_CATEGORY,

        @SerializedName("trips")
        TRIPS
    }
}
