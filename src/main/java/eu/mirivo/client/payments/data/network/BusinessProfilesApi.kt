/*
 * Declares Retrofit calls for billing and work profiles, returning RxJava types that do nothing
 * until subscribed. The form-encoded calls send ids as form fields, while the two work-profile
 * updates serialize a request object as the body. The three v2 work-profile calls all return a
 * shared WorkProfileUpdateResponse.
 */
package eu.mirivo.client.payments.data.network

import eu.mirivo.client.payments.data.network.model.request.UpdateBusinessProfileRequest
import eu.mirivo.client.payments.data.network.model.request.UpdateWorkProfileEmailRequest
import eu.mirivo.client.payments.data.network.model.response.GetBillingProfileTemplatesResponse
import eu.mirivo.client.payments.data.network.model.response.WorkProfileUpdateResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * API for business profiles
 */
interface BusinessProfilesApi {
    /**
     * SERVICE_NAME is a compile-time constant, so it can be read without an instance of the
     * interface.
     */
    companion object {
        const val SERVICE_NAME = "user-billing-profile"
    }

    @GET("getBillingProfileTemplates")
    fun getBillingProfilesTemplates(): Single<GetBillingProfileTemplatesResponse>

    /**
     * @param profileId the profile ID to set as active
     */
    @POST("setActiveBillingProfile")
    @FormUrlEncoded
    fun setActiveBillingProfile(@Field("id") profileId: Long?): Completable

    /**
     * @param profileId the profile ID to delete
     */
    @POST("deleteBillingProfile")
    @FormUrlEncoded
    fun deleteBillingProfile(@Field("id") profileId: Long?): Completable


    /**
     * As in the two calls above, Retrofit leaves a null profileId out of the form, so the request
     * goes out without work_profile_id.
     */
    @FormUrlEncoded
    @POST("v2/deleteWorkProfile")
    fun deleteWorkProfile(
        @Field("work_profile_id") profileId: Long?
    ): Single<WorkProfileUpdateResponse>

    @POST("v2/updateWorkProfileCompanyDetails")
    fun updateWorkProfileDetails(
        @Body
        params: UpdateBusinessProfileRequest
    ): Single<WorkProfileUpdateResponse>

    @POST("v2/updateWorkProfileEmail")
    fun updateWorkProfileEmail(
        @Body
        params: UpdateWorkProfileEmailRequest
    ): Single<WorkProfileUpdateResponse>
}
