/*
 * Turns a failure from the create-order call into a domain exception the caller can act on. A
 * throwable that is neither a TaxifyException nor a retrofit HttpException passes through
 * untouched. An HttpException is first rebuilt as a TaxifyException by parsing its error body with
 * Gson. The response code then picks a branch. Most branches parse the stored errorData JSON into
 * a response model and wrap its domain form in a dedicated exception. Codes that match no branch
 * go to PaymentErrorMapper.
 */
package ee.peldevel.client.core.mapper.error

import com.google.gson.Gson
import com.google.gson.JsonObject

import dagger.Lazy

import ee.peldevel.client.core.errors.BadRiderSuspendedException
import ee.peldevel.client.core.errors.NeedPriceConfirmationException
import ee.peldevel.client.core.errors.PaymentMethodHasRecentlyFailedAuthException
import ee.peldevel.client.core.errors.VerificationFlowException

import eu.mirivo.client.core.base.util.toResponseWithRawErrorData
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.core.data.network.model.sequenceflow.AdditionalDataRequiredResponse
import eu.mirivo.client.core.domain.mapper.SequenceFlowMapper
import eu.mirivo.client.core.domain.model.errors.AdditionalDataRequiredException
import eu.mirivo.client.extensions.getObject
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.network.model.ResponseInfo
import eu.mirivo.client.network.model.ServerResponseCodes
import eu.mirivo.client.payments.mapper.PaymentErrorMapper
import eu.mirivo.client.rhpricebiddingcore.domain.model.util.PriceBiddingRequired
import eu.mirivo.client.rhpricebiddingcore.network.mapper.PriceBiddingUiMapper
import eu.mirivo.client.scheduledrides.core.mapper.ScheduledRideTimeFrameExceptionMapper
import eu.mirivo.client.scheduledrides.core.mapper.isScheduleRideTimeFrameError
import eu.mirivo.client.tools.extensions.takeIfNotBlank
import eu.mirivo.ridehailing.core.data.network.error.ActionRequiredResponse
import eu.mirivo.ridehailing.core.data.network.error.ConsentRequiredResponse
import eu.mirivo.ridehailing.core.data.network.error.IdValidationRequiredResponse
import eu.mirivo.ridehailing.core.data.network.error.PriceBiddingRequiredResponse
import eu.mirivo.ridehailing.core.domain.model.ActionRequired
import eu.mirivo.ridehailing.core.domain.model.ConsentRequired
import eu.mirivo.ridehailing.core.domain.model.ConsentType
import eu.mirivo.ridehailing.core.domain.model.validation.IdValidationRequired
import eu.mirivo.ridehailing.core.exception.ActionRequiredException
import eu.mirivo.ridehailing.core.exception.ConsentRequiredException
import eu.mirivo.ridehailing.core.exception.IdValidationRequiredException
import eu.mirivo.ridehailing.core.exception.PriceBiddingRequiredException
import eu.mirivo.ridehailing.core.exception.ResolutionRequiredException

import javax.inject.Inject

import retrofit2.HttpException

/**
 * Holds the helper mappers that the branches delegate to. SequenceFlowMapper is wrapped in dagger
 * Lazy, so it is created only when the additional-data branch first calls get().
 */
class CreateOrderErrorMapper @Inject constructor(
    private val paymentErrorMapper: PaymentErrorMapper,
    private val verificationRequiredErrorMapper: VerificationRequiredErrorMapper,
    private val scheduledRideTimeFrameExceptionMapper: ScheduledRideTimeFrameExceptionMapper,
    private val sequenceFlowMapper: Lazy<SequenceFlowMapper>,
    private val dynamicModalParamsBottomSheetNetworkMapper: DynamicModalParamsBottomSheetNetworkMapper,
    private val priceBiddingUiMapper: PriceBiddingUiMapper,
    private val gson: Gson,
) {

    /**
     * Returns the mapped error rather than throwing it. The parse-and-wrap branches, however,
     * throw IllegalArgumentException when no errorData can be read.
     */
    fun map(from: Throwable): Throwable {
        // Non-network throwables leave through the early return, so everything below works on a
        // TaxifyException.
        val exception = when (from) {
            is TaxifyException -> from
            is HttpException -> handleHttpException(from)
            else -> return from
        }

        // Blank display messages become null here. Only the failed-auth branch uses this value.
        val displayErrorMessage = exception.response.displayErrorMessage.takeIfNotBlank()

        // Checks run from top to bottom and the first match wins. Order matters wherever a code
        // could satisfy two checks, such as the price-lock set or the scheduled-ride check defined
        // elsewhere. For example, code 338 fails the first four checks and then builds
        // PaymentMethodHasRecentlyFailedAuthException.
        return when {
            exception.isAdditionalDataRequired() -> buildAdditionalDataRequired(from)
            exception.isUserIdValidationRequired() -> buildUserIdValidationRequired(from)
            // Hands the original throwable, not the rebuilt exception, to the verification mapper.
            exception.isUserVerificationNeededException() -> verificationRequiredErrorMapper.map(from)
            // The TaxifyException is kept as the cause, so callers can still reach its response.
            exception.isPriceLock() -> NeedPriceConfirmationException(
                "Price confirmation required",
                exception
            )

            exception.hasRecentlyFailedAuth() -> buildFailedAuthException(exception, displayErrorMessage)
            exception.isUserSuspended() -> buildBadRiderException(exception)
            exception.isUserConsentRequired() -> buildUserConsentRequired(from)
            exception.isScheduleRideTimeFrameError() -> scheduledRideTimeFrameExceptionMapper.map(exception)
            exception.isVerificationRequired() -> buildVerificationFlowException(exception)
            exception.isResolutionRequired() -> buildResolutionException(exception)
            exception.isActionRequired() -> buildActionRequired(exception)
            // Last specific check. Codes that match none of the checks fall through to
            // PaymentErrorMapper on the next line.
            exception.isPriceBiddingRequired() -> buildPriceBiddingRequired(exception)
            else -> paymentErrorMapper.map(exception)
        }
    }

    /**
     * Rebuilds the retrofit error as a TaxifyException so that the response-code checks in map can
     * run on it.
     */
    private fun handleHttpException(from: HttpException): TaxifyException {
        // With no response or no error body there is nothing to parse, so a default ResponseInfo
        // is used.
        val errorBody = from.response()?.errorBody() ?: return TaxifyException(ResponseInfo())
        return try {
            // Parses the body once into both the ResponseInfo and the raw errorData JSON.
            val responseWithRawErrorData = errorBody.toResponseWithRawErrorData(gson)

            TaxifyException(responseWithRawErrorData.responseInfo).apply {
                // Keeps the raw JSON on the response, so the build functions can later deserialize
                // branch-specific models from it.
                response.errorData = responseWithRawErrorData.errorData
            }

        } catch (e: Exception) {
            // On any parse failure only the HTTP status code is kept, and no errorData is set.
            TaxifyException(ResponseInfo(from.code()))
        } finally {
            // Runs on both the success path and the failure path, so the body is closed even when
            // parsing throws.
            errorBody.close()
        }
    }

    /**
     * Each predicate below compares response.responseCode with one fixed value.
     */
    private fun TaxifyException.isAdditionalDataRequired() = response.responseCode == 851

    private fun TaxifyException.isUserVerificationNeededException() = response.responseCode == 714

    private fun TaxifyException.isUserIdValidationRequired() = response.responseCode == 47301

    private fun TaxifyException.isVerificationRequired() = response.responseCode == 48500

    private fun TaxifyException.isResolutionRequired() = response.responseCode == 6210

    private fun TaxifyException.hasRecentlyFailedAuth() = response.responseCode == 338

    private fun TaxifyException.isUserConsentRequired() = response.responseCode == 47302

    /**
     * Unlike the other predicates, this one tests membership in a shared set, so one branch covers
     * several codes.
     */
    private fun TaxifyException.isPriceLock() = response.responseCode in ServerResponseCodes.PRICE_LOCK_ERRORS

    private fun TaxifyException.isUserSuspended() = response.responseCode == 11300

    private fun TaxifyException.isActionRequired() = response.responseCode == 88200

    private fun TaxifyException.isPriceBiddingRequired() = response.responseCode == 709700

    /**
     * Precondition for this builder and the other parse-and-wrap builders: the throwable must be a
     * TaxifyException whose response has errorData. Otherwise IllegalArgumentException is thrown
     * instead of a mapped error being returned.
     */
    private fun buildAdditionalDataRequired(throwable: Throwable): AdditionalDataRequiredException {
        val mapper = sequenceFlowMapper.get()
        val responseBody = (throwable as? TaxifyException)
            ?.response?.errorData
            ?.let { gson.fromJson(it, AdditionalDataRequiredResponse::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")
        // Only the sequence inside data is mapped; the rest of the response is dropped.
        return AdditionalDataRequiredException(mapper.map(responseBody.data.sequence))
    }

    private fun buildUserIdValidationRequired(throwable: Throwable): IdValidationRequiredException {
        val responseBody = (throwable as? TaxifyException)
            ?.response?.errorData
            ?.let { gson.fromJson(it, IdValidationRequiredResponse::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")
        return IdValidationRequiredException(responseBody.toEntity())
    }

    /**
     * Copies fields one to one. Validation items keep their server order, and each nested payload
     * is copied field by field.
     */
    private fun IdValidationRequiredResponse.toEntity(): IdValidationRequired =
        IdValidationRequired(
            subtitleHtml = subtitleHtml,
            titleHtml = titleHtml,
            validationItems = validationItems.map { item ->
                IdValidationRequired.ValidationItem(
                    iconUrl = item.iconUrl,
                    payload = IdValidationRequired.ValidationItem.Payload(
                        errorMessage = item.payload.errorMessage,
                        inputPlaceholder = item.payload.inputPlaceholder,
                        regexFormat = item.payload.regexFormat,
                        titleHtml = item.payload.titleHtml,
                        type = item.payload.type,
                    ),
                    subtitleHtml = item.subtitleHtml,
                    titleHtml = item.titleHtml,
                )
            }
        )

    /**
     * from is the TaxifyException. Its message, or a fixed text when that is null, becomes the
     * exception message. The blank-filtered display message travels separately.
     */
    private fun buildFailedAuthException(
        from: Throwable,
        displayMessage: String?
    ) = PaymentMethodHasRecentlyFailedAuthException(
        message = from.message ?: "Payment method has failed auths",
        cause = from,
        displayMessage = displayMessage
    )

    /**
     * The modal comes from the modal child of errorData and is null when errorData is absent.
     */
    private fun buildBadRiderException(
        from: TaxifyException
    ) = BadRiderSuspendedException(
        response = mapDynamicModal(from.response.errorData)
    )

    /**
     * Takes the TaxifyException directly, so no cast is needed, but missing errorData still
     * throws.
     */
    private fun buildVerificationFlowException(e: TaxifyException): Throwable {
        val content = e.response.errorData
            ?.let { gson.fromJson(it, ErrorVerificationFlowResponse::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")
        return VerificationFlowException(requiredFlowUuids = content.requiredFlowUuids)
    }

    /**
     * The response's message becomes resolutionMessage; the other fields keep their names.
     */
    private fun buildResolutionException(e: TaxifyException): Throwable {
        val content: ResolutionContentResponse = e.response.errorData
            ?.let { gson.fromJson(it, ResolutionContentResponse::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")
        return ResolutionRequiredException(
            title = content.title,
            resolutionMessage = content.message,
            buttonLabel = content.buttonLabel,
            deeplink = content.deeplink
        )
    }

    /**
     * Same parse-and-wrap pattern as the other builders, with ConsentRequiredResponse as the
     * model.
     */
    private fun buildUserConsentRequired(throwable: Throwable): ConsentRequiredException {
        val responseBody = (throwable as? TaxifyException)
            ?.response?.errorData
            ?.let { gson.fromJson(it, ConsentRequiredResponse::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")
        return ConsentRequiredException(responseBody.toEntity())
    }

    /**
     * consentType becomes EU_COMPLIANCE only when the server string equals that constant's type.
     * Any other value yields null.
     */
    private fun ConsentRequiredResponse.toEntity(): ConsentRequired =
        ConsentRequired(
            descriptionHtml = descriptionHtml,
            iconUrl = iconUrl,
            buttonAction = primaryAction,
            titleHtml = titleHtml,
            consentType = ConsentType.EU_COMPLIANCE.takeIf { it.type == this.consentType },
        )

    private fun buildActionRequired(throwable: Throwable): ActionRequiredException {
        val responseBody = (throwable as? TaxifyException)
            ?.response?.errorData
            ?.let { gson.fromJson(it, ActionRequiredResponse::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")
        return ActionRequiredException(responseBody.toEntity())
    }

    /**
     * A modalId equal to the price-bidding onboarding id selects that modal type, and any other id
     * becomes UNKNOWN. The modal itself goes through the network mapper's mapNotNull.
     */
    private fun ActionRequiredResponse.toEntity(): ActionRequired =
        ActionRequired(
            modalType = if (this.modalId == ActionRequired.ModalType.PRICE_BIDDING_ONBOARDING.modalId) {
                ActionRequired.ModalType.PRICE_BIDDING_ONBOARDING
            } else {
                ActionRequired.ModalType.UNKNOWN
            },
            modal = dynamicModalParamsBottomSheetNetworkMapper.mapNotNull(modal),
            text = text,
        )

    private fun buildPriceBiddingRequired(throwable: Throwable): PriceBiddingRequiredException {
        val responseBody = (throwable as? TaxifyException)
            ?.response?.errorData
            ?.let { gson.fromJson(it, PriceBiddingRequiredResponse::class.java) }
            ?: throw IllegalArgumentException("Required value was null.")
        return PriceBiddingRequiredException(responseBody.toEntity())
    }

    /**
     * The price-bidding UI part is converted by PriceBiddingUiMapper, and text is passed through
     * unchanged.
     */
    private fun PriceBiddingRequiredResponse.toEntity(): PriceBiddingRequired =
        PriceBiddingRequired(
            text = text,
            priceBiddingUi = priceBiddingUiMapper.map(priceBiddingUi)
        )

    /**
     * Returns null when there is no errorData. Otherwise it deserializes the object stored under
     * MODAL_OBJECT_KEY.
     */
    private fun mapDynamicModal(errorData: JsonObject?): DynamicModalParamsResponse? {
        return errorData?.let { gson.fromJson(it.getObject(MODAL_OBJECT_KEY), DynamicModalParamsResponse::class.java) }
    }

    companion object {
        /**
         * Key of the modal object inside errorData. Only mapDynamicModal reads it, for the
         * suspended-rider branch.
         */
        const val MODAL_OBJECT_KEY = "modal"
    }
}
