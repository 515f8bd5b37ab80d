/*
 * Holds the rider's active order in memory and sends the order's network requests, such as create,
 * cancel, change route or pickup, confirm finish, tips and pre-authorisation. Polling results
 * enter through updateActiveOrderInfo, which merges them with the held order under a read-write
 * lock before publishing to orderFlow, so collectors see one consistent order at a time. Writes go
 * through updateOrder, updateOrderState, onOrderCancelled and cleanImmediately, which all take the
 * write lock, while plain reads take the read lock. Pre-authorisation and payment challenge data
 * live in separate flows that are cleared when the order moves past the challenge phase, is
 * cancelled or the repository is cleaned. Most requests need a current order handle and throw
 * ActiveOrderNotFoundException when none is held.
 */
package eu.mirivo.ridehailing.core.data.repo

import com.google.gson.JsonElement
import ee.peldevel.client.core.data.network.mappers.order.ChangeRouteResponseMapper
import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.core.domain.mapper.PreAuthModelMapper
import eu.mirivo.client.core.domain.model.PreAuthModel
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getPlaceId
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.scheduledrides.core.data.network.mapper.CancelRideErrorMapper
import eu.mirivo.client.scheduledrides.core.data.network.model.CreateRideResponse
import eu.mirivo.client.scheduledrides.core.data.network.model.PickupStopNetworkModel
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.AddCancellationReasonRequest
import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.CancelRideRequest
import eu.mirivo.client.scheduledrides.core.domain.model.CancelRideReason
import eu.mirivo.client.tools.exception.DiagnosisException
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.data.api.OrderApiV2
import eu.mirivo.ridehailing.core.data.api.RideUserApi
import eu.mirivo.ridehailing.core.data.delegate.CreateOrderDelegate
import eu.mirivo.ridehailing.core.data.network.OrderApiProvider
import eu.mirivo.ridehailing.core.data.network.error.ChangeRouteConflictException
import eu.mirivo.ridehailing.core.data.network.mapper.CancelRideResponseMapper
import eu.mirivo.ridehailing.core.data.network.mapper.ChangeRouteMapper
import eu.mirivo.ridehailing.core.data.network.mapper.ConfirmFinishedRideMapper
import eu.mirivo.ridehailing.core.data.network.mapper.DestinationMapper
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.CompleteFailedChallengeModelMapper
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.FailedOrderMapper
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.PaymentChallengeResultMapper
import eu.mirivo.ridehailing.core.data.network.model.ChangePickupRequest
import eu.mirivo.ridehailing.core.data.network.model.ChangeRouteRequest
import eu.mirivo.ridehailing.core.data.network.model.ConfirmFinishedRideRequest
import eu.mirivo.ridehailing.core.data.network.model.FeedbackRequest
import eu.mirivo.ridehailing.core.data.network.model.RatingAutoSubmissionRequest
import eu.mirivo.ridehailing.core.data.network.model.TipRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ActiveOrderTipsResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.CompleteFailedChallengeRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ConfirmPriceRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.FindNewDriverRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderHandleRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderTipsRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.PollingResponse
import eu.mirivo.ridehailing.core.data.network.model.activeorder.RetryPreAuthorisationNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.RetryPreAuthorisationRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.SetUiControlStateRequest
import eu.mirivo.ridehailing.core.data.network.model.activeorder.ShareLiveLocationToDriverRequest
import eu.mirivo.ridehailing.core.domain.interactor.preorder.SetPreOrderTourIdUseCase
import eu.mirivo.ridehailing.core.domain.model.CancelRideEntity
import eu.mirivo.ridehailing.core.domain.model.ConfirmFinishedRideEntity
import eu.mirivo.ridehailing.core.domain.model.CreateOrderArgs
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.Order
import eu.mirivo.ridehailing.core.domain.model.OrderError
import eu.mirivo.ridehailing.core.domain.model.OrderState
import eu.mirivo.ridehailing.core.domain.model.SelectedTipEntity
import eu.mirivo.ridehailing.core.domain.model.order.ChangePaymentMethodState
import eu.mirivo.ridehailing.core.domain.model.order.CompleteFailedChallengeModel
import eu.mirivo.ridehailing.core.domain.model.order.FailedOrderSummary
import eu.mirivo.ridehailing.core.domain.model.order.PaymentChallengeResult
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderConfig
import eu.mirivo.ridehailing.core.exception.ActiveOrderNotFoundException
import eu.mirivo.ridehailing.core.exception.TipsException
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Extends LogoutCleanable so that clean resets all in-memory order, modal, banner and payment
 * challenge state when the user logs out.
 */
@Suppress("LargeClass")
class OrderRepository @Inject constructor(
    private val orderApiProvider: OrderApiProvider,
    private val createOrderDelegate: CreateOrderDelegate,
    private val cancelRideErrorMapper: CancelRideErrorMapper,
    private val cancelRideResponseMapper: CancelRideResponseMapper,
    private val confirmFinishedRideMapper: ConfirmFinishedRideMapper,
    private val failedOrderMapper: FailedOrderMapper,
    private val destinationMapper: DestinationMapper,
    private val changeRouteMapper: ChangeRouteMapper,
    private val preAuthModelMapper: PreAuthModelMapper,
    internal val changeRouteResponseMapper: ChangeRouteResponseMapper,
    private val paymentChallengeResultMapper: PaymentChallengeResultMapper,
    private val completeFailedChallengeModelMapper: CompleteFailedChallengeModelMapper,
    private val orderForSomeoneElseRepository: OrderForSomeoneElseRepository,
    private val setPreOrderTourIdUseCase: SetPreOrderTourIdUseCase,
    boltApiCreator: BoltApiCreator,
) : LogoutCleanable() {

    private companion object {
        @Deprecated("Do not use")
        const val MIN_RATING = 0L

        @Deprecated("Do not use")
        const val MAX_RATING = 5L
    }

    /**
     * Both APIs are built lazily from boltApiCreator on first use, so constructing the repository
     * makes no API objects.
     */
    private val rideUserApi: RideUserApi by lazy { boltApiCreator.createApiForService(RideUserApi::class.java) }
    private val orderApiV2: OrderApiV2 by lazy { boltApiCreator.createApiForService(OrderApiV2::class.java) }

    /**
     * Emits a bare signal to collectors of forcedActiveOrderPollsFlow; forceActiveOrderPoll uses
     * it to ask for an immediate poll, for example after a pickup change succeeds.
     */
    private val forceActiveOrderUpdateFlow = PublishFlow<Unit>()
    /**
     * Starts false and is only ever set to true by onInitialFetchCompleted; cleanImmediately does
     * not reset it, so awaitInitialOrderFetch returns at once after the first fetch for the
     * lifetime of this instance.
     */
    private val initialOrderInfoFetchedFlow = MutableStateFlow(false)
    private val orderFlow = MutableStateFlow<Order?>(null)
    /**
     * Guards every read and write of orderFlow so that read-modify-write sequences such as
     * updateOrder cannot interleave; the lock is reentrant, so the nested write and read calls
     * inside these sequences do not deadlock.
     */
    private val orderLock = ReentrantReadWriteLock()
    private val isShowingOrderModal = MutableStateFlow(false)
    /**
     * Holds identifiers of banners the user dismissed; setOrderBannerAsDismissed adds to it and
     * cleanImmediately replaces it with an empty set.
     */
    private val dismissedOrderBanners = BehaviorFlow<MutableSet<String>>(mutableSetOf())
    private val paymentChallengeResult = BehaviorFlow<PaymentChallengeResult?>(null)
    private val preAuthModel = BehaviorFlow<PreAuthModel?>(null)

    override val tag = "OrderRepository"
    private val logger: Logger = Loggers.RideHailing.orderRepository

    suspend fun setLiveLocationEnabled(enabled: Boolean, orderHandle: OrderHandle): Unit = orderApiV2.shareLocationWithDriver(
        ShareLiveLocationToDriverRequest(enabled = enabled, orderHandle = orderHandle)
    )

    /**
     * Suspends until the first value of true arrives, i.e. until onInitialFetchCompleted has been
     * called at least once.
     */
    suspend fun awaitInitialOrderFetch() {
        initialOrderInfoFetchedFlow
            .first { it }
    }

    fun getOrder(): Optional<Order> = Optional.fromNullable(getOrderInternal())

    /**
     * Skips null values, so collectors see nothing while no order is held and after
     * cleanImmediately; use orderOrNullFlow to observe the absence of an order.
     */
    fun orderFlow(): Flow<Order> = orderFlow.filterNotNull()

    fun orderOrNullFlow(): Flow<Order?> = orderFlow

    /**
     * Entry point for polling results: the given order is merged with the held one by
     * updateOrderInternal, which may keep a client-side final state, so the stored order can
     * differ from info.
     */
    fun updateActiveOrderInfo(info: Order?) {
        logOrderUpdate(info)
        updateOrderInternal(info)
    }

    fun onInitialFetchCompleted() {
        initialOrderInfoFetchedFlow.update { true }
    }

    fun forcedActiveOrderPollsFlow(): Flow<Unit> = forceActiveOrderUpdateFlow

    fun forceActiveOrderPoll() {
        forceActiveOrderUpdateFlow.publish(Unit)
    }

    /**
     * Applies action to the held order under the write lock and stores the result through the same
     * merge path as polling. When no order is held, action is not called and an error is logged
     * only if logEmptyOrder is true.
     */
    fun updateOrder(logEmptyOrder: Boolean = false, action: (Order) -> Order) {
        orderLock.write {
            val oldOrderInfo = getOrder().orNull()
            if (oldOrderInfo != null) {
                logger.i("Update order, version: ${oldOrderInfo.version}")
                // Runs inside the write lock, and updateActiveOrderInfo takes the same write lock
                // again; reentrancy lets this nest without blocking.
                updateActiveOrderInfo(action(oldOrderInfo))
            } else if (logEmptyOrder) {
                logger.e(DiagnosisException("Order is null while trying to update"))
            }
        }
    }

    /**
     * Same pattern as updateOrder but replaces only the state; with no order held the call does
     * nothing and logs the requested state only when logEmptyOrder is true.
     */
    fun updateOrderState(orderState: OrderState, logEmptyOrder: Boolean = false) {
        orderLock.write {
            val oldOrderInfo = getOrder().orNull()
            if (oldOrderInfo != null) {
                updateActiveOrderInfo(oldOrderInfo.copy(state = orderState))
            } else if (logEmptyOrder) {
                logger.e(DiagnosisException("Order is null while trying to change state") {
                    it["orderState"] = orderState.toString()
                })
            }
        }
    }

    /**
     * The steps run in order: finish a leftover Finished order, point the order API at
     * args.serverUrl, create through the delegate, then record modal and pre-authorisation data
     * from the response. A failure in the first step throws and no order is created.
     */
    suspend fun createOrder(args: CreateOrderArgs): CreateRideResponse {
        ensureOrderFinishedProperly()
        updateCompanyApi(args.serverUrl)

        return createOrderDelegate.createOrder(args).also { response ->
            onOrderCreated(response)
        }
    }

    /**
     * Runs poll through the API selected by orderApiProvider, which follows the server URL set by
     * the last createOrder.
     */
    suspend fun requestPolling(): PollingResponse = orderApiProvider.withOrderApiSuspending { orderApi ->
        orderApi.poll()
    }

    override suspend fun clean() {
        cleanImmediately()
    }

    /**
     * Resets order, modal flag, dismissed banners and payment challenge data in one write-locked
     * step, so no reader sees a partly cleared repository.
     */
    fun cleanImmediately() {
        orderLock.write {
            logger.i("order repo cleared")
            orderFlow.update { null }
            isShowingOrderModal.update { false }
            dismissedOrderBanners.publish(mutableSetOf())
            cleanPreAuthAndChallengeData()
        }
    }

    fun hideOrderModal() {
        isShowingOrderModal.update { false }
    }

    @Suppress("LongParameterList")
    suspend fun cancelRide(
        confirmationPayload: JsonElement?,
        cancellationReason: CancelRideReason?,
        comment: String?,
        orderHandle: OrderHandle,
    ): CancelRideEntity {
        // Captured before the request, while the held state still shows whether the driver is on
        // the way to the destination; the cancellation itself may change the state.
        val cancellationFee = getOrder().orNull()?.state is OrderState.DrivingToDestination
        // Also captured before the request, so the mapper receives the pickup, destinations and
        // rider details of the order as it was before cancelling.
        val preOrderConfig = getPreOrderConfig()
        val cancellationReasonDto =
            cancellationReason?.let { CancelRideRequest.Reason(cancellationReason.type, comment) }
        val cancelRideRequest = CancelRideRequest(orderHandle, confirmationPayload, cancellationReasonDto)

        return try {
            orderApiV2.cancel(cancelRideRequest).let { cancelRideResponse ->
                cancelRideResponseMapper.map(
                    from = cancelRideResponse,
                    drivingToDestination = cancellationFee,
                    previousOrderState = getOrderState(),
                    preOrderConfig = preOrderConfig,
                )
            }.also { cancelRideEntity ->
                onOrderCancelled(cancelRideEntity.state)
                // Runs after onOrderCancelled, which keeps tourId when copying the order, so the
                // tour id comes from the order that was just cancelled, or null if none is held.
                setPreOrderTourIdUseCase.execute(SetPreOrderTourIdUseCase.Args((getOrder().orNull()?.tourId)))
            }
        } catch (timeoutException: TimeoutCancellationException) {
            // Timeouts are caught before the general cancellation branch because
            // TimeoutCancellationException is itself a CancellationException; they are mapped into
            // a cancel error like any other failure.
            throw cancelRideErrorMapper.map(from = timeoutException, orderHandle = getOrderHandle())
        } catch (cancellationException: CancellationException) {
            // Other cancellations are rethrown unchanged so coroutine cancellation still
            // propagates instead of being turned into a cancel error.
            throw cancellationException
        } catch (exception: Exception) {
            throw cancelRideErrorMapper.map(from = exception, orderHandle = getOrderHandle())
        }
    }

    /**
     * Throws only when no order handle is held; request failures, timeouts included, are logged
     * and swallowed, and only non-timeout cancellation escapes.
     */
    @Throws(ActiveOrderNotFoundException::class)
    suspend fun retryPreAuthorisation(paymentId: String? = null) {
        val orderHandle = getOrderHandle() ?: throw createNoActiveOrderException()
        val result: Result<RetryPreAuthorisationNetworkModel> = try {
            Result.success(
                rideUserApi.retryPreAuthorisation(
                    request = RetryPreAuthorisationRequest(orderHandle, paymentId)
                )
            )
        } catch (timeoutException: TimeoutCancellationException) {
            Result.failure(timeoutException)
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Result.failure(exception)
        }
        // A successful response without a pre-authorisation model leaves the current preAuthModel
        // unchanged.
        result.onSuccess { response ->
            response.preAuthNetworkModel?.let {
                logger.i("Received pre-authorisation model: $it")
                preAuthModel.publish(
                    preAuthModelMapper.map(it)
                )
            }
        }.onFailure { exception ->
            logger.e(DiagnosisException("Retry pre-authorisation failed", cause = exception))
        }
    }

    /**
     * Sends the stored paymentChallengeResult, which may be null, for the held order and returns
     * the mapped server result; failures are logged and rethrown.
     */
    @Throws(ActiveOrderNotFoundException::class)
    suspend fun completeFailedChallenge(): CompleteFailedChallengeModel {
        val order = (getOrder().orNull() ?: throw createNoActiveOrderException())
        return try {
            val challengeResult = paymentChallengeResultMapper.map(paymentChallengeResult.value)
            rideUserApi.completeFailedChallenge(CompleteFailedChallengeRequest(order.orderHandle, challengeResult))
                .let { completeFailedChallengeModelMapper.map(it) }
        } catch (cancellationException: CancellationException) {
            // Timeouts are logged like ordinary failures, while every cancellation, timeout or
            // not, is rethrown.
            if (cancellationException is TimeoutCancellationException) {
                logger.e(DiagnosisException("Complete failed challenge request failed", cause = cancellationException))
            }
            throw cancellationException
        } catch (exception: Exception) {
            logger.e(DiagnosisException("Complete failed challenge request failed", cause = exception))
            throw exception
        }
    }

    /**
     * Requires a held order handle and throws ActiveOrderNotFoundException otherwise; request
     * errors propagate to the caller.
     */
    suspend fun addCancellationReasonV1(cancellationReason: CancelRideReason, comment: String?) {
        val orderHandle = getOrderHandle() ?: throw createNoActiveOrderException()
        val reason = AddCancellationReasonRequest.Reason(cancellationReason.type, comment)
        orderApiV2.addCancellationReason(AddCancellationReasonRequest(orderHandle, reason))
    }

    /**
     * The pre-order config comes from the held order, not from orderHandle, and is null when no
     * order is held.
     */
    suspend fun getFailedOrder(orderHandle: OrderHandle, state: ChangePaymentMethodState?): FailedOrderSummary {
        val preOrderConfig = getPreOrderConfig()
        return orderApiV2
            .getFailed(OrderHandleRequest(orderHandle, state?.value))
            .let {
                failedOrderMapper.map(it, preOrderConfig)
            }
    }

    /**
     * The three price-change replies differ only in the decision string sent with the same
     * confirmation id.
     */
    suspend fun acceptPriceChange(confirmationId: String) = confirmPriceChange("confirmed", confirmationId)

    suspend fun rejectPriceChange(confirmationId: String) = confirmPriceChange("rejected", confirmationId)

    suspend fun waitWithSamePrice(confirmationId: String) = confirmPriceChange("wait", confirmationId)

    /**
     * Sends whatever handle is currently held, which is null when no order is held; no
     * ActiveOrderNotFoundException is thrown here.
     */
    private suspend fun confirmPriceChange(priceConfirmation: String, confirmationId: String) {
        orderApiV2.confirmPrice(ConfirmPriceRequest(priceConfirmation, confirmationId, getOrderHandle()))
    }

    /**
     * Throws ActiveOrderNotFoundException when no order handle is held; otherwise returns the
     * server's tips response as is.
     */
    @Throws(ActiveOrderNotFoundException::class)
    suspend fun setTips(id: String, amount: Double): ActiveOrderTipsResponse = getOrderHandle()?.let { orderHandle ->
        rideUserApi.setActiveOrderTips(
            request = OrderTipsRequest(orderHandle, tip = TipRequest(id = id, amount = amount))
        )
    } ?: throw createNoActiveOrderException()

    suspend fun confirmFinishedRide(
        rating: Int,
        feedbackRequest: List<FeedbackRequest>,
        comment: String?,
        selectedTipEntity: SelectedTipEntity?,
        orderHandle: OrderHandle?,
    ): ConfirmFinishedRideEntity = finishOrderInternalV2(
        rating = rating,
        feedbackRequest = feedbackRequest,
        comment = comment,
        selectedTipEntity = selectedTipEntity,
        orderHandle = orderHandle
    )

    /**
     * The defaults let ensureOrderFinishedProperly confirm a finished ride with rating 0, no
     * feedback, no comment and no tip.
     */
    private suspend fun finishOrderInternalV2(
        rating: Int = 0,
        feedbackRequest: List<FeedbackRequest> = emptyList(),
        comment: String? = null,
        selectedTipEntity: SelectedTipEntity? = null,
        orderHandle: OrderHandle? = null,
    ): ConfirmFinishedRideEntity {
        // An explicit handle wins over the held one; with neither, the call throws before any
        // request is made.
        val requestOrderHandle = orderHandle ?: getOrderHandle() ?: throw createNoActiveOrderException()
        val tips = selectedTipEntity?.let { TipRequest(it.id, it.amount) }
        return try {
            orderApiV2.confirmFinished(
                request = ConfirmFinishedRideRequest(
                    orderHandle = requestOrderHandle,
                    rating = rating,
                    ratingAdditions = feedbackRequest,
                    comment = comment,
                    tip = tips,
                )
            ).let { finishedRideResponse ->
                confirmFinishedRideMapper.map(finishedRideResponse)
            }
        } catch (exception: Exception) {
            // For example, a plain coroutine cancellation is rethrown as is, while a timeout falls
            // through to the tips check and is then rethrown unchanged.
            if (exception is CancellationException && exception !is TimeoutCancellationException) {
                // Rethrow cancellation exceptions (except timeout ones)
                throw exception
            } else {
                // Error code 20002 is reported as a tips error
                throw if (exception is TaxifyException && exception.response.responseCode == 20002) {
                    TipsException(message = exception.response.displayErrorMessage, cause = exception)
                } else {
                    exception
                }
            }
        }
    }

    /**
     * Only an order in the Finished state triggers the confirmation; any other or missing state
     * leaves the call a no-op.
     */
    private suspend fun ensureOrderFinishedProperly() {
        val orderState = getOrderInternal()?.state
        if (orderState == OrderState.Finished) {
            finishOrderInternalV2()
        }
    }

    fun getOrderState(): OrderState? {
        return getOrderInternal()?.state
    }

    private fun getOrderInternal(): Order? {
        return orderLock.read { orderFlow.value }
    }

    /**
     * Merges the incoming order with the held one, clears pre-authorisation data if the merged
     * order no longer needs it, then publishes, all under one write lock so the merge sees the
     * value it replaces.
     */
    private fun updateOrderInternal(activeOrder: Order?) {
        orderLock.write {
            getOrderInternal()
                .let { oldActiveOrder -> preserveClientOrderFieldsIfNeeded(oldActiveOrder, activeOrder) }
                .also { updatedOrder -> cleanPreAuthIfNeeded(updatedOrder) }
                .also { updatedOrder -> orderFlow.update { updatedOrder } }
        }
    }

    /**
     * Returns null when no order is held; rider name and phone are null when the
     * order-for-someone-else repository has no details for this handle.
     */
    private fun getPreOrderConfig(): PreOrderConfig? {
        val order = getOrderInternal() ?: return null

        val riderDetailsForOrderHandle = orderForSomeoneElseRepository.getRiderDetailsForOrderHandle(
            orderHandle = order.orderHandle
        )

        return PreOrderConfig(
            pickup = order.pickup,
            destinations = order.destinations,
            categoryId = order.searchCategoryId,
            riderName = riderDetailsForOrderHandle?.name,
            riderPhone = riderDetailsForOrderHandle?.phone
        )
    }

    /**
     * The order modal is shown only when the response carries an extended modal; a
     * pre-authorisation model in the response is mapped and published for observePreAuthModel
     * collectors.
     */
    private fun onOrderCreated(response: CreateRideResponse) {
        logger.i("order created $response")
        isShowingOrderModal.update { response.extendedModal != null }

        response.preAuthNetworkModel?.let {
            logger.i("Received pre-authorisation model: $it")
            preAuthModel.publish(
                preAuthModelMapper.map(it)
            )
        }
    }

    /**
     * A null state does nothing at all; with no held order the flow is left as is, but
     * pre-authorisation and challenge data are still cleared.
     */
    private fun onOrderCancelled(state: OrderState?) {
        state?.let {
            orderLock.write {
                val oldActiveOrder = getOrder().orNull()
                val updatedActiveOrder = oldActiveOrder?.copy(state = state)
                logger.i("order cancelled, updating order: $updatedActiveOrder")
                // Writes orderFlow directly, so the merge in updateOrderInternal and
                // cleanPreAuthIfNeeded are not applied to this update.
                updatedActiveOrder?.let { updated -> orderFlow.update { updated } }

                cleanPreAuthAndChallengeData()
            }
        }
    }

    /**
     * A different handle, or no held order, means the new order replaces the old one wholesale;
     * only updates for the same order go on to the final-state check.
     */
    private fun preserveClientOrderFieldsIfNeeded(oldOrder: Order?, newOrder: Order?): Order? {
        return if (oldOrder?.orderHandle != newOrder?.orderHandle ||
            oldOrder?.state == null
        ) {
            newOrder
        } else preserveClientFinalState(oldOrder, newOrder)
    }

    /**
     * Keeps a state that only the client knows is final. Example: the held order for handle H is
     * Cancelled with ClientCanceled, and a poll for H still reports DrivingToDestination; the
     * stored order takes the polled fields but keeps the Cancelled state. A null newOrder stays
     * null.
     */
    private fun preserveClientFinalState(oldOrder: Order, newOrder: Order?): Order? {
        val isClientFinalState = isCancelled(oldOrder.state) ||
            oldOrder.state == OrderState.Completed
        return if (isClientFinalState) {
            newOrder?.copy(state = oldOrder.state)
        } else {
            newOrder
        }
    }

    /**
     * Only a cancellation whose error is ClientCanceled counts; other cancellations let the polled
     * state through.
     */
    private fun isCancelled(state: OrderState) =
        state is OrderState.Cancelled && state.error is OrderError.ClientCanceled

    private fun updateCompanyApi(serverUrl: String) {
        orderApiProvider.setServerUrl(serverUrl)
    }

    private fun createNoActiveOrderException(): ActiveOrderNotFoundException {
        return ActiveOrderNotFoundException()
    }

    /**
     * Reads the flow value directly without taking orderLock.
     */
    private fun getOrderHandle(): OrderHandle? {
        return orderFlow.value?.orderHandle
    }

    private fun logOrderUpdate(orderOptional: Order?) {
        logger.i("order updated from polling $orderOptional")
    }

    /**
     * Does nothing when no order is held or its state is not active. Visited stops are dropped
     * before mapping, so only remaining destinations are sent, and the server's response replaces
     * the held order through the usual merge.
     */
    suspend fun changeRoute(destinations: Destinations, confirmationInfo: JsonElement?, destinationsHash: String) {
        val order = getOrderInternal()
        if (order != null && order.state.isActive) {
            val orderHandle = order.orderHandle
            val dests = destinations.items.filterNot { it.isVisited }
                .map { destinationMapper.map(it) }

            val request = ChangeRouteRequest(orderHandle, confirmationInfo, destinationsHash, dests)

            orderApiProvider.withOrderApiSuspending { orderApi ->
                try {
                    val changeRouteResponse = orderApi.changeRoute(request)
                    updateActiveOrderInfo(changeRouteResponseMapper.map(changeRouteResponse, getOrderState()))
                } catch (exception: Exception) {
                    // Every failure goes through processChangeRouteException, which may also sync
                    // destinations into the held order before the mapped exception is thrown.
                    throw processChangeRouteException(exception)
                }
            }
        }
    }

    /**
     * Returns silently when no order is held or its state is not active; failures are logged and
     * not thrown, except non-timeout cancellation.
     */
    suspend fun changePickup(pickupStop: Destination) {
        (getOrderInternal() ?: return).let {
            if (it.state.isActive) {
                val request = ChangePickupRequest(
                    orderHandle = it.orderHandle,
                    pickupStop = PickupStopNetworkModel(
                        lat = pickupStop.lat,
                        lng = pickupStop.lng,
                        address = pickupStop.latLngModel.getAddress(),
                        placeId = pickupStop.latLngModel.getPlaceId()
                    )
                )
                val result: Result<Order?> = try {
                    rideUserApi.changePickup(request = request).let { changeRouteResponse ->
                        Result.success(changeRouteResponseMapper.map(changeRouteResponse, getOrderState()))
                    }
                } catch (timeoutException: TimeoutCancellationException) {
                    Result.failure(timeoutException)
                } catch (cancellationException: CancellationException) {
                    throw cancellationException
                } catch (exception: Exception) {
                    Result.failure(exception)
                }
                // The mapped order is not stored; a forced poll is requested instead so the
                // updated pickup arrives through the polling path.
                result.onSuccess {
                    forceActiveOrderPoll()
                }.onFailure { exception ->
                    logger.e(exception, "Failed to change pickup")
                }
            }
        }
    }

    /**
     * When the mapped exception is a route conflict, the destinations it carries are written into
     * the held order, so the UI shows the route the server holds; with no order held that update
     * is skipped.
     */
    internal fun processChangeRouteException(e: Throwable): Throwable {
        val exception = changeRouteMapper.map(e)
        if (exception is ChangeRouteConflictException) {
            updateOrder { order -> order.copy(destinations = Destinations.create(exception.destinations)) }
        }
        return exception
    }

    /**
     * Clears the pre-authorisation model once the order either no longer carries pre-authorisation
     * data while a model is still held, or reports that pre-authorisation Failed. A null order
     * leaves it untouched.
     */
    private fun cleanPreAuthIfNeeded(updatedOrder: Order?) {
        updatedOrder?.let {
            if (preAuthModel.value != null && it.paymentPreAuthorisation == null) {
                logger.i("Cleaning preAuth data since the order passed the payments challenge phase")
                preAuthModel.publish(null)
            } else if (it.paymentPreAuthorisation is Order.PaymentPreAuthorisation.Failed) {
                logger.i("Cleaning preAuth data since the order failed the payments challenge phase")
                preAuthModel.publish(null)
            }
        }
    }

    private fun cleanPreAuthAndChallengeData() {
        paymentChallengeResult.publish(null)
        preAuthModel.publish(null)
    }

    /**
     * Null values are skipped, so collectors only receive actual pre-authorisation models and see
     * nothing while it is cleared.
     */
    fun observePreAuthModel(): Flow<PreAuthModel> = preAuthModel.filterNotNull()

    fun setPaymentChallengeResult(challengeResult: PaymentChallengeResult) {
        paymentChallengeResult.publish(challengeResult)
    }

    fun observePaymentChallengeResult(): Flow<PaymentChallengeResult?> = paymentChallengeResult

    fun isShowingOrderModal(): Flow<Boolean> = isShowingOrderModal

    /**
     * Adds the identifier to the current set, or to a new one if the value is null, and publishes
     * the resulting set; adding an identifier twice leaves the set unchanged.
     */
    fun setOrderBannerAsDismissed(bannerIdentifier: String) {
        (dismissedOrderBanners.value ?: mutableSetOf())
            .apply { add(bannerIdentifier) }
            .also { updatedDismissedBanners ->
                dismissedOrderBanners.publish(updatedDismissedBanners)
            }
    }

    fun observeDismissedOrderBanners(): Flow<Set<String>> = dismissedOrderBanners

    /**
     * Sets the state of a UI control element for the current active order.
     *
     * @param uiElementType Identifier for the type of UI element
     * @param bannerType Specific type of banner or UI element being controlled
     * @param isDismissed Whether the element should be marked as dismissed (optional)
     * @param messageId Identifier for a specific message or content within the element (optional)
     * @param isShown Whether the element should be marked as shown (optional)
     *
     * @throws ActiveOrderNotFoundException when there is no active order
     */
    @Suppress("LongParameterList")
    @Throws(ActiveOrderNotFoundException::class)
    suspend fun setUiControlState(uiElementType: String, bannerType: String, isDismissed: Boolean?, messageId: String?, isShown: Boolean?) {
        // Fails before any request when no order handle is held.
        val orderHandle = getOrderHandle() ?: throw createNoActiveOrderException()
        val setUiControlStateRequest = SetUiControlStateRequest(orderHandle, uiElementType, bannerType, isDismissed, messageId, isShown)
        rideUserApi.setUiControlState(setUiControlStateRequest)
    }

    /**
     * Has no effect when no order is held, because updateOrder skips its action then.
     */
    fun changePaymentMethodState(state: ChangePaymentMethodState?) {
        updateOrder { order -> order.copy(changePaymentMethodState = state) }
    }

    /**
     * The local flag is set to true only after the server call succeeds; failures, timeouts
     * included, are returned as Result.failure and non-timeout cancellation is rethrown.
     */
    suspend fun startFindNewDriver(orderHandle: OrderHandle): Result<Unit> = try {
        rideUserApi.startFindNewDriver(FindNewDriverRequest(orderHandle))
        updateOrder { order -> order.copy(isBackgroundMatchingActive = true) }
        Result.success(Unit)
    } catch (timeoutException: TimeoutCancellationException) {
        Result.failure(timeoutException)
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    /**
     * Mirrors startFindNewDriver: the flag is cleared only after a successful stop request.
     */
    suspend fun stopFindNewDriver(orderHandle: OrderHandle): Result<Unit> = try {
        rideUserApi.stopFindNewDriver(FindNewDriverRequest(orderHandle))
        updateOrder { order -> order.copy(isBackgroundMatchingActive = false) }
        Result.success(Unit)
    } catch (timeoutException: TimeoutCancellationException) {
        Result.failure(timeoutException)
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (exception: Exception) {
        Result.failure(exception)
    }

    /**
     * Uses only the held order handle and throws ActiveOrderNotFoundException when none exists;
     * request errors propagate to the caller.
     */
    @Throws(ActiveOrderNotFoundException::class)
    suspend fun submitAutoRating(rating: Int, feedbackRequest: List<FeedbackRequest>, comment: String?) {
        val orderHandle = getOrderHandle() ?: throw createNoActiveOrderException()

        orderApiV2
            .submitPendingFinishedRideConfirmation(
                RatingAutoSubmissionRequest(
                    orderHandle = orderHandle,
                    rating = rating,
                    ratingAdditions = feedbackRequest,
                    comment = comment
                )
            )
    }
}
