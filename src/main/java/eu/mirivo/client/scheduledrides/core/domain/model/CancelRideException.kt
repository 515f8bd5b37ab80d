/*
 * Carries a typed cancellation outcome out of a cancel call as an unchecked exception, so callers
 * branch on its Error. The variants tell the caller what must happen next: pick a reason, or
 * confirm. Confirmation comes either as a plain title and body, or as a bottom sheet with
 * suggested actions, fee texts and two configurable buttons. Every variant carries a
 * confirmationPayload, kept as raw JSON and never inspected here.
 */
package eu.mirivo.client.scheduledrides.core.domain.model

import com.google.gson.JsonElement
import eu.mirivo.client.contactoptionscore.data.entities.ContactOption
import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

class CancelRideException(val error: Error) : RuntimeException() {

    sealed interface Error {
        /**
         * Declared on the sealed interface, so every variant, including each confirmation style,
         * must supply a payload.
         */
        val confirmationPayload: JsonElement

        /**
         * The reasons the user chooses from; an empty list is not rejected here.
         */
        class ReasonRequired(
            val cancellationReasons: List<CancelRideReason>,
            override val confirmationPayload: JsonElement,
        ) : Error

        /**
         * Title, body and analytics params are shared, so both confirmation styles can be handled
         * through this one type.
         */
        sealed interface ConfirmationRequired : Error {
            val title: String
            val body: String
            val analyticsParams: Map<String, String>

            class Normal(
                override val title: String,
                override val body: String,
                override val confirmationPayload: JsonElement,
                override val analyticsParams: Map<String, String>,
            ) : ConfirmationRequired

            /**
             * The fee texts and the bottom button with its action are nullable, so the sheet can
             * leave them out; the top button and its action are always required.
             */
            class BottomSheetActions(
                override val title: String,
                override val body: String,
                override val confirmationPayload: JsonElement,
                override val analyticsParams: Map<String, String>,
                val imageModel: ImageDataModel,
                val suggestedActionHeader: String,
                val suggestedActions: List<SuggestedAction>,
                val cancellationFeeTitleHtml: String?,
                val cancellationFeeSubtitleHtml: String?,
                val cancellationFeeAmountHtml: String?,
                val cancellationFeeOriginalAmountHtml: String?,
                val topButton: ButtonDataModel,
                val topButtonAction: ButtonAction,
                val bottomButton: ButtonDataModel?,
                val bottomButtonAction: ButtonAction?,
            ) : ConfirmationRequired {

                /**
                 * Selects what a button press does: Close or CancelRide.
                 */
                enum class ButtonAction {
                    Close, CancelRide
                }

                /**
                 * Serializable data class, so equality and copy cover all four fields, including
                 * the optional contactOption.
                 */
                data class SuggestedAction(
                    val text: String,
                    val iconUrl: String,
                    val action: Action,
                    val contactOption: ContactOption?,
                ) : Serializable {
                    enum class Action {
                        CHANGE_DESTINATION, CHANGE_PICKUP, CHANGE_PAYMENT_METHOD, CONTACT_DRIVER,
                    }
                }
            }
        }
    }
}
