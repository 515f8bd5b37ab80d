/*
 * Implements VerificationApi over VerificationWrappedApi, whose responses carry their payload in a
 * data field. It unwraps that field so callers get the same types as from the default wrapper.
 * Calls that return Single unwrap with map, and suspend calls read data after the call returns. An
 * error from the service skips the mapping and reaches the caller as it is.
 */
package eu.mirivo.verification.core.network.wrapper

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.verification.core.network.api.VerificationApi
import eu.mirivo.verification.core.network.api.VerificationWrappedApi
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

internal class VerificationDefaultWrappedApiWrapper @Inject constructor(
    private val apiCreator: BoltApiCreator,
) : VerificationApi {

    /**
     * The service is built on first call through BoltApiCreator, so constructing the wrapper, as
     * the factory does through Lazy, costs no service setup.
     */
    private val api by lazy {
        apiCreator.createApiForService(VerificationWrappedApi::class.java)
    }

    /**
     * map runs only on a successful response and pulls out data. An errored Single propagates
     * without reaching it.
     */
    override fun getFlowDetails(request: VerificationGetFlowDetailsRequest): Single<VerificationGetFlowDetailsResponse> = api.getFlowDetails(request)
        .map { it.data }

    override fun triggerFlow(request: VerificationTriggerFlowRequest): Single<VerificationTriggerFlowResponse> = api.triggerFlow(request)
        .map { it.data }

    override suspend fun uploadFile(
        stepId: MultipartBody.Part,
        flowRunUuid: MultipartBody.Part,
        fileConfig: MultipartBody.Part?,
        file: MultipartBody.Part,
        appStoreVerificationResult: MultipartBody.Part?
    ): VerificationGetFlowDetailsResponse =
        api.uploadFile(stepId, flowRunUuid, fileConfig, file, appStoreVerificationResult).data

    override suspend fun uploadPhoto(
        stepId: MultipartBody.Part,
        flowRunUuid: MultipartBody.Part,
        photoConfig: MultipartBody.Part,
        image: MultipartBody.Part,
        appStoreVerificationResult: MultipartBody.Part?
    ) {
        // This is the only call forwarded without reading data, since it returns nothing to the
        // caller.
        api.uploadPhoto(stepId, flowRunUuid, photoConfig, image, appStoreVerificationResult)
    }

    override fun submitUserData(request: VerificationSubmitDataRequest): Single<SubmitDataResponse> = api.submitUserData(request)
        .map { it.data }

    override suspend fun reportSdkEvent(request: VerificationReportSdkEventRequest): VerificationReportSdkEventResponse = api.reportSdkEvent(request).data

    /**
     * Even this generic POST is unwrapped, so every endpoint reached through this wrapper must
     * answer in the same envelope shape.
     */
    override fun sendPostRequest(
        path: String,
        params: Map<String, String>
    ): Single<VerificationUploadFileResponse> = api.sendPostRequest(path, params)
        .map { it.data }
}
