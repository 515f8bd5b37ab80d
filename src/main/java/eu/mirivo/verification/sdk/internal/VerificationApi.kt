/*
 * Declares the Retrofit endpoints of the verification flow; each returns an RxJava Single, so the
 * HTTP call runs when the Single is subscribed and its response or failure reaches the subscriber.
 */
package eu.mirivo.verification.sdk.internal

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

@ApiService(name = "verification")
internal interface VerificationApi {

    /**
     * Every endpoint here except postToUrl sends this fixed header.
     */
    @Headers("Location: Required")
    @POST("flow/trigger")
    fun triggerFlow(@Body request: TriggerFlowRequest): Single<TriggerFlowResponse>

    @Headers("Location: Required")
    @POST("flow/getDetails")
    fun getFlowDetails(@Body request: VerificationGetFlowDetailsRequest): Single<FlowDetailsResponse>

    @Headers("Location: Required")
    @POST("flowRun/submitData")
    fun submitData(@Body request: VerificationSubmitDataRequest): Single<SubmitDataResponse>

    @Headers("Location: Required")
    @POST("flowRun/reportSdkEvent")
    fun reportSdkEvent(@Body request: ReportSdkEventRequest): Single<Any>

    @POST
    fun postToUrl(@Url path: String, @Body params: Map<String, String>): Single<UploadResponse>

    /**
     * Sends three multipart parts; callers build each MultipartBody.Part, including its form name,
     * themselves.
     */
    @Multipart
    @Headers("Location: Required")
    @POST("flowRun/uploadFile")
    fun uploadFile(
        @Part stepId: MultipartBody.Part,
        @Part flowRunUuid: MultipartBody.Part,
        @Part image: MultipartBody.Part
    ): Single<UploadResponse>
}
