/*
 * Places a ride order from the current pre-order state and returns what the caller needs about the
 * created ride. execute waits for a loaded pre-order transaction and checks that any required
 * expense note or code is present. It then builds the order arguments from that transaction, the
 * price model, the pickup location and the caller's Args. The order is sent either as a scheduled
 * ride or as a regular order with polling, and network failures are retried. On success the
 * pre-order state is cleared; a failure with response code 702 can trigger a remote log report.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.errors.UserRideExplanationRequiredException
import ee.peldevel.client.core.mapper.CreationRideInfoMapper
import ee.peldevel.client.core.mapper.error.CreateOrderErrorMapper
import ee.peldevel.client.core.providers.order.OrderPollingStateRepository
import ee.peldevel.client.core.report.SendLogsReportDelegate
import ee.peldevel.client.core.services.location.search.BoltGeocoder
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason
import ee.peldevel.client.core.utils.ExceptionUtils
import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.client.extensions.filterAbsent
import eu.mirivo.client.extensions.mapNotNull
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.copy
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.getFullAddress
import eu.mirivo.client.locationcore.util.hasAddress
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.rhpricebiddingcore.domain.model.util.InitialBid
import eu.mirivo.client.rx.asOptionalObservable
import eu.mirivo.client.scheduledrides.core.domain.model.CreationRideInfo
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.ridehailing.core.data.repo.OrderRepository
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.CreateScheduledRideUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObserveNonEmptyPickupUseCase
import eu.mirivo.ridehailing.core.domain.model.CreateOrderArgs
import eu.mirivo.ridehailing.core.domain.model.OrderExpenseReason
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import io.reactivex.Single
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

/**
 * The pre-order repository is read both as a stream, to get the transaction, and directly, for the
 * price model and preorder params, so both must describe the same pending order.
 */
class CreateOrderUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
    private val orderRepository: OrderRepository,
    private val createScheduledRideUseCase: CreateScheduledRideUseCase,
    private val observeNonEmptyPickupUseCase: ObserveNonEmptyPickupUseCase,
    private val geocoder: BoltGeocoder,
    private val createOrderErrorMapper: CreateOrderErrorMapper,
    private val orderPollingStateRepository: OrderPollingStateRepository,
    private val sendLogsReportDelegate: SendLogsReportDelegate,
    private val targetingManager: TargetingManager,
    private val creationRideInfoMapper: CreationRideInfoMapper,
) : SingleUseCaseWithArgs<CreateOrderUseCase.Args, CreationRideInfo> {

    private companion object {
        const val NO_ID = "no_id"
        const val TIMEOUT_SEC = 2L
        const val DEFAULT_RETRY_COUNT = 3
        const val LOGS_EXTRA_LABEL = "create_order_invalid_request"
    }

    /**
     * The two-second timeout sits before flatMap, so it only bounds the wait for a loaded, valid
     * transaction and not the network order request. An Error transaction or a missing explanation
     * fails the Single at once without sending anything.
     */
    override fun execute(args: Args): Single<CreationRideInfo> {
        return preOrderTransactionRepository.observe()
            .asOptionalObservable()
            .filterAbsent()
            .mapNotNull { checkTransaction(it) }
            .map { checkArgs(it, args) }
            .firstOrError()
            .timeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .flatMap { rxSingle { requestOrder(it, args) } }
            .doOnSuccess { clearPreOrderState() }
            .doOnError {
                // Log reports are sent only for this response code and only when the targeting
                // experiment enables them; the error itself still reaches the subscriber
                // unchanged.
                if (it is TaxifyException && it.response.responseCode == 702) {
                    val logsExperimentData = targetingManager.get(Experiment.TypedExperiment.AutoCollectingLogs)
                    if (logsExperimentData.createRideLogsEnabled) {
                        sendLogsReportDelegate.sendRemoteReport(logsExperimentData.authHeader, listOf(LOGS_EXTRA_LABEL))
                    }
                }
            }
    }

    /**
     * Any exception here, including the requireNotNull on the price lock hash, ends up as the
     * error of the rxSingle that wraps this call.
     */
    private suspend fun requestOrder(transaction: PreOrderTransaction.Loaded, args: Args): CreationRideInfo {
        val scheduledRide = transaction.scheduledRide
        val priceModel = preOrderTransactionRepository.priceModel
        val params = preOrderTransactionRepository.preorderParams
        // Suspends until a non-empty pickup is available and, if needed, until reverse geocoding
        // finishes.
        val pickupPlace = getPickupPlace()
        val expenseReason = args.expenseReason
        val originalOrderData = args.orderData
        // Fallback chain: the caller's OrderData id, then the transaction's selected category,
        // then NO_ID. For example, no OrderData and no selected category gives "no_id".
        val searchCategoryId = originalOrderData?.searchCategoryId ?: transaction.selectedCategory?.id ?: NO_ID
        val priceOptionId = transaction.selectedPriceOption?.optionId
        val driverId = args.driverId
        val priceLockHash = requireNotNull(priceModel?.priceLockHash)
        val priceValue = priceModel?.priceValue
        // Server URL and search token from OrderData take priority over the ones in the
        // transaction's ride options.
        val serverUrl = originalOrderData?.serverUrl ?: transaction.rideOptions.serverUrl
        val searchToken = originalOrderData?.searchToken ?: transaction.rideOptions.searchToken
        val pickupTime = scheduledRide.formattedPickupTime
        val dropoffTime = scheduledRide.formattedDropOffTime
        val challengeResult = args.challengeResult
        val disclaimerAccepted = args.isDisclaimerAccepted
        val initialBid = args.initialBid
        val tourId = params.tourId
        return CreateOrderArgs(
            pickupPlace,
            params,
            searchCategoryId,
            priceOptionId,
            expenseReason,
            driverId,
            priceLockHash,
            priceValue,
            serverUrl,
            searchToken,
            pickupTime,
            dropoffTime,
            challengeResult,
            disclaimerAccepted,
            initialBid,
            tourId,
        ).run {
            withContext(NonCancellable) {
                // Order creation runs to completion even if the Rx subscription is disposed.
                if (scheduledRide.isSuitableForScheduledOrder) {
                    createScheduledOrder(this@run)
                } else {
                    createOrderIgnoringDisposal(this@run)
                }
            }
        }
    }

    /**
     * Each attempt maps the scheduled-ride result with mapScheduledRide. The final failure is
     * passed through createOrderErrorMapper and thrown.
     */
    private suspend fun createScheduledOrder(orderArgs: CreateOrderArgs): CreationRideInfo {
        return retryNetworkException {
            createScheduledRideUseCase.execute(orderArgs).let(creationRideInfoMapper::mapScheduledRide)
        }.getOrElse {
            throw createOrderErrorMapper.map(it)
        }
    }

    /**
     * createOrder and startOrderPolling run inside the same retried block. Polling starts only
     * after the order call returns, and a failure in either step counts as one failed attempt, so
     * a retry calls createOrder again.
     */
    private suspend fun createOrderIgnoringDisposal(args: CreateOrderArgs): CreationRideInfo {
        return retryNetworkException {
            val order = orderRepository.createOrder(args)
            orderPollingStateRepository.startOrderPolling(args.serverUrl)
            return@retryNetworkException creationRideInfoMapper.mapRegularRide(order)
        }.getOrElse {
            throw createOrderErrorMapper.map(it)
        }
    }

    /**
     * Called only from doOnSuccess, so a failed order keeps the pre-order state for another
     * attempt.
     */
    private fun clearPreOrderState() {
        preOrderTransactionRepository.cleanImmediately()
    }

    // Reverse-geocodes the pickup when it has no address yet.
    private suspend fun getPickupPlace() = observeNonEmptyPickupUseCase.execute()
        .mapNotNull { it.takeIfNotEmpty() }
        .awaitFirst()
        .let { if (it.hasAddress()) it else it.applyGeocoder(it.latLngModel) }

    /**
     * Keeps the pickup's own coordinates and takes only the address and full address from the
     * geocoder's result. The interaction method and confirmation flag are copied from the
     * receiver.
     */
    private suspend fun ExistingPickupLocation.applyGeocoder(latLngModel: LatLngModel): ExistingPickupLocation {
        val result = geocoder.reverseGeocode(latLngModel.lat, latLngModel.lng, ReverseGeocodeReason.CreateOrder)

        return ExistingPickupLocation(
            latLngModel = latLngModel.copy(
                address = result.latLngModel.getAddress(),
                fullAddress = result.latLngModel.getFullAddress()
            ),
            interactionMethod = interactionMethod,
            isConfirmed = isConfirmed
        )
    }

    /**
     * Runs action until it succeeds, the failure is not network-related, or it has failed
     * DEFAULT_RETRY_COUNT + 1 times. Trace: after the fourth failure retryCounter becomes 4, which
     * is greater than 3, so the failure is returned. That allows four calls at most.
     */
    private suspend inline fun <T> retryNetworkException(action: () -> T): Result<T> {
        val initialDelayMillis = 0L
        var retryCounter = 0

        while (true) {
            val result: Result<T> = try {
                Result.success(action())
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            if (result.isSuccess) {
                return result
            }

            // The delay is computed from the counter before it is incremented, so the first wait
            // uses 2^0 times the initial delay.
            val exponentialDelay = (2.0.pow(retryCounter) * initialDelayMillis).toLong()
            retryCounter++

            val error = checkNotNull(result.exceptionOrNull()) { "Failure result, but no exception" }
            if (!ExceptionUtils.isNetworkRelatedException(error) || retryCounter > DEFAULT_RETRY_COUNT) {
                return result
            }
            delay(exponentialDelay)
        }
    }

    /**
     * A Loading transaction returns null, which mapNotNull drops so the stream keeps waiting. An
     * Error transaction throws its own exception, which ends execute's Single with it.
     */
    private fun checkTransaction(transaction: PreOrderTransaction) = when (transaction) {
        is PreOrderTransaction.Error -> throw transaction.exception
        is PreOrderTransaction.Loading -> null
        is PreOrderTransaction.Loaded -> transaction
    }

    /**
     * Throws when the selected payment method requires a user note or expense code and the Args
     * value is null or blank. For example, askUserNote true with userNote "  " throws.
     */
    private fun checkArgs(transaction: PreOrderTransaction.Loaded, args: Args): PreOrderTransaction.Loaded {
        if (needToAskForNote(transaction, args) || needToAskForExpenseCode(transaction, args)) {
            throw UserRideExplanationRequiredException("Explanation for ride required")
        }
        return transaction
    }

    private fun needToAskForExpenseCode(transaction: PreOrderTransaction, args: Args): Boolean {
        return transaction is PreOrderTransaction.Loaded &&
            isPaymentNeedToAskExpenseCode(transaction) &&
            args.expenseReason?.expenseCode.isNullOrBlank()
    }

    private fun needToAskForNote(transaction: PreOrderTransaction, args: Args): Boolean {
        return transaction is PreOrderTransaction.Loaded &&
            isPaymentNeedToAskUserNote(transaction) &&
            args.expenseReason?.userNote.isNullOrBlank()
    }

    /**
     * A missing payment information, billing profile or payment method counts as not requiring a
     * note.
     */
    private fun isPaymentNeedToAskUserNote(loaded: PreOrderTransaction.Loaded): Boolean = loaded.paymentInformation
        ?.selectedBillingProfile
        ?.selectedPaymentMethod
        ?.askUserNote ?: false

    private fun isPaymentNeedToAskExpenseCode(loaded: PreOrderTransaction.Loaded) = loaded.paymentInformation
        ?.selectedBillingProfile
        ?.selectedPaymentMethod
        ?.askExpenseCode ?: false

    /**
     * driverId, expenseReason, challengeResult, isDisclaimerAccepted and initialBid are passed
     * straight into CreateOrderArgs. orderData only overrides values taken from the transaction.
     */
    class Args(
        val expenseReason: OrderExpenseReason?,
        val driverId: Optional<String>,
        val orderData: OrderData? = null,
        val challengeResult: String? = null,
        val isDisclaimerAccepted: Boolean,
        val initialBid: InitialBid? = null,
    )

    /**
     * serverUrl and searchCategoryId may be null, and then the transaction's values are used.
     * searchToken, when OrderData is given, always replaces the transaction's token.
     */
    class OrderData(
        val serverUrl: String?,
        val searchToken: String,
        val searchCategoryId: String?
    )
}
