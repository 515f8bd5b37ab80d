/*
 * Declares one bodiless suspend POST on the profile service that records the price bidding
 * onboarding modal as shown.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import retrofit2.http.POST

@BoltApiService("profile")
interface PriceBiddingOnboardingApi {
    @POST("priceBidding/setModalShown")
    suspend fun setPriceBiddingOnboardingModalShown()
}
