/*
 * Declares the backend calls the verification flow makes, in one shape that doesn't depend on the
 * response envelope. VerificationDefaultApi, VerificationWrappedApi and
 * VerificationDriverPartnerApi declare the same endpoints, returning either bare or wrapped
 * response types. Fetching, triggering, submitting and posting return RxJava Singles, while the
 * two uploads and SDK event reports are suspend functions.
 */
package eu.mirivo.verification.core.network.api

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
import okhttp3.MultipartBody

/**
 * The verification backend as the flow sees it, whatever envelope the client type's service uses.
 * The file config and the integrity verdict parts are left out when there is none.
 */
interface VerificationApi {

    fun getFlowDetails(request: VerificationGetFlowDetailsRequest): Single<VerificationGetFlowDetailsResponse>

    fun triggerFlow(request: VerificationTriggerFlowRequest): Single<VerificationTriggerFlowResponse>

    /**
     * Answers with the same flow details model as getFlowDetails, so the flow's next state can be
     * read straight from the upload result.
     */
    suspend fun uploadFile(
        stepId: MultipartBody.Part,
        flowRunUuid: MultipartBody.Part,
        fileConfig: MultipartBody.Part?,
        file: MultipartBody.Part,
        appStoreVerificationResult: MultipartBody.Part?
    ): VerificationGetFlowDetailsResponse

    /**
     * Unlike uploadFile, it returns nothing on success, and photoConfig can't be null here.
     */
    suspend fun uploadPhoto(
        stepId: MultipartBody.Part,
        flowRunUuid: MultipartBody.Part,
        photoConfig: MultipartBody.Part,
        image: MultipartBody.Part,
        appStoreVerificationResult: MultipartBody.Part?
    )

    fun submitUserData(request: VerificationSubmitDataRequest): Single<SubmitDataResponse>

    suspend fun reportSdkEvent(request: VerificationReportSdkEventRequest): VerificationReportSdkEventResponse

    /**
     * The params map is sent as the request body. The answer reuses the file upload response type
     * whatever the path is.
     */
    fun sendPostRequest(path: String, params: Map<String, String>): Single<VerificationUploadFileResponse>
}
