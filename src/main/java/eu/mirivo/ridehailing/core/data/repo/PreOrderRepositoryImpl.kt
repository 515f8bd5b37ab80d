/*
 * Keeps the pre-order state for ride hailing: the order parameters, the latest ride-options
 * transaction, the selected category or price option, the surge and category confirmations, and
 * the screen state. request() copies the transfer request into the parameters flow and publishes a
 * Loading transaction. It then fetches ride options in its own coroutine scope and publishes a
 * Loaded or Error transaction into the cache. observe() combines the cache, the selected id and
 * the screen state, so collectors get the transaction patched with the current selection and
 * state. Shared fields are guarded by the instance monitor, and clean() cancels in-flight fetches
 * and resets transaction and selection state.
 */
package eu.mirivo.ridehailing.core.data.repo

import ee.peldevel.client.core.data.models.price.PriceModel
import eu.mirivo.client.helper.Preconditions
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.hasFullAddress
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.client.scheduledrides.core.data.network.mapper.PreOrderTransactionErrorMapper
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRide
import eu.mirivo.client.scheduledrides.core.domain.model.ScheduledRideInfo
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.ridehailing.core.data.api.SearchApi
import eu.mirivo.ridehailing.core.data.network.mapper.preorder.PreOrderRideOptionsRequestParamsMapper
import eu.mirivo.ridehailing.core.data.network.mapper.rideoptions.RideOptionsMapper
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsRequest
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.GetPickupWithAddressUseCase
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import eu.mirivo.ridehailing.core.domain.model.PreOrderScreenState
import eu.mirivo.ridehailing.core.domain.model.PreOrderTransferRequest
import eu.mirivo.ridehailing.core.domain.model.ReviewScheduledRideData
import eu.mirivo.ridehailing.core.domain.model.RiderInfo
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderRequestData
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import eu.mirivo.ridehailing.core.domain.model.preorder.scheduledride.ReviewScheduledRideEntity
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptions
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
class PreOrderRepositoryImpl(
    apiCreator: BoltApiCreator,
    private val preOrderTransactionErrorMapper: PreOrderTransactionErrorMapper,
    private val rideOptionsMapper: RideOptionsMapper,
    private val preOrderRideOptionsRequestParamsMapper: PreOrderRideOptionsRequestParamsMapper,
    private val getPickupWithAddressUseCase: GetPickupWithAddressUseCase,
    private val dispatchersBundle: DispatchersBundle,
) : PreOrderRepository {

    /**
     * Also names rideOptionsScope. Property initializers run in source order, so this is set
     * before that scope is built further down.
     */
    override val tag = "PreOrderRepository"

    private val logger = Loggers.RideHailing.preOrder

    /**
     * Lazy, so the API object is created on the first ride-options fetch and not at construction.
     */
    private val searchApi: SearchApi by lazy {
        apiCreator.createApiForService(SearchApi::class.java)
    }

    /**
     * Starts at Home. Later values arrive only through pushState, which requires the main thread.
     */
    private val preOrderState = MutableStateFlow<PreOrderScreenState>(PreOrderScreenState.Home())
    /**
     * Null means no transaction. In that case hasTransaction() returns false and observe() emits
     * null whatever the selection or state.
     */
    private val cache = MutableStateFlow<PreOrderTransaction?>(null)
    private val surgeConfirmed = BehaviorFlow(false)
    /**
     * Overwritten by pollIntervalSec from every ride-options response. Until the first response it
     * stays at the 15-second default.
     */
    private val pollingInterval = MutableStateFlow(POLLING_INTERVAL_SEC)
    /**
     * Every write goes through publish(PreOrderParams): from updatePreorderParams,
     * setPreorderParams, updateFromPreOrderRequestInternal and the pickup force-confirmation.
     */
    private val cacheRequestParamsFlow = MutableStateFlow(PreOrderParams())
    private val refreshFlow = BehaviorFlow(Unit)
    private val categoryConfirmedFlow = MutableStateFlow(false)

    /**
     * Reads selectedId when invoked rather than when created, so transactions holding this
     * supplier always see the latest selection.
     */
    private val currentSelectedIdSupplier = { selectedId.value }

    /**
     * The last request given to request(). It is used for duplicate detection, and buildError
     * requires it to be non-null. clean does not reset it.
     */
    private var cacheRequestParams: PreOrderTransferRequest? = null
    private var requestDisposable: Disposable = EmptyDisposable.INSTANCE

    /**
     * Plain mutable flag exposed through the interface. Nothing in this class reads it.
     */
    override var forceReplace = false

    override fun observeState(): Observable<PreOrderScreenState> = preOrderState.asObservable(dispatchersBundle.io)
    override fun observeStateFlow(): Flow<PreOrderScreenState> = preOrderState

    /**
     * Read under the instance lock so it matches the state seen by the other synchronized members.
     */
    override val currentState: PreOrderScreenState
        @Synchronized get() = preOrderState.value

    /**
     * Holds the latest Loaded or Error transaction, never a Loading one. It is handed to each new
     * Loading so the UI can keep showing the previous result.
     */
    private var latestSuccessOrErrorTransaction: PreOrderTransaction? = null
    override var latestSuccessTransaction: PreOrderTransaction.Loaded? = null
        private set

    /**
     * Example: with a Loaded transaction and selected id "p2", the emitted copy has selectedId
     * "p2" and the current screen state. An Error with a selected id only gets its state updated.
     * With no transaction the result is always null.
     */
    override fun observe(): Flow<PreOrderTransaction?> = observeInternal { currentTransaction, selectedId, state ->
        when {
            selectedId != null && currentTransaction != null -> currentTransaction.updateSelectedCategory(selectedId, state)
            currentTransaction != null -> currentTransaction.updateState(state)
            else -> null
        }
    }

    override fun observeSelectedId(): Flow<String?> = selectedId

    /**
     * Synchronous snapshot of the same value observeSelectedId() emits.
     */
    override val currentSelectedId: String?
        get() = selectedId.value
    override fun observePollingIntervalSec(): Flow<Long> = pollingInterval

    override fun hasTransaction(): Boolean = cache.value != null

    override fun refresh() {
        refreshFlow.publish(Unit)
    }

    /**
     * Re-runs selection against whatever transaction is cached right now. A
     * non-PreOrderRequestData transaction or null leaves the selection alone.
     */
    override suspend fun selectDefaultCategoryOrOptionIfEmpty() {
        selectDefaultCategoryOrOptionIfEmpty(cache.value)
    }

    override fun observeRefreshes(): Flow<Unit> = refreshFlow

    /**
     * Goes through the internal selector, so a category id may be stored as that category's
     * default price option id instead.
     */
    override fun selectCategoryOrOption(id: String) {
        selectCategoryOrOptionInternal(id, cache.value)
    }

    @Synchronized
    override fun resetCategoryOrOption() {
        selectedId.value = null
    }

    @Synchronized
    override fun confirmSurge() {
        surgeConfirmed.publish(true)
    }

    @Synchronized
    override fun resetSurgeConfirmation() {
        surgeConfirmed.publish(false)
    }

    override fun observeSurgeConfirmed(): Flow<Boolean> = surgeConfirmed

    /**
     * Unlike the surge methods these are not synchronized. They only write a StateFlow value.
     */
    override fun confirmCategory() {
        categoryConfirmedFlow.value = true
    }

    override fun resetCategoryConfirmation() {
        categoryConfirmedFlow.value = false
    }

    /**
     * Returns the mutable flow itself, so callers can also write the confirmation.
     */
    override fun observeCategoryConfirmation(): MutableStateFlow<Boolean> = categoryConfirmedFlow

    @Synchronized
    override fun request(request: PreOrderTransferRequest) {
        // An identical request with a still-active disposable is ignored, which prevents duplicate
        // fetches for the same parameters.
        if (getCachedRequestParams() == request && !requestDisposable.isDisposed) {
            logger.w("Skip PreOrder request ($request) due to active one.")
            return
        }

        val scheduledRide = request.scheduledRide
        // Review data only belongs to user-selected scheduled rides, so any other schedule choice
        // drops both versions.
        if (scheduledRide !is ScheduledRide.UserSelected) {
            reviewScheduleRideData.value = null
            reviewScheduleRideDataV2.value = null
        }

        // Stored before the fetch starts so that buildError finds the request params and the
        // params flow already holds the new payment and campaign info.
        setCachedRequestParams(request)

        // Captured synchronously so the coroutine below uses the payment method of this request.
        val paymentMethod = request.paymentInformation.selectedBillingProfile.selectedPaymentMethod
        requestDisposable.dispose()
        // Loading carries the previous screen state and the latest transactions so observers can
        // render continuity while waiting.
        publish(
            PreOrderTransaction.Loading(
                pickup = request.pickupLocation,
                destinations = request.destinations,
                campaignInfo = request.campaignInfo,
                paymentInformation = request.paymentInformation,
                state = currentState,
                previousSelectedId = selectedId.value,
                currentSelectedId = currentSelectedIdSupplier,
                previousLoadedTransaction = latestSuccessTransaction,
                previousLoadedOrErrorTransaction = latestSuccessOrErrorTransaction,
            )
        )
        // Runs after request() returns and outside the instance lock. Every publish inside takes
        // the lock again on its own.
        requestDisposable = rideOptionsScope.launch {
            // Timeouts are reported as errors, any other cancellation is propagated
            val result: Result<RideOptions> = try {
                // TimeoutCancellationException is a subclass of CancellationException, so it must
                // be caught first to be turned into a failure instead of being rethrown.
                Result.success(callFindRideOptions(request, paymentMethod))
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.onSuccess { data ->
                withContext(dispatchersBundle.default) {
                    if (scheduledRide is ScheduledRide.UserSelected) {
                        // When the server reports a time zone different from the scheduled pickup
                        // time's zone, the pickup timestamp object is modified in place. It is
                        // then wrapped in a new UserSelected stored in the params. A null server
                        // zone leaves the params untouched.
                        if (scheduledRide.pickupTimeStamp.timeZone != data.timeZone && data.timeZone != null) {
                            updatePreorderParams { params ->
                                val time = scheduledRide.pickupTimeStamp
                                time.timeZone = data.timeZone
                                params.copy(scheduledRide = ScheduledRide.UserSelected(time))
                            }
                        }
                    }
                    // scheduleRide is read after the time-zone update above, so the
                    // transaction carries the adjusted schedule.
                    val transaction = PreOrderTransaction.Loaded(
                        request.pickupLocation,
                        request.destinations,
                        request.campaignInfo,
                        request.paymentInformation,
                        data,
                        selectedId.value,
                        currentSelectedIdSupplier,
                        currentState,
                        scheduleRide,
                        prevSelectedGroup = prevSelectedGroup,
                        prevSelectedName = prevSelectedName,
                        canSkipConfirmation = data.canSkipConfirmation
                    )
                    // Selection is normalised against the new transaction before it is published,
                    // so the first combined emission from observe() already has a valid option id.
                    selectDefaultCategoryOrOptionIfEmpty(transaction)
                    publish(transaction)
                }
            }.onFailure { throwable ->
                publish(preOrderTransactionErrorMapper.map(throwable).buildError(request.pickupLocation))
            }
        }.asDisposable()
    }

    /**
     * Read from the params flow, which request() may have updated with a server time zone.
     */
    override val scheduleRide: ScheduledRide
        get() = cacheRequestParamsFlow.value.scheduledRide

    override val priceModel: PriceModel?
        get() = cacheRequestParamsFlow.value.priceModel

    /**
     * Enforced at runtime by the main-thread precondition before the state is replaced.
     */
    override fun pushState(state: PreOrderScreenState) {
        Preconditions.checkOnMainThread()
        logger.i("[PRE-ORDER-STATE]: Push state $state")
        preOrderState.value = state
    }

    /**
     * The read-modify-write is held under the instance lock, so concurrent updates cannot
     * overwrite each other. The nested synchronized publish re-enters the same monitor.
     */
    override fun updatePreorderParams(block: (PreOrderParams) -> PreOrderParams) {
        synchronized(this) {
            val currentParams = cacheRequestParamsFlow.value
            val newParams = block(currentParams)
            publish(newParams)
        }
    }

    override val currentPickupLocation: PickupLocation
        @Synchronized
        get() = cacheRequestParamsFlow.value.pickupLocation

    /**
     * Emits only while the pickup is non-empty. Empty pickups are filtered out rather than mapped
     * to null.
     */
    override fun observeNonEmptyPickup(): Flow<ExistingPickupLocation> =
        cacheRequestParamsFlow.mapNotNull { params ->
            params.pickupLocation.takeIfNotEmpty()
        }

    override fun observeScheduleRideState(): Flow<ScheduledRide> =
        cacheRequestParamsFlow.map {
            it.scheduledRide
        }

    /**
     * When a pickup address is required, collectors get the flow that resolves missing addresses.
     * Otherwise they get the raw params.
     */
    override fun observePreorderParams(args: PreOrderRepository.PreOrderParamsArgs): Flow<PreOrderParams> {
        return if (args.isPickupAddressRequired) paramsWithPickupAddressFlow else cacheRequestParamsFlow
    }

    override val reviewScheduledRideData: ReviewScheduledRideData?
        get() = reviewScheduleRideData.value
    override val reviewScheduledRideDataV2: ReviewScheduledRideEntity?
        get() = reviewScheduleRideDataV2.value
    override fun updateReviewScheduledRideData(data: ReviewScheduledRideData?) {
        reviewScheduleRideData.value = data
    }

    override fun updateReviewScheduledRideDataV2(data: ReviewScheduledRideEntity?) {
        reviewScheduleRideDataV2.value = data
    }

    /**
     * Synchronized read for a consistent snapshot with updatePreorderParams.
     */
    override val preorderParams: PreOrderParams
        get() = synchronized(this) {
            cacheRequestParamsFlow.value
        }

    /**
     * Suspending variant that serialises cleanups with a mutex; the reset itself takes the monitor,
     * as the synchronized publish does.
     */
    override suspend fun clean() {
        cleanMutex.withLock { synchronized(this) { cleanInternal() } }
    }

    @Synchronized
    override fun cleanImmediately() {
        cleanInternal()
    }

    /**
     * NonCancellable makes sure the params are published even if the caller's coroutine is
     * cancelled at this point.
     */
    override suspend fun setPreorderParams(preOrderParams: PreOrderParams) = withContext(
        NonCancellable
    ) {
        logger.i("[PRE-ORDER-STATE]: setPreorderParams()")
        publish(newItem = preOrderParams)
    }

    /**
     * Only a Loaded transaction carries ride options. Loading, Error and no transaction all map to
     * null.
     */
    override fun observeScheduledRideInfo(): Flow<ScheduledRideInfo?> = cache.map {
        if (it is PreOrderTransaction.Loaded) it.rideOptions.scheduledRideInfo else null
    }

    /**
     * A precise pickup without a full address is enriched through the use case, and every other
     * pickup passes through unchanged. distinctUntilChanged drops repeated equal results, for
     * example when unrelated params change and the memoised pickup comes back the same.
     */
    private val paramsWithPickupAddressFlow: Flow<PreOrderParams> = cacheRequestParamsFlow.map { params ->
        val pickupLocation = params.pickupLocation.takeIfNotEmpty()

        if (pickupLocation != null && pickupLocation.isPrecise() && pickupLocation.hasFullAddress().not()) {
            val pickupWithAddress = getPickupWithAddressFlow(pickupLocation)

            params.copy(pickupLocation = pickupWithAddress)
        } else {
            params
        }
    }.distinctUntilChanged()

    /**
     * Owns every ride-options fetch. cleanInternal cancels its children.
     */
    private val rideOptionsScope = BaseScope(tag)
    private val cleanMutex = Mutex()

    private var reviewScheduleRideData = MutableStateFlow<ReviewScheduledRideData?>(null)
    private var reviewScheduleRideDataV2 = MutableStateFlow<ReviewScheduledRideEntity?>(null)

    /**
     * All three sources are StateFlows that always hold a value, so the combination emits as soon
     * as it is collected and again on any change.
     */
    private fun <T> observeInternal(transformation: (PreOrderTransaction?, String?, PreOrderScreenState) -> T): Flow<T> {
        return combine(cache, selectedId, preOrderState) { currentTransaction, selectedId, state ->
            transformation(currentTransaction, selectedId, state)
        }
    }

    @Synchronized
    private fun selectCategoryOrOptionInternal(id: String?, transaction: PreOrderTransaction?) {
        // Example: selecting category "c1" whose price options list ["a","b"] with default "b"
        // stores "b". With no default it stores "a". An unknown id, a category without options, or
        // a non-Loaded transaction keeps the id as given.
        val actualId = when (transaction) {
            is PreOrderTransaction.Loaded -> {
                val actualId = transaction.getPriceOptionIdInCategory(selectedId = id)
                val category = transaction.rideOptions.categories.find { it.id == id }
                // The chosen group and name are remembered only for rides that are not scheduled.
                // A scheduled ride clears them. They feed the next Loaded transaction.
                if (transaction.scheduledRide is ScheduledRide.NotSelected) {
                    prevSelectedGroup = category?.group
                    prevSelectedName = category?.name
                } else {
                    prevSelectedName = null
                    prevSelectedGroup = null
                }

                actualId
            }
            else -> null
        }

        selectedId.value = actualId ?: id
    }

    /**
     * Returns null when the category is missing, has no price options, or has an empty options
     * list. The caller then falls back to the raw id.
     */
    private fun PreOrderTransaction.Loaded.getPriceOptionIdInCategory(selectedId: String?): String? {
        val category = rideOptions.categories.find { it.id == selectedId } ?: return null
        val priceOptions = category.priceOptions ?: return null
        val options = priceOptions.options

        return if (!options.isNullOrEmpty()) {
            priceOptions.defaultOptionId ?: options[0].optionId
        } else {
            null
        }
    }

    /**
     * Null means nothing is selected. Both cleanInternal and resetCategoryOrOption clear it.
     */
    internal val selectedId = MutableStateFlow<String?>(null)

    /**
     * Written only from selectCategoryOrOptionInternal and cleanInternal. Passed into each new
     * Loaded transaction.
     */
    internal var prevSelectedGroup: String? = null
        private set
    internal var prevSelectedName: String? = null
        private set

    /**
     * The tour id and the someone-else rider flag come from the params flow at call time, not from
     * the request object.
     */
    private suspend fun callFindRideOptions(request: PreOrderTransferRequest, paymentMethod: PaymentMethodV2?) =
        getRideOptions(
            pickupLocation = request.pickupLocation,
            destinations = request.destinations,
            paymentMethod = paymentMethod,
            billingProfileId = request.paymentInformation.selectedBillingProfile.id,
            selectedRideHailingCampaign = request.campaignInfo.getManuallySelectedCampaignCode(),
            selectedCarsharingCampaignCode = request.selectedCarsharingCampaignCode,
            pickupTimeStamp = request.scheduledRide.formattedPickupTime,
            dropOffTimeStamp = request.scheduledRide.formattedDropOffTime,
            tourId = cacheRequestParamsFlow.value.tourId,
            isOrderForSomeoneElse = cacheRequestParamsFlow.value.selectedRider is RiderInfo.SomeoneElse,
        )

    /**
     * Serialises address lookups so that a concurrent caller with the same pickup waits and then
     * hits the memoised result instead of calling the use case twice.
     */
    private val pickupMutex = Mutex()

    /**
     * Single-entry memo of the last looked-up pickup and its enriched result. A different pickup
     * replaces it.
     */
    private var pickupHolder: PickupHolder? = null

    private class PickupHolder(
        val input: PickupLocation,
        val output: PickupLocation
    )

    internal suspend fun getPickupWithAddressFlow(pickupLocation: PickupLocation): PickupLocation = pickupMutex.withLock {
        val pickupHolder = pickupHolder
        /**
         * Compares by equality with the last input. Only a cache miss runs the use case, and the
         * result overwrites the memo.
         */
        if (pickupHolder != null && pickupLocation == pickupHolder.input) {
            pickupHolder.output
        } else {
            getPickupWithAddressUseCase
                .execute(GetPickupWithAddressUseCase.Args(pickupLocation))
                .also { this.pickupHolder = PickupHolder(pickupLocation, it) }
        }
    }

    @Synchronized
    private fun setCachedRequestParams(params: PreOrderTransferRequest) {
        cacheRequestParams = params
        updateFromPreOrderRequestInternal(params)
    }

    @Synchronized
    private fun getCachedRequestParams(): PreOrderTransferRequest? = cacheRequestParams

    /**
     * A Loaded transaction becomes the latest success and may force-confirm the pickup. Any
     * non-Loading transaction becomes the latest success-or-error. The cache is written last, so
     * observers never see it ahead of these fields.
     */
    @Synchronized
    private fun publish(transaction: PreOrderTransaction) {
        if (transaction is PreOrderTransaction.Loaded) {
            latestSuccessTransaction = transaction
            forceConfirmPickupLocationIfNeeded(transaction)
        }

        if (transaction !is PreOrderTransaction.Loading) latestSuccessOrErrorTransaction = transaction
        logger.i("Publishing new pre order transaction = $transaction")
        cache.value = transaction
    }

    /**
     * Re-selects using the transaction's own selectedId, so a stored category id is converted into
     * its price option id once options are known.
     */
    @Synchronized
    private fun selectDefaultCategoryOrOptionIfEmpty(transaction: PreOrderTransaction?) {
        val data = transaction as? PreOrderRequestData
        if (data != null) {
            selectCategoryOrOptionInternal(data.selectedId, transaction)
        }
    }

    /**
     * Only a Loaded transaction takes the new selection. Other transactions keep theirs, but all
     * of them get the current state.
     */
    private fun PreOrderTransaction.updateSelectedCategory(selectedCategoryId: String, state: PreOrderScreenState): PreOrderTransaction {
        return when (this) {
            is PreOrderTransaction.Loaded -> copy(previousSelectedId = selectedCategoryId)
            else -> this
        }.updateState(state)
    }

    /**
     * Returns the same instance when the state is unchanged, avoiding a needless copy.
     */
    private fun PreOrderTransaction.updateState(state: PreOrderScreenState) = if (this.state != state) {
        copyWithState(state)
    } else {
        this
    }

    /**
     * The time zone defaults to the device zone id. The polling interval is stored before mapping,
     * so it is updated even if mapping throws.
     */
    private suspend fun getRideOptions(
        pickupLocation: PickupLocation,
        destinations: Destinations,
        paymentMethod: PaymentMethodV2?,
        billingProfileId: Long?,
        selectedRideHailingCampaign: String?,
        selectedCarsharingCampaignCode: String?,
        timeZone: String = TimeZone.getDefault().id,
        pickupTimeStamp: String?,
        dropOffTimeStamp: String?,
        tourId: Long?,
        isOrderForSomeoneElse: Boolean,
    ): RideOptions {
        val rideOptionsRequest = mapArguments(
            pickupLocation = pickupLocation,
            destinations = destinations,
            paymentMethod = paymentMethod,
            billingProfileId = billingProfileId,
            selectedRideHailingCampaign = selectedRideHailingCampaign,
            selectedCarsharingCampaignCode = selectedCarsharingCampaignCode,
            timeZone = timeZone,
            pickupTimeStamp = pickupTimeStamp,
            dropOffTimeStamp = dropOffTimeStamp,
            tourId = tourId,
            isOrderForSomeoneElse = isOrderForSomeoneElse,
        )

        val response = searchApi.getRideOptions(rideOptionsRequest)
        pollingInterval.value = response.pollIntervalSec

        return rideOptionsMapper.map(response)
    }

    private fun mapArguments(
        pickupLocation: PickupLocation,
        destinations: Destinations,
        paymentMethod: PaymentMethodV2?,
        billingProfileId: Long?,
        selectedRideHailingCampaign: String?,
        selectedCarsharingCampaignCode: String?,
        timeZone: String,
        pickupTimeStamp: String?,
        dropOffTimeStamp: String?,
        tourId: Long?,
        isOrderForSomeoneElse: Boolean,
    ): RideOptionsRequest {
        return preOrderRideOptionsRequestParamsMapper.map(
            pickupLocation = pickupLocation,
            destinations = destinations,
            paymentMethod = paymentMethod,
            billingProfileId = billingProfileId,
            selectedRideHailingCampaign = selectedRideHailingCampaign,
            selectedCarsharingCampaignCode = selectedCarsharingCampaignCode,
            timeZone = timeZone,
            pickupTimeStamp = pickupTimeStamp,
            dropOffTimeStamp = dropOffTimeStamp,
            tourId = tourId,
            isOrderForSomeoneElse = isOrderForSomeoneElse,
        )
    }

    /**
     * Throws if no request was ever recorded. The request path always records one before any error
     * can occur.
     */
    private fun Throwable.buildError(pickup: ExistingPickupLocation): PreOrderTransaction.Error {
        val cachedRequestParams = requireNotNull(getCachedRequestParams())
        return PreOrderTransaction.Error(
            this,
            currentState,
            pickup,
            cachedRequestParams.destinations,
            cachedRequestParams.campaignInfo,
            cachedRequestParams.paymentInformation,
            selectedId.value,
            currentSelectedIdSupplier,
            latestSuccessTransaction
        )
    }

    /**
     * Example: a non-empty, unconfirmed pickup with canSkipConfirmation == true is replaced by a
     * confirmed one with the same coordinates, and a null interaction method becomes UNKNOWN. A
     * value of false or null, or an already confirmed pickup, changes nothing.
     */
    private fun forceConfirmPickupLocationIfNeeded(transaction: PreOrderTransaction.Loaded) {
        val pickup = currentPickupLocation.takeIfNotEmpty() ?: return
        if (pickup.isConfirmed || transaction.canSkipConfirmation != true) return

        updatePreorderParams { params ->
            params.copy(
                pickupLocation = ExistingPickupLocation(pickup.latLngModel, pickup.interactionMethod ?: InteractionMethod.UNKNOWN, isConfirmed = true)
            )
        }
    }

    /**
     * Only payment and campaign info are copied from the request. The pickup, schedule and other
     * params in the flow stay as they were.
     */
    private fun updateFromPreOrderRequestInternal(params: PreOrderTransferRequest) {
        logger.i("[PRE-ORDER-STATE]: updateFromPreOrderRequestInternal()")
        val currentParams = cacheRequestParamsFlow.value
        publish(
            currentParams.copy(
                paymentInformation = params.paymentInformation,
                campaignInfo = params.campaignInfo
            )
        )
    }

    @Synchronized
    private fun publish(newItem: PreOrderParams) {
        cacheRequestParamsFlow.value = newItem
    }

    private fun Job.asDisposable(): Disposable = object : Disposable {
        override fun dispose() = this@asDisposable.cancel()
        override fun isDisposed(): Boolean = !this@asDisposable.isActive
    }

    /**
     * Resets the transaction, selection, previous category and review data, and cancels in-flight
     * fetches. The params flow, the cached request and the screen state are kept.
     */
    private fun cleanInternal() {
        latestSuccessTransaction = null
        latestSuccessOrErrorTransaction = null
        requestDisposable.dispose()
        rideOptionsScope.cancelChildren()
        cache.value = null
        selectedId.value = null
        reviewScheduleRideData.value = null
        reviewScheduleRideDataV2.value = null
        prevSelectedGroup = null
        prevSelectedName = null
    }

    companion object {
        /**
         * Seconds, used only until the first ride-options response sets the real interval.
         */
        const val POLLING_INTERVAL_SEC: Long = 15

        private const val TAG: String = "[PRE-ORDER-STATE]:"
    }
}
