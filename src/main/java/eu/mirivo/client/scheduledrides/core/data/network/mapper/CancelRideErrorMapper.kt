/*
 * Turns a failed ride-cancellation call into a typed CancelRideException when the backend attaches
 * a structured error payload, and passes every other throwable through untouched. map checks the
 * response code, has Gson parse errorData into a CancelRideErrorResponse, and hands the result to
 * mapError, which switches on the concrete subtype and builds the matching
 * CancelRideException.Error. Reason lists go through CancelRideReasonsMapper, header images
 * through ImageDataNetworkMapper and contact options through ContactOptionsResponseMapper, while
 * the private extension functions convert nested buttons and actions. The mapper keeps no state of
 * its own, so its calls can come in any order.
 */
package eu.mirivo.client.scheduledrides.core.data.network.mapper

import com.google.gson.Gson

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.client.contactoptionscore.network.mappers.ContactOptionsResponseMapper
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper
import eu.mirivo.client.core.domain.model.ButtonDataModel
import eu.mirivo.client.core.domain.model.ImageDataModel
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideErrorResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideErrorResponse.ConfirmationRequiredBottomSheet.CancellationButtonData.CancellationButtonAction.CANCEL_RIDE
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideErrorResponse.ConfirmationRequiredBottomSheet.CancellationButtonData.CancellationButtonAction.CLOSE
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideErrorResponse.ConfirmationRequiredBottomSheetActions.SuggestedAction.Action.CHANGE_DESTINATION
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideErrorResponse.ConfirmationRequiredBottomSheetActions.SuggestedAction.Action.CHANGE_PAYMENT_METHOD
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideErrorResponse.ConfirmationRequiredBottomSheetActions.SuggestedAction.Action.CHANGE_PICKUP
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideErrorResponse.ConfirmationRequiredBottomSheetActions.SuggestedAction.Action.CONTACT_DRIVER
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideException
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideException.Error

import javax.inject.Inject

public class CancelRideErrorMapper @Inject constructor(
    private val gson: Gson,
    private val cancelRideReasonsMapper: CancelRideReasonsMapper,
    private val contactOptionsResponseMapper: ContactOptionsResponseMapper,
    private val imageDataNetworkMapper: ImageDataNetworkMapper,
) {

    /**
     * Returns either a CancelRideException or the original from, never a different type. Only a
     * TaxifyException with response code 20001 whose errorData is non-null and parses to a
     * non-null object is converted. For example, an IOException gives origin null, fails the check
     * and comes back as is, and a code-20001 error with no errorData also falls back to from.
     */
    public fun map(from: Throwable, orderHandle: OrderHandle?): Throwable {
        val origin = from as? TaxifyException

        return if (origin?.response?.responseCode == 20001) {
            origin.response?.errorData?.let {
                gson.fromJson(it, CancelRideErrorResponse::class.java)
            }?.let {
                // Wrapping the mapped Error lets callers catch a single exception type and then
                // inspect its error to choose what to show.
                CancelRideException(mapError(it, orderHandle))
            } ?: from
        } else from
    }

    private fun mapError(
        cancelRideErrorResponse: CancelRideErrorResponse,
        orderHandle: OrderHandle?
    ): Error {
        // The when is used as an expression without else, so a new CancelRideErrorResponse subtype
        // stops compilation until it gets a branch here.
        return when (cancelRideErrorResponse) {
            is CancelRideErrorResponse.ConfirmationRequired -> {
                // orEmpty turns missing analytics params into an empty collection, so the domain
                // model holds no null here.
                Error.ConfirmationRequired.Normal(
                    title = cancelRideErrorResponse.title,
                    body = cancelRideErrorResponse.body,
                    confirmationPayload = cancelRideErrorResponse.confirmationPayload,
                    analyticsParams = cancelRideErrorResponse.analyticsParams.orEmpty()
                )
            }
            is CancelRideErrorResponse.ReasonsRequired -> {
                // CancelRideReasonsMapper drops reasons with unsupported field formats, so this
                // list can be shorter than the payload's or even empty.
                Error.ReasonRequired(
                    cancellationReasons = cancelRideReasonsMapper.mapReasons(cancelRideErrorResponse.cancellationReasons),
                    confirmationPayload = cancelRideErrorResponse.confirmationPayload
                )
            }
            is CancelRideErrorResponse.ConfirmationRequiredBottomSheet -> {
                // The simpler bottom-sheet payload is mapped onto the same BottomSheetActions
                // model as the richer one below. The parts it lacks get neutral values: an empty
                // suggested-actions header, no suggested actions, and a null fee description and
                // original amount. Both of its buttons are always mapped. When headerImage is
                // null, the header falls back to a Lottie image built from headerImageUrl with
                // repeatCount 0 and playAnimation true.
                Error.ConfirmationRequired.BottomSheetActions(
                    title = cancelRideErrorResponse.title,
                    body = cancelRideErrorResponse.message,
                    confirmationPayload = cancelRideErrorResponse.confirmationPayload,
                    analyticsParams = cancelRideErrorResponse.analyticsParams.orEmpty(),
                    imageModel = cancelRideErrorResponse.headerImage?.let { imageDataNetworkMapper.map(it) } ?: ImageDataModel.Lottie(cancelRideErrorResponse.headerImageUrl, repeatCount = 0, playAnimation = true),
                    suggestedActionHeader = "",
                    suggestedActions = emptyList(),
                    cancellationFeeTitleHtml = cancelRideErrorResponse.cancellationFee?.titleHtml,
                    cancellationFeeSubtitleHtml = null,
                    cancellationFeeAmountHtml = cancelRideErrorResponse.cancellationFee?.amountHtml,
                    cancellationFeeOriginalAmountHtml = null,
                    topButton = cancelRideErrorResponse.topButton.mapDataModel(),
                    topButtonAction = cancelRideErrorResponse.topButton.action.toButtonAction(),
                    bottomButton = cancelRideErrorResponse.bottomButton.mapDataModel(),
                    bottomButtonAction = cancelRideErrorResponse.bottomButton.action.toButtonAction(),
                )
            }
            is CancelRideErrorResponse.ConfirmationRequiredBottomSheetActions -> {
                // This payload is copied in full: suggested actions are converted one by one with
                // orderHandle so that contact options can be resolved, and all four fee fields are
                // filled. A null bottomButton leaves both bottomButton and bottomButtonAction
                // null.
                Error.ConfirmationRequired.BottomSheetActions(
                    title = cancelRideErrorResponse.title,
                    body = cancelRideErrorResponse.message,
                    confirmationPayload = cancelRideErrorResponse.confirmationPayload,
                    analyticsParams = cancelRideErrorResponse.analyticsParams.orEmpty(),
                    imageModel = cancelRideErrorResponse.headerImage?.let { imageDataNetworkMapper.map(it) } ?: ImageDataModel.Lottie(cancelRideErrorResponse.headerImageUrl, repeatCount = 0, playAnimation = true),
                    suggestedActionHeader = cancelRideErrorResponse.suggestedActionsHeader,
                    suggestedActions = cancelRideErrorResponse.suggestedActions.map { it.toDomain(orderHandle) },
                    cancellationFeeTitleHtml = cancelRideErrorResponse.cancellationFee?.titleHtml,
                    cancellationFeeSubtitleHtml = cancelRideErrorResponse.cancellationFee?.subtitleHtml,
                    cancellationFeeAmountHtml = cancelRideErrorResponse.cancellationFee?.amountHtml,
                    cancellationFeeOriginalAmountHtml = cancelRideErrorResponse.cancellationFee?.originalAmountHtml,
                    topButton = cancelRideErrorResponse.topButton.mapDataModel(),
                    topButtonAction = cancelRideErrorResponse.topButton.action.toButtonAction(),
                    bottomButton = cancelRideErrorResponse.bottomButton?.mapDataModel(),
                    bottomButtonAction = cancelRideErrorResponse.bottomButton?.action?.toButtonAction(),
                )
            }
        }
    }

    /**
     * Text and icon are copied as they are and the action enum is converted. contactOption becomes
     * a domain contact option only when both the payload's contactOption and orderHandle are
     * non-null. So a map call with a null orderHandle yields suggested actions without contact
     * options, even for CONTACT_DRIVER.
     */
    private fun CancelRideErrorResponse.ConfirmationRequiredBottomSheetActions.SuggestedAction.toDomain(orderHandle: OrderHandle?): Error.ConfirmationRequired.BottomSheetActions.SuggestedAction {
        return Error.ConfirmationRequired.BottomSheetActions.SuggestedAction(
            text = text,
            iconUrl = iconUrl,
            action = action.toSuggestedAction(),
            contactOption = contactOption?.let {
                orderHandle?.let { orderHandle ->
                    contactOptionsResponseMapper.map(orderHandle, it)
                }
            }
        )
    }

    /**
     * Each network action maps to the domain action of the same name; with no else branch, adding
     * a network constant breaks compilation until it is mapped here.
     */
    private fun CancelRideErrorResponse.ConfirmationRequiredBottomSheetActions.SuggestedAction.Action.toSuggestedAction(): Error.ConfirmationRequired.BottomSheetActions.SuggestedAction.Action {
        return when (this) {
            CHANGE_DESTINATION -> Error.ConfirmationRequired.BottomSheetActions.SuggestedAction.Action.CHANGE_DESTINATION
            CHANGE_PAYMENT_METHOD -> Error.ConfirmationRequired.BottomSheetActions.SuggestedAction.Action.CHANGE_PAYMENT_METHOD
            CHANGE_PICKUP -> Error.ConfirmationRequired.BottomSheetActions.SuggestedAction.Action.CHANGE_PICKUP
            CONTACT_DRIVER -> Error.ConfirmationRequired.BottomSheetActions.SuggestedAction.Action.CONTACT_DRIVER
        }
    }

    /**
     * Both button payload types reduce to the same ButtonDataModel carrying only text and style;
     * the button's action is converted separately by toButtonAction.
     */
    private fun CancelRideErrorResponse.ConfirmationRequiredBottomSheetActions.Button.mapDataModel(): ButtonDataModel = ButtonDataModel(text = text, type = style)

    private fun CancelRideErrorResponse.ConfirmationRequiredBottomSheet.CancellationButtonData.mapDataModel(): ButtonDataModel = ButtonDataModel(text = text, type = style)

    /**
     * CANCEL_RIDE and CLOSE map one-to-one to the domain ButtonAction objects, and a new constant
     * is a compile error until it is handled here.
     */
    private fun CancelRideErrorResponse.ConfirmationRequiredBottomSheet.CancellationButtonData.CancellationButtonAction.toButtonAction(): Error.ConfirmationRequired.BottomSheetActions.ButtonAction {
        return when (this) {
            CANCEL_RIDE -> Error.ConfirmationRequired.BottomSheetActions.ButtonAction.CancelRide
            CLOSE -> Error.ConfirmationRequired.BottomSheetActions.ButtonAction.Close
        }
    }
}
