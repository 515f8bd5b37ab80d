/*
 * Retrofit interface for the "verification" service whose responses arrive inside a wrapper,
 * declaring the same seven endpoints as VerificationDefaultApi. Its service name matches
 * VerificationDefaultApi's, so the two differ only in how responses are parsed. Every JSON call
 * reads a Wrapper type instead of the bare model, and paths and parts must stay aligned with the
 * other two interfaces.
 */
package eu.mirivo.verification.core.network.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.verification.core.network.request.VerificationGetFlowDetailsRequest
import eu.mirivo.verification.core.network.request.VerificationReportSdkEventRequest
import eu.mirivo.verification.core.network.request.VerificationSubmitDataRequest
import eu.mirivo.verification.core.network.request.VerificationTriggerFlowRequest
import eu.mirivo.verification.core.network.response.SubmitDataResponseWrapper
import eu.mirivo.verification.core.network.response.VerificationGetFlowDetailsResponseWrapper
import eu.mirivo.verification.core.network.response.VerificationReportSdkEventResponseWrapper
import eu.mirivo.verification.core.network.response.VerificationTriggerFlowResponseWrapper
import eu.mirivo.verification.core.network.response.VerificationUploadFileResponseWrapper
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The service of the driver, eater and courier apps: each response carries its body in data.
 */
@BoltApiService(name = "verification")
interface VerificationWrappedApi {

    /**
     * Reads the flow details inside VerificationGetFlowDetailsResponseWrapper, so data has to be
     * unwrapped before the details can be mapped.
     */
    @POST("flow/getDetails")
    fun getFlowDetails(@Body request: VerificationGetFlowDetailsRequest): Single<VerificationGetFlowDetailsResponseWrapper>

    /**
     * Wrapped counterpart of VerificationDefaultApi's trigger call, on the same path.
     */
    @POST("flow/trigger")
    fun triggerFlow(@Body request: VerificationTriggerFlowRequest): Single<VerificationTriggerFlowResponseWrapper>

    /**
     * Retrofit leaves a nullable Part out of the form when it is null. The response is the wrapped
     * flow details, not a separate upload type.
     */
    @Multipart
    @POST("flowRun/uploadFile")
    suspend fun uploadFile(
        @Part stepId: MultipartBody.Part,
        @Part flowRunUuid: MultipartBody.Part,
        @Part fileConfig: MultipartBody.Part?,
        @Part file: MultipartBody.Part,
        @Part appStoreVerificationResult: MultipartBody.Part?,
    ): VerificationGetFlowDetailsResponseWrapper

    /**
     * Posts a photo with a mandatory photoConfig Part. No response body is read, so completing
     * without an exception means success.
     */
    @Multipart
    @POST("flowRun/uploadPhoto")
    suspend fun uploadPhoto(
        @Part stepId: MultipartBody.Part,
        @Part flowRunUuid: MultipartBody.Part,
        @Part photoConfig: MultipartBody.Part,
        @Part image: MultipartBody.Part,
        @Part appStoreVerificationResult: MultipartBody.Part?,
    )

    /**
     * The answer is read as SubmitDataResponseWrapper instead of the bare SubmitDataResponse.
     */
    @POST("flowRun/submitData")
    fun submitUserData(@Body request: VerificationSubmitDataRequest): Single<SubmitDataResponseWrapper>

    /**
     * As a suspend call, an HTTP or network failure is thrown in the caller's coroutine. A success
     * yields the wrapped report response.
     */
    @POST("flowRun/reportSdkEvent")
    suspend fun reportSdkEvent(@Body request: VerificationReportSdkEventRequest): VerificationReportSdkEventResponseWrapper

    /**
     * The path comes from the step's button action, relative to the service or a full URL.
     */
    @POST
    fun sendPostRequest(@Url path: String, @Body params: Map<String, String>): Single<VerificationUploadFileResponseWrapper>
}
