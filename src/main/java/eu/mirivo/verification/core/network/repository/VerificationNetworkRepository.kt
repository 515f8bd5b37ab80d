/*
 * Sends each identity-verification backend call either to a lazily built API wrapper or, when a
 * boolean experiment is off, to fixed mock results. The experiment is read again on every call, so
 * it can change between calls. The Rx methods build a request object, map the response through a
 * mapper, run the work on the io scheduler and report failures to analytics. The suspend upload
 * methods build multipart parts from the step id, the flow run uuid, an optional photo config as
 * JSON and an app store integrity result as JSON. They log an upload event before sending, and on
 * failure they report the error and throw it again.
 */
package eu.mirivo.verification.core.network.repository

import android.net.Uri
import com.google.gson.Gson
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.extensions.filterNotNullValues
import eu.mirivo.client.extensions.getClassName
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.verification.core.domain.interactor.VerificationMocks
import eu.mirivo.verification.core.domain.model.VerificationFlow
import eu.mirivo.verification.core.domain.model.VerificationFlowStatus
import eu.mirivo.verification.core.network.VerificationClientType
import eu.mirivo.verification.core.network.mapper.VerificationFlowDetailsMapper
import eu.mirivo.verification.core.network.mapper.VerificationFlowStatusMapper
import eu.mirivo.verification.core.network.mapper.VerificationRequestIntegrityMapper
import eu.mirivo.verification.core.network.mapper.VerificationUploadFileResponseMapper
import eu.mirivo.verification.core.network.model.StoreAppVerificationResultNetworkModel
import eu.mirivo.verification.core.network.multipart.PartCreator
import eu.mirivo.verification.core.network.multipart.VerificationFileToMultiPartMapper
import eu.mirivo.verification.core.network.request.PhotoCaptureConfig
import eu.mirivo.verification.core.network.request.VerificationGetFlowDetailsRequest
import eu.mirivo.verification.core.network.request.VerificationReportSdkEventRequest
import eu.mirivo.verification.core.network.request.VerificationSubmitDataRequest
import eu.mirivo.verification.core.network.request.VerificationTriggerFlowRequest
import eu.mirivo.verification.core.network.api.VerificationApi
import eu.mirivo.verification.core.network.wrapper.VerificationApiWrapperFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * This class is responsible for handling the queries to the backend.
 * It is responsible for determining whether to use real or mock data.
 */
internal class VerificationNetworkRepository @Inject constructor(
    private val clientType: VerificationClientType,
    private val flowDetailsMapper: VerificationFlowDetailsMapper,
    private val uploadFileResponseMapper: VerificationUploadFileResponseMapper,
    private val fileToMultiPartMapper: VerificationFileToMultiPartMapper,
    private val requestIntegrityMapper: VerificationRequestIntegrityMapper,
    private val rxSchedulers: RxSchedulers,
    private val partCreator: PartCreator,
    private val targetingManager: TargetingManager,
    private val statusMapper: VerificationFlowStatusMapper,
    private val gson: Gson,
    private val analyticsManager: AnalyticsManager,
    private val apiWrapperFactory: VerificationApiWrapperFactory,
) {

    /**
     * The wrapper is built once, for this repository's client type, on the first real call; mock
     * mode never creates it.
     */
    private val apiWrapper: VerificationApi by lazy {
        apiWrapperFactory.getWrapper(clientType)
    }

    /**
     * This is a getter, not a stored value, so the targeting manager is asked again on every call.
     */
    private val useRealApi: Boolean
        get() = targetingManager.get(Experiment.BoolExperiment.VerificationRealApi)

    /**
     * The branch is chosen when this method is called, not when the Single is subscribed, so a
     * Single created while the experiment is off stays a mock even if the experiment later turns
     * on.
     */
    fun getFlowDetails(
        flowRunUuid: String,
        userInputs: List<VerificationGetFlowDetailsRequest.UserInput>?,
        isFirstRequest: Boolean
    ): Single<VerificationFlow> = if (useRealApi) {
        // The flow run uuid is passed to the mapper as well as in the request, so the mapped flow
        // carries the id the caller asked for.
        apiWrapper
            .getFlowDetails(
                VerificationGetFlowDetailsRequest(
                    flowRunUuid = flowRunUuid,
                    userInputs = userInputs,
                    isFirstRequest = isFirstRequest
                )
            )
            .map { flowDetailsMapper.map(flowRunUuid, it) }
            .subscribeOn(rxSchedulers.io)
            .doOnError { notifyNetworkError(it, "get_flow_details", flowRunUuid, null) }
    } else {
        // The mock Single emits at once on the subscriber's thread, because no subscribeOn is
        // applied.
        Single.just(VerificationMocks.regularFlow())
    }

    /**
     * The step id goes into the request and into the error report, so failures can be traced to a
     * step.
     */
    fun submitUserData(
        flowRunUuid: String,
        userInputs: List<VerificationGetFlowDetailsRequest.UserInput>,
        stepId: String
    ): Single<VerificationFlowStatus> = if (useRealApi) {
        apiWrapper
            .submitUserData(
                VerificationSubmitDataRequest(
                    flowRunUuid = flowRunUuid,
                    userInputs = userInputs,
                    stepId = stepId
                )
            )
            .map { statusMapper.map(it.status) }
            .subscribeOn(rxSchedulers.io)
            .doOnError { notifyNetworkError(it, "submit_user_data", flowRunUuid, stepId) }
    } else {
        // The mock mode always reports the flow as still in progress.
        Single.just(VerificationFlowStatus.IN_PROGRESS)
    }

    /**
     * Emits the flow run uuid taken from the response, which the caller uses for later calls.
     */
    fun triggerFlow(
        flowRunUuid: String
    ): Single<String> = if (useRealApi) {
        apiWrapper
            .triggerFlow(
                VerificationTriggerFlowRequest(flowRunUuid)
            )
            .map { it.flowRunUuid }
            .subscribeOn(rxSchedulers.io)
            .doOnError { notifyNetworkError(it, "trigger_flow", flowRunUuid, null) }
    } else {
        // The mock id comes from VerificationMocks instead of the request.
        Single.just(VerificationMocks.triggerFlow())
    }

    /**
     * The public entry for generic file uploads sends no photo config, so the file_config part is
     * left out of the request.
     */
    suspend fun uploadFileRequestingSteps(
        stepId: String?,
        flowRunUuid: String?,
        fileUri: Uri?,
        integrityContent: IntegrityContent?,
    ): VerificationFlow {
        return if (useRealApi) {
            uploadFileRequestingSteps(stepId, flowRunUuid, fileUri, photoCaptureConfig = null, integrityContent)
        } else {
            // The mock mode returns a closed flow here, while the photo variant returns a regular
            // flow.
            VerificationMocks.closeFlow()
        }
    }

    /**
     * Same upload path as the file variant, but it forwards the photo config, which is serialized
     * into the file_config part.
     */
    suspend fun uploadPhotoRequestingSteps(
        stepId: String?,
        flowRunUuid: String?,
        fileUri: Uri?,
        photoCaptureConfig: PhotoCaptureConfig?,
        integrityContent: IntegrityContent?,
    ): VerificationFlow {
        return if (useRealApi) {
            uploadFileRequestingSteps(stepId, flowRunUuid, fileUri, photoCaptureConfig, integrityContent)
        } else {
            VerificationMocks.regularFlow()
        }
    }

    /**
     * Both public upload methods use this shared body; it is an overload told apart by its
     * photoCaptureConfig parameter.
     */
    private suspend fun uploadFileRequestingSteps(
        stepId: String?,
        flowRunUuid: String?,
        fileUri: Uri?,
        photoCaptureConfig: PhotoCaptureConfig?,
        integrityContent: IntegrityContent?,
    ): VerificationFlow {
        // If the mapper gives null, the integrity part and the provider fields of the upload event
        // are both missing.
        val requestIntegrity = requestIntegrityMapper.from(integrityContent)
        // A null config stays null, so the file_config part built below is null too and is passed
        // that way to uploadFile.
        val photoConfigAsString = photoCaptureConfig?.let { gson.toJson(it) }
        val stepIdBody = partCreator.createPart("step_id", stepId)
        val flowRunId = partCreator.createPart("flow_run_uuid", flowRunUuid)
        val photoConfig = photoConfigAsString?.let { partCreator.createPart("file_config", it) }
        // The integrity result is JSON-encoded with the same Gson instance and sent as a text part
        // only when the mapper produced one.
        val requestIntegrityPart = requestIntegrity?.let { req -> partCreator.createPart("app_store_verification_result", gson.toJson(req)) }
        val filePart = fileToMultiPartMapper.map(fileUri)

        // The event is logged before the request, so it is recorded even when the upload later
        // fails.
        notifyUploadEvent("Verification Upload File", stepId, flowRunUuid, photoConfigAsString, requestIntegrity)
        return try {
            val response = apiWrapper.uploadFile(stepIdBody, flowRunId, photoConfig, filePart, requestIntegrityPart)
            flowDetailsMapper.map(flowRunUuid, response)
        } catch (error: Throwable) {
            // The error is reported and then thrown again, so callers still get the failure.
            notifyNetworkError(error, "upload_file", flowRunUuid, stepId)
            throw error
        }
    }

    /**
     * Sends a photo without asking for the next steps; it returns nothing, and in mock mode it
     * makes no request and logs no event.
     */
    suspend fun uploadPhoto(
        stepId: String?,
        flowRunUuid: String?,
        fileUri: Uri?,
        photoCaptureConfig: PhotoCaptureConfig?,
        integrityContent: IntegrityContent?,
    ) {
        if (!useRealApi) {
            return
        }
        val requestIntegrity = requestIntegrityMapper.from(integrityContent)
        // Unlike the shared upload body, this serializes both values without a null check, and
        // both parts below are always built.
        val requestIntegrityAsString = gson.toJson(requestIntegrity)
        val photoCaptureConfigAsString = gson.toJson(photoCaptureConfig)
        val stepIdBody = partCreator.createPart("step_id", stepId)
        val flowRunId = partCreator.createPart("flow_run_uuid", flowRunUuid)
        // The config goes under photo_config here, while the requesting-steps upload uses
        // file_config.
        val photoConfig = partCreator.createPart("photo_config", photoCaptureConfigAsString)
        val requestIntegrityPart = partCreator.createPart("app_store_verification_result", requestIntegrityAsString)
        val filePart = fileToMultiPartMapper.map(fileUri)

        // The upload event gets the same JSON string that is sent in the photo_config part.
        notifyUploadEvent("Verification Upload Photo", stepId, flowRunUuid, photoCaptureConfigAsString, requestIntegrity)
        try {
            apiWrapper.uploadPhoto(stepIdBody, flowRunId, photoConfig, filePart, requestIntegrityPart)
        } catch (error: Throwable) {
            notifyNetworkError(error, "upload_photo", flowRunUuid, stepId)
            throw error
        }
    }

    /**
     * In mock mode this returns without doing anything; an error from the real call is reported
     * without a flow run uuid or step id.
     */
    suspend fun sendSdkEvent(event: String?) {
        try {
            if (useRealApi) {
                apiWrapper.reportSdkEvent(
                    request = VerificationReportSdkEventRequest(event)
                )
            }
        } catch (error: Throwable) {
            notifyNetworkError(error, "send_sdk_event", null, null)
            throw error
        }
    }

    /**
     * Posts the params to a path chosen by the caller, and maps the response with the upload-file
     * mapper into a flow model tied to flowRunUuid.
     */
    fun sendPostRequest(
        flowRunUuid: String,
        path: String,
        params: Map<String, String>
    ): Single<VerificationFlow.FlowModel> = if (useRealApi) {
        apiWrapper
            .sendPostRequest(
                path = path,
                params = params
            )
            .map { uploadFileResponseMapper.map(flowRunUuid, it) }
            .subscribeOn(rxSchedulers.io)
            .doOnError { notifyNetworkError(it, "send_post_request", flowRunUuid, null) }
    } else {
        // The mock mode emits the same regular mock flow as getFlowDetails.
        Single.just(VerificationMocks.regularFlow())
    }

    /**
     * Records one analytics action per failed call, tagged with the endpoint alias, the exception
     * message and the exception class name; the params map is passed through filterNotNullValues.
     */
    private fun notifyNetworkError(thr: Throwable, endpointAlias: String, flowRunUuid: String?, stepId: String?) {
        analyticsManager.event(
            AnalyticsEvent.VerificationSdkAction(
                eventName = EVENT_NETWORK_ERROR,
                parameters = mapOf(
                    "flow_run_uuid" to flowRunUuid,
                    "step_id" to stepId,
                    "verification_endpoint_alias" to endpointAlias,
                    "verification_error_message" to thr.message,
                    "verification_error_type" to thr.getClassName()
                ).filterNotNullValues()
            )
        )
    }

    /**
     * actionName tells file uploads from photo uploads; the event records only whether an
     * integrity token is present, never the token itself.
     */
    private fun notifyUploadEvent(
        actionName: String,
        stepId: String?,
        flowRunUuid: String?,
        photoConfig: String?,
        appStoreVerificationResult: StoreAppVerificationResultNetworkModel?
    ) {
        // For example, a Google result with versionCode 42 and a token gives
        // app_store_verification_type google, version code "42" and token present "true". A null
        // result, or any other subtype, falls to the else branch.
        when (appStoreVerificationResult) {
            is StoreAppVerificationResultNetworkModel.Google -> {
                analyticsManager.event(analyticsEvent = AnalyticsEvent.VerificationSdkAction(
                    eventName = actionName,
                    parameters = mapOf(
                        "step_id" to stepId,
                        "flow_run_id" to flowRunUuid,
                        "photo_capture_config" to photoConfig,
                        "app_store_verification_type" to "google",
                        "app_store_verification_version_code" to appStoreVerificationResult.versionCode,
                        "app_store_verification_token_present" to (appStoreVerificationResult.integrityToken != null).toString(),
                        "app_store_verification_error_message" to appStoreVerificationResult.errorMessage.toString()
                    ).filterNotNullValues()
                ))
            }
            is StoreAppVerificationResultNetworkModel.Huawei -> {
                analyticsManager.event(analyticsEvent = AnalyticsEvent.VerificationSdkAction(
                    eventName = actionName,
                    parameters = mapOf(
                        "step_id" to stepId,
                        "flow_run_id" to flowRunUuid,
                        "photo_capture_config" to photoConfig,
                        "app_store_verification_type" to "huawei",
                        "app_store_verification_token_present" to (appStoreVerificationResult.integrityContent != null).toString(),
                        "app_store_verification_error_message" to appStoreVerificationResult.errorMessage.toString()
                    ).filterNotNullValues()
                ))
            }
            else -> {
                // In this branch only an error is logged, so the upload goes ahead with no upload
                // analytics event.
                Loggers.Services.verification.e("Unknown request integrity type to be logged")
            }
        }
    }

    /**
     * These are the action names for this repository's analytics events.
     */
    private companion object {
        @Deprecated("Use EventName enum instead")
        const val EVENT_NETWORK_ERROR = "Verification Network Error"

        @Deprecated("Use EventName enum instead")
        const val EVENT_UPLOAD_FILE = "Verification Upload File"

        @Deprecated("Use EventName enum instead")
        const val EVENT_UPLOAD_PHOTO = "Verification Upload Photo"
    }
}
