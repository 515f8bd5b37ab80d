/*
 * Adapts the driver-partner verification service to the shared VerificationApi contract, so
 * callers get only payloads. Each call goes to a lazily created VerificationDriverPartnerApi and
 * unwraps the response's data field. Single-based calls do this through map, and suspend calls
 * read it once the call returns. Photo upload returns nothing.
 */
package eu.mirivo.verification.core.network.wrapper

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.verification.core.network.api.VerificationApi
import eu.mirivo.verification.core.network.api.VerificationDriverPartnerApi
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

class VerificationDriverPartnerApiWrapper @Inject constructor(
    private val apiCreator: BoltApiCreator,
) : VerificationApi {

    /**
     * Built on first use rather than at injection, so creating the wrapper never builds the
     * service client. Kotlin's default lazy is synchronized, so concurrent first calls share one
     * instance.
     */
    private val api: VerificationDriverPartnerApi by lazy {
        apiCreator.createApiForService(VerificationDriverPartnerApi::class.java)
    }

    override fun getFlowDetails(request: VerificationGetFlowDetailsRequest): Single<VerificationGetFlowDetailsResponse> {
        // Unwrapping inside map means request errors reach the caller through the returned Single,
        // and nothing runs until it is subscribed.
        return api.getFlowDetails(request).map { it.data }
    }

    override fun triggerFlow(request: VerificationTriggerFlowRequest): Single<VerificationTriggerFlowResponse> {
        return api.triggerFlow(request).map { it.data }
    }

    override suspend fun uploadFile(
        stepId: MultipartBody.Part,
        flowRunUuid: MultipartBody.Part,
        fileConfig: MultipartBody.Part?,
        file: MultipartBody.Part,
        appStoreVerificationResult: MultipartBody.Part?
    ): VerificationGetFlowDetailsResponse {
        // appStoreVerificationResult may be null and is forwarded as is. The result is the
        // flow-details payload, not an upload-specific type.
        return api.uploadFile(stepId, flowRunUuid, fileConfig, file, appStoreVerificationResult).data
    }

    override suspend fun uploadPhoto(
        stepId: MultipartBody.Part,
        flowRunUuid: MultipartBody.Part,
        photoConfig: MultipartBody.Part,
        image: MultipartBody.Part,
        appStoreVerificationResult: MultipartBody.Part?
    ) {
        // Any response is discarded, but exceptions from the suspend call still reach the caller.
        api.uploadPhoto(stepId, flowRunUuid, photoConfig, image, appStoreVerificationResult)
    }

    override fun submitUserData(request: VerificationSubmitDataRequest): Single<SubmitDataResponse> {
        return api.submitUserData(request).map { it.data }
    }

    override suspend fun reportSdkEvent(request: VerificationReportSdkEventRequest): VerificationReportSdkEventResponse {
        return api.reportSdkEvent(request).data
    }

    override fun sendPostRequest(path: String, params: Map<String, String>): Single<VerificationUploadFileResponse> {
        // path and params are passed through unchecked, so the caller chooses the endpoint and the
        // form fields.
        return api.sendPostRequest(path, params).map { it.data }
    }
}
