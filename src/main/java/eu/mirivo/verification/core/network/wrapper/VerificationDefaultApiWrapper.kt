/*
 * Implements VerificationApi by forwarding each call to a VerificationDefaultApi service that
 * BoltApiCreator builds, and returns the service's responses as they are. Rx calls come back as
 * Single and the rest run as suspend functions. No call adds mapping, retries or error handling,
 * so failures from the service reach the caller unchanged.
 */
package eu.mirivo.verification.core.network.wrapper

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.verification.core.network.api.VerificationApi
import eu.mirivo.verification.core.network.api.VerificationDefaultApi
import eu.mirivo.verification.core.network.request.VerificationGetFlowDetailsRequest
import eu.mirivo.verification.core.network.request.VerificationReportSdkEventRequest
import eu.mirivo.verification.core.network.request.VerificationSubmitDataRequest
import eu.mirivo.verification.core.network.request.VerificationTriggerFlowRequest
import eu.mirivo.verification.core.network.response.SubmitDataResponse
import eu.mirivo.verification.core.network.response.VerificationGetFlowDetailsResponse
import eu.mirivo.verification.core.network.response.VerificationReportSdkEventResponse
import eu.mirivo.verification.core.network.response.VerificationTriggerFlowResponse
import eu.mirivo.verification.core.network.response.VerificationUploadFileResponse
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody

internal class VerificationDefaultApiWrapper @Inject constructor(
    private val apiCreator: BoltApiCreator,
) : VerificationApi {

    /**
     * The service is created on first use, not in the constructor, so injecting the wrapper does
     * no service setup. Kotlin's lazy is synchronized by default, so concurrent first calls share
     * one instance.
     */
    private val api by lazy {
        apiCreator.createApiForService(VerificationDefaultApi::class.java)
    }

    override fun getFlowDetails(request: VerificationGetFlowDetailsRequest): Single<VerificationGetFlowDetailsResponse> =
        api.getFlowDetails(request)

    override fun triggerFlow(request: VerificationTriggerFlowRequest): Single<VerificationTriggerFlowResponse> =
        api.triggerFlow(request)

    /**
     * Returns the flow details body directly, with no envelope to strip, unlike uploadFile in the
     * wrapped variant.
     */
    override suspend fun uploadFile(
        stepId: MultipartBody.Part,
        flowRunUuid: MultipartBody.Part,
        fileConfig: MultipartBody.Part?,
        file: MultipartBody.Part,
        appStoreVerificationResult: MultipartBody.Part?
    ): VerificationGetFlowDetailsResponse =
        api.uploadFile(stepId, flowRunUuid, fileConfig, file, appStoreVerificationResult)

    override suspend fun uploadPhoto(
        stepId: MultipartBody.Part,
        flowRunUuid: MultipartBody.Part,
        photoConfig: MultipartBody.Part,
        image: MultipartBody.Part,
        appStoreVerificationResult: MultipartBody.Part?
    ) {
        // Whatever the service call returns is not passed back. Callers learn of success only
        // because the call finishes without throwing.
        api.uploadPhoto(stepId, flowRunUuid, photoConfig, image, appStoreVerificationResult)
    }

    override fun submitUserData(request: VerificationSubmitDataRequest): Single<SubmitDataResponse> =
        api.submitUserData(request)

    override suspend fun reportSdkEvent(request: VerificationReportSdkEventRequest): VerificationReportSdkEventResponse =
        api.reportSdkEvent(request)

    override fun sendPostRequest(
        path: String,
        params: Map<String, String>
    ): Single<VerificationUploadFileResponse> = api.sendPostRequest(path, params)
}
