/*
 * Declares the rides service calls that act on an order and on the rider profile: pickup changes,
 * tips, failed challenge and preauthorisation retries, new driver search, UI control state and
 * ordering for someone else. Every call is a suspend function except saveUserDetails, which
 * returns an RxJava Single and so sends nothing until it is subscribed. Calls without a return
 * type yield Unit, so a failure shows only as a thrown exception.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.network.retry.Retryable
import eu.mirivo.ridehailing.core.data.network.model.ChangePickupRequest
import eu.mirivo.ridehailing.core.data.network.model.SetTipsFinishOrderResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ActiveOrderTipsResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ChangeRouteResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.CompleteFailedChallengeNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.CompleteFailedChallengeRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.FindNewDriverRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderTipsRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.RetryPreAuthorisationNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.RetryPreAuthorisationRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.SetUiControlStateRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.UpdateOrderForSomeoneElseInfoRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ValidateOrderForSomeoneElseInfoRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ValidateOrderForSomeoneElseInfoResponse
import eu.mirivo.ridehailing.core.data.network.model.idvalidation.SaveUserDetailsRequest
import eu.mirivo.ridehailing.core.data.network.model.idvalidation.SaveUserDetailsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("rides")
interface RideUserApi {

    /**
     * Returns ChangeRouteResponse, the same response type as OrderApi.changeRoute.
     */
    @POST("order/changePickup")
    suspend fun changePickup(
        @Body request: ChangePickupRequest
    ): ChangeRouteResponse

    /**
     * Only this call and retryPreAuthorisation carry Retryable, both with incrementalBackoff set
     * to true.
     */
    @POST("order/completeFailedChallenge")
    @Retryable(incrementalBackoff = true)
    suspend fun completeFailedChallenge(
        @Body request: CompleteFailedChallengeRequest
    ): CompleteFailedChallengeNetworkModel

    @POST("order/retryPreauthorisation")
    @Retryable(incrementalBackoff = true)
    suspend fun retryPreAuthorisation(
        @Body request: RetryPreAuthorisationRequest
    ): RetryPreAuthorisationNetworkModel

    /**
     * setActiveOrderTips and setFinishRideTips share OrderTipsRequest. The path decides between
     * tips during the order and tips on finish, and each call returns its own response type.
     */
    @POST("order/setTips")
    suspend fun setActiveOrderTips(
        @Body request: OrderTipsRequest
    ): ActiveOrderTipsResponse

    @POST("order/setTipsOnFinish")
    suspend fun setFinishRideTips(
        @Body request: OrderTipsRequest
    ): SetTipsFinishOrderResponse

    @POST("order/setUiControlState")
    suspend fun setUiControlState(@Body request: SetUiControlStateRequest)

    /**
     * startFindNewDriver and stopFindNewDriver post the same FindNewDriverRequest and return
     * nothing, so the path alone tells the server whether to start or stop.
     */
    @POST("order/startFindNewDriver")
    suspend fun startFindNewDriver(@Body request: FindNewDriverRequest)

    @POST("order/stopFindNewDriver")
    suspend fun stopFindNewDriver(@Body request: FindNewDriverRequest)

    @POST("order/updateOrderForSomeoneElseInfo")
    suspend fun updateOrderForSomeoneElseInfo(@Body request: UpdateOrderForSomeoneElseInfoRequest)

    /**
     * validateOrderForSomeoneElseInfo returns a response while updateOrderForSomeoneElseInfo
     * returns none, and their request models differ.
     */
    @POST("order/validateOrderForSomeoneElseInfo")
    suspend fun validateOrderForSomeoneElseInfo(
        @Body request: ValidateOrderForSomeoneElseInfoRequest
    ): ValidateOrderForSomeoneElseInfoResponse

    /**
     * This call sits under the profile path rather than order and is the only one here that
     * returns a Single.
     */
    @POST("profile/saveDetails")
    fun saveUserDetails(@Body request: SaveUserDetailsRequest): Single<SaveUserDetailsResponse>

}
