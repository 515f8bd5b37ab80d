/*
 * Declares one Retrofit call on the rides service that saves the user's consent with a bodiless
 * POST and returns a Completable.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import io.reactivex.Completable
import retrofit2.http.POST

@BoltApiService("rides")
interface ConsentApi {

    @POST("profile/saveConsent")
    fun submitUserConsent(): Completable
}
