/*
 * Gson model for a trip anomaly prompt sent by the server. It holds an id plus the title, message,
 * image and two actions to show. Each action pairs its button text with what tapping it means
 * (ActionType) and how the button looks (UiType), so a slot's position and its style are set
 * separately.
 */
package eu.mirivo.ridehailing.core.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.FallbackEnumValue

data class TripAnomalyResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("ui_elements")
    val uiElements: TripAnomalyUiElements,
) {

    data class TripAnomalyUiElements(
        @SerializedName("title")
        val title: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("primary_action")
        val primaryAction: Action,
        @SerializedName("secondary_action")
        val secondaryAction: Action,
        @SerializedName("main_image")
        val mainImage: ImageDataResponse,
    ) {

        data class Action(
            @SerializedName("text")
            val text: String,
            @SerializedName("type")
            val type: ActionType,
            @SerializedName("ui_type")
            val uiType: UiType,
        ) {

            /**
             * Unknown has no SerializedName and is the constant marked FallbackEnumValue, so
             * callers should handle it alongside the two named actions.
             */
            enum class ActionType {

                @FallbackEnumValue
                Unknown,

                @SerializedName("no_help_needed")
                NoHelpNeeded,

                @SerializedName("request_bolt_help")
                RequestBoltHelp,
            }

            enum class UiType {

                @SerializedName("primary")
                Primary,

                @SerializedName("secondary")
                @FallbackEnumValue
                Secondary
            }
        }
    }
}
