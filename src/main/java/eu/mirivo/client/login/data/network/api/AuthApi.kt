/*
 * Declares the Retrofit endpoints for signup, profile completion, external provider login and
 * verification, binding and unbinding, and sign-out. Every call is a suspend function that returns
 * the parsed body or throws on failure. bind, unbind and logout return no body, so their success
 * is only the absence of an exception.
 */
package eu.mirivo.client.login.data.network.api

import eu.mirivo.client.login.data.network.model.CompleteProfileRequest
import eu.mirivo.client.login.data.network.model.CompleteProfileResponse
import eu.mirivo.client.login.data.network.model.ExternalLoginOrRegisterRequest
import eu.mirivo.client.login.data.network.model.ExternalLoginResponse
import eu.mirivo.client.login.data.network.model.ExternalProviderBindRequest
import eu.mirivo.client.login.data.network.model.ExternalProviderUnbindRequest
import eu.mirivo.client.login.data.network.model.LoginExternalRequest
import eu.mirivo.client.login.data.network.model.SignupRequest
import eu.mirivo.client.login.data.network.model.SignupResponse
import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@BoltApiService(name = "profile")
interface AuthApi {

    @POST("registration/signup/v2")
    suspend fun signupRegistration(
        @Body request: SignupRequest,
    ): SignupResponse

    @Retryable
    @POST("registration/complete")
    suspend fun completeProfile(
        @Body request: CompleteProfileRequest,
    ): CompleteProfileResponse

    @POST("externalProvider/bind")
    suspend fun bindExternalProvider(@Body request: ExternalProviderBindRequest)

    @POST("externalProvider/unbind")
    suspend fun unbindExternalProvider(@Body request: ExternalProviderUnbindRequest)

    /**
     * loginExternal and verifyExternal take the same request type and return the same response
     * type, differing only in the endpoint path.
     */
    @POST("externalProvider/login/v2")
    suspend fun loginExternal(@Body request: LoginExternalRequest): ExternalLoginResponse

    @POST("externalProvider/login/mfa")
    suspend fun verifyExternal(@Body request: LoginExternalRequest): ExternalLoginResponse

    /**
     * Returns CompleteProfileResponse, the same type that completeProfile returns.
     */
    @POST("externalProvider/loginOrRegister")
    suspend fun externalLoginOrRegister(@Body request: ExternalLoginOrRegisterRequest): CompleteProfileResponse

    /**
     * Sends phone_uuid as a form-encoded field rather than as a JSON body, and adds
     * incrementalBackoff to its retry annotation.
     */
    @Retryable(incrementalBackoff = true)
    @FormUrlEncoded
    @POST("auth/signout")
    suspend fun logout(@Field("phone_uuid") phoneUuid: String?)
}
