/*
 * Declares the suspend calls that act on one order, from creation through cancellation and price
 * confirmation to finishing. Create and cancel reuse request and response models from the
 * scheduled rides module, while the other calls use ride-hailing models. Several lookups post the
 * same OrderHandleRequest and differ only in path and response type. Calls with no return type
 * yield Unit, so a failed request shows up only as a thrown exception.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.AddCancellationReasonRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideResponse
import eu.mirivo.ridehailing.core.data.network.model.ConfirmFinishedRideRequest
import eu.mirivo.ridehailing.core.data.network.model.ConfirmFinishedRideResponse
import eu.mirivo.ridehailing.core.data.network.model.FinishedRideResponse
import eu.mirivo.ridehailing.core.data.network.model.RatingAutoSubmissionRequest
import eu.mirivo.ridehailing.core.data.network.model.TourRequest
import eu.mirivo.ridehailing.core.data.network.model.TourResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ActiveOrderCommsRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ActiveOrderCommsResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ConfirmPriceRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.FailedOrderSummaryResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderHandleRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ShareLiveLocationToDriverRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Clients for **rides/order** backend endpoints
 */
@BoltApiService("rides/order")
interface OrderApiV2 {

    /**
     * Sends the cancellation reason in its own request model, separately from cancel, and returns
     * no body.
     */
    @POST("addCancellationReason")
    suspend fun addCancellationReason(@Body request: AddCancellationReasonRequest)

    @POST("cancel")
    suspend fun cancel(@Body request: CancelRideRequest): CancelRideResponse

    @POST("confirmFinished")
    suspend fun confirmFinished(@Body request: ConfirmFinishedRideRequest): ConfirmFinishedRideResponse

    @POST("confirmPrice")
    suspend fun confirmPrice(@Body request: ConfirmPriceRequest)

    /**
     * The request and response types come from the scheduled rides module, which also supplies the
     * cancellation models.
     */
    @POST("create")
    suspend fun create(@Body request: CreateRideRequest): CreateRideResponse

    /**
     * getActive, getFailed and getSummary all post the same OrderHandleRequest. The path alone
     * decides whether the active order, the failed order summary or the finished ride summary
     * comes back.
     */
    @POST("getActive")
    suspend fun getActive(@Body handle: OrderHandleRequest): OrderResponse

    @POST("getFailed")
    suspend fun getFailed(@Body request: OrderHandleRequest): FailedOrderSummaryResponse

    /**
     * Unlike the handle lookups, comms takes its own ActiveOrderCommsRequest.
     */
    @POST("comms")
    suspend fun getComms(@Body request: ActiveOrderCommsRequest): ActiveOrderCommsResponse

    @POST("getSummary")
    suspend fun getSummary(@Body handle: OrderHandleRequest): FinishedRideResponse

    @POST("getTourInformation")
    suspend fun getTourInformation(@Body request: TourRequest): TourResponse

    @POST("shareLocationWithDriver")
    suspend fun shareLocationWithDriver(@Body request: ShareLiveLocationToDriverRequest)

    @POST("submitPendingFinishedRideConfirmation")
    suspend fun submitPendingFinishedRideConfirmation(@Body request: RatingAutoSubmissionRequest)
}
