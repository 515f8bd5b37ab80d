/*
 * Models the error body returned when cancelling a ride needs more from the user, as a sealed
 * family of four variants. The annotation on the interface names KEY_TYPE as the discriminator
 * field. Each subtype is tagged with one of the TYPE_ constants, so a body whose type is
 * cancellation_reason_required maps to ReasonsRequired. Every variant carries confirmationPayload,
 * so callers can read it from the interface without checking which variant they have. The two
 * bottom-sheet variants share CancellationFeeData and CancellationButtonAction, which are declared
 * once inside ConfirmationRequiredBottomSheet.
 */
package eu.mirivo.client.scheduledrides.core.data.network.model.cancellation

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.contactoptionscore.network.models.GetContactOptionsResponse
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * The discriminator field name and every subtype tag come from the companion constants, so
 * renaming a constant changes which JSON is matched.
 */
@HierarchySerialization(typeDiscriminatorFieldName = CancelRideErrorResponse.KEY_TYPE)
internal sealed interface CancelRideErrorResponse {

    /**
     * Kept as a raw JsonElement, the same type that CancelRideRequest sends under
     * confirmation_payload, so it can be passed on without knowing its shape.
     */
    val confirmationPayload: JsonElement

    /**
     * Plain dialog variant with a title, a body and the payload; analyticsParams is nullable.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_CONFIRMATION_REQUIRED)
    class ConfirmationRequired(
        @SerializedName("title")
        val title: String,
        @SerializedName("body")
        val body: String,
        @SerializedName("confirmation_payload")
        override val confirmationPayload: JsonElement,
        @SerializedName("analytics_params")
        val analyticsParams: Map<String, String>?,
    ) : CancelRideErrorResponse

    /**
     * Both buttons are non-null here, unlike in the with-actions variant, where bottomButton is
     * nullable.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_CONFIRMATION_REQUIRED_BOTTOM_SHEET)
    class ConfirmationRequiredBottomSheet(
        @SerializedName("header_image_url")
        val headerImageUrl: String,
        @SerializedName("header_image")
        val headerImage: ImageDataResponse?,
        @SerializedName("title")
        val title: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("cancellation_fee")
        val cancellationFee: CancellationFeeData?,
        @SerializedName("confirmation_payload")
        override val confirmationPayload: JsonElement,
        @SerializedName("analytics_params")
        val analyticsParams: Map<String, String>?,
        @SerializedName("top_button")
        val topButton: CancellationButtonData,
        @SerializedName("bottom_button")
        val bottomButton: CancellationButtonData,
    ) : CancelRideErrorResponse {

        /**
         * Fee texts arrive as HTML strings; only titleHtml and amountHtml are declared non-null.
         */
        class CancellationFeeData(
            @SerializedName("title_html")
            val titleHtml: String,
            @SerializedName("subtitle_html")
            val subtitleHtml: String?,
            @SerializedName("amount_html")
            val amountHtml: String,
            @SerializedName("original_amount_html")
            val originalAmountHtml: String?,
        )

        /**
         * style is a free string, not an enum, while action is limited to the enum below.
         */
        class CancellationButtonData(
            @SerializedName("text")
            val text: String,
            @SerializedName("style")
            val style: String,
            @SerializedName("action")
            val action: CancellationButtonAction,
        ) {
            /**
             * Button in the with-actions variant also uses this enum, so a value added here
             * affects both sheets.
             */
            enum class CancellationButtonAction {
                @SerializedName("cancel_ride")
                CANCEL_RIDE,

                /**
                 * The fallback marker is on CLOSE, not on CANCEL_RIDE; moving it would change
                 * which action the fallback gives.
                 */
                @FallbackEnumValue
                @SerializedName("close")
                CLOSE,
            }
        }
    }

    /**
     * Has the same sheet fields as ConfirmationRequiredBottomSheet and reuses its
     * CancellationFeeData. It adds a header and a list of suggested actions, and uses its own
     * Button type.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_CONFIRMATION_REQUIRED_WITH_ACTIONS)
    class ConfirmationRequiredBottomSheetActions(
        @SerializedName("header_image_url")
        val headerImageUrl: String,
        @SerializedName("header_image")
        val headerImage: ImageDataResponse?,
        @SerializedName("title")
        val title: String,
        @SerializedName("message")
        val message: String,
        @SerializedName("cancellation_fee")
        val cancellationFee: ConfirmationRequiredBottomSheet.CancellationFeeData?,
        @SerializedName("confirmation_payload")
        override val confirmationPayload: JsonElement,
        @SerializedName("analytics_params")
        val analyticsParams: Map<String, String>?,
        @SerializedName("top_button")
        val topButton: Button,
        @SerializedName("bottom_button")
        val bottomButton: Button?,
        @SerializedName("suggested_actions_header")
        val suggestedActionsHeader: String,
        @SerializedName("suggested_actions")
        val suggestedActions: List<SuggestedAction>,
    ) : CancelRideErrorResponse {

        /**
         * Has the same JSON shape as CancellationButtonData but is a separate class, so a change
         * to one is not reflected in the other.
         */
        class Button(
            @SerializedName("text")
            val text: String,
            @SerializedName("style")
            val style: String,
            @SerializedName("action")
            val action: ConfirmationRequiredBottomSheet.CancellationButtonData.CancellationButtonAction,
        )

        /**
         * contactOption is read from the contact_options JSON object and is nullable.
         */
        class SuggestedAction(
            @SerializedName("text")
            val text: String,
            @SerializedName("icon_url")
            val iconUrl: String,
            @SerializedName("action")
            val action: Action,
            @SerializedName("contact_options")
            val contactOption: GetContactOptionsResponse.ContactOption?,
        ) {
            enum class Action {
                /**
                 * In this enum the fallback marker is on CHANGE_DESTINATION.
                 */
                @FallbackEnumValue
                @SerializedName("change_destination")
                CHANGE_DESTINATION,

                @SerializedName("change_pickup")
                CHANGE_PICKUP,

                @SerializedName("change_payment_method")
                CHANGE_PAYMENT_METHOD,

                @SerializedName("contact_driver")
                CONTACT_DRIVER,
            }
        }
    }

    /**
     * Each listed reason carries a type string of the same kind as Reason.type in the two request
     * models.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_REASON_REQUIRED)
    class ReasonsRequired(
        @SerializedName("cancellation_reasons")
        val cancellationReasons: List<CancelRideReasonNetworkModel>,
        @SerializedName("confirmation_payload")
        override val confirmationPayload: JsonElement,
    ) : CancelRideErrorResponse

    /**
     * These tags must match the incoming type strings exactly. The with-actions tag begins with
     * the bottom-sheet tag but is a distinct string.
     */
    companion object {
        const val TYPE_CONFIRMATION_REQUIRED = "confirmation_required"
        const val TYPE_CONFIRMATION_REQUIRED_BOTTOM_SHEET = "confirmation_required_bottom_sheet"
        const val TYPE_CONFIRMATION_REQUIRED_WITH_ACTIONS = "confirmation_required_bottom_sheet_with_actions"
        const val TYPE_REASON_REQUIRED = "cancellation_reason_required"
        const val KEY_TYPE = "type"
    }
}
