/*
 * Keeps the rider's payment information in PaymentsCacheRepository and keeps it in step with the
 * payments backend. requestUpdate compares location, country, locale and age with the last stored
 * inputs and calls fetchPaymentInformation only when one of them has changed enough. That fetch
 * stores the new inputs, loads external methods and payments data, maps them, and writes the
 * result into the cache, which every observe method reads. Choosing a payment method or billing
 * profile writes the cache first, then pushes the change to the server with retries and refreshes
 * afterwards. updateDisposable and the coroutine scope hold the running background work, and every
 * new fetch disposes the one and cancels the other's children, so an older fetch cannot overwrite
 * a newer one.
 */
package eu.mirivo.client.payments

import android.os.SystemClock
import ee.peldevel.client.core.errors.EmailNotExistsException
import ee.peldevel.client.core.errors.InvalidEmailException
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsArgs
import eu.mirivo.client.analytics.interactor.SendErrorAnalyticsUseCase
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.extensions.observe
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.network.config.ApiCreator
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.network.exceptions.TaxifyException
import eu.mirivo.client.payments.data.network.BusinessProfilesApi
import eu.mirivo.client.payments.data.network.PaymentOptionSetupApi
import eu.mirivo.client.payments.data.network.PaymentsBalanceApi
import eu.mirivo.client.payments.data.network.PaymentsWorkApi
import eu.mirivo.client.payments.data.network.model.PaymentInstrumentOptionUserActionRequest
import eu.mirivo.client.payments.data.network.model.request.GetPaymentInstrumentRequest
import eu.mirivo.client.payments.data.network.model.request.PaymentSetUpPageActionRequest
import eu.mirivo.client.payments.data.network.model.response.GetPaymentInstrumentResponse
import eu.mirivo.client.payments.data.network.model.response.WorkProfileUpdateResponse
import eu.mirivo.client.payments.data.network.model.v2.request.GetPaymentsDataV2Request
import eu.mirivo.client.payments.data.network.model.v2.request.SetDefaultPaymentRequest
import eu.mirivo.client.payments.data.network.model.v2.request.SetSignupPaymentOptionRequest
import eu.mirivo.client.payments.data.network.model.v2.response.AddWorkProfileResponseV2
import eu.mirivo.client.payments.data.network.model.v2.response.GetAddWorkProfileResponse
import eu.mirivo.client.payments.data.network.model.v2.response.GetPaymentsDataResponse
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository
import eu.mirivo.client.payments.domain.delegate.BillingProfilesDelegate
import eu.mirivo.client.payments.domain.delegate.BillingProfilesHandler
import eu.mirivo.client.payments.domain.delegate.PaymentInformationDelegate
import eu.mirivo.client.payments.domain.model.BillingProfileTemplate
import eu.mirivo.client.payments.domain.model.BusinessProfileDetails
import eu.mirivo.client.payments.domain.model.PaymentMethodSelection
import eu.mirivo.client.payments.domain.model.PaymentMethodStatus
import eu.mirivo.client.payments.domain.model.v2.BusinessProfile
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.client.payments.domain.model.v2.PaymentsDataStatus
import eu.mirivo.client.payments.errors.PaymentStatusPendingException
import eu.mirivo.client.payments.interactors.GetExternalPaymentMethodsUseCase
import eu.mirivo.client.payments.interactors.GetPaymentsInformationUseCase
import eu.mirivo.client.payments.mapper.BillingProfileTemplateMapper
import eu.mirivo.client.payments.mapper.GetPaymentsDataResponseMapper
import eu.mirivo.client.payments.mapper.PaymentMethodMapper
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.rx.retry.RetryWithDelaySingle
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.utils.GeoUtils
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScope
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.coroutines.extensions.cancelChildren
import eu.mirivo.logger.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.pow
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Serves as the BillingProfilesHandler that profile screens call. As a LogoutCleanable it wipes
 * the cached values and the delegate's state on logout.
 */
class PaymentInformationRepository @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val paymentsCache: PaymentsCacheRepository,
    private val billingProfilesDelegate: BillingProfilesDelegate,
    private val businessProfileTemplateMapper: BillingProfileTemplateMapper,
    private val getPaymentsDataResponseMapper: GetPaymentsDataResponseMapper,
    private val paymentInformationDelegate: PaymentInformationDelegate,
    private val paymentMethodMapper: PaymentMethodMapper,
    apiCreator: ApiCreator,
    boltApiCreator: BoltApiCreator,
    dispatchersBundle: DispatchersBundle,
    private val sendErrorAnalyticsUseCase: SendErrorAnalyticsUseCase,
    private val paymentFlowContextRepository: PaymentFlowContextRepository,
    private val getExternalPaymentMethodsUseCase: GetExternalPaymentMethodsUseCase,
) : LogoutCleanable(), BillingProfilesHandler {

    /**
     * Holds the subscription of the latest background fetch. It starts as EmptyDisposable, so
     * dispose() can be called before any fetch has run. requestUpdate and refreshSync dispose it
     * before a new fetch starts.
     */
    private var updateDisposable: Disposable = EmptyDisposable.INSTANCE

    /**
     * The use case gets this repository itself together with the delegate. Its execute is called
     * only from the private getPaymentsInformation overload.
     */
    private val getPaymentsInformationUseCase =
        GetPaymentsInformationUseCase(this, paymentInformationDelegate)

    companion object {
        // Base delay for polling a pending instrument; it doubles per attempt, so the waits are
        // 20000 ms and then 40000 ms.
        private const val RETRY_DELAY = 20000L
        // Retry count shared by instrument polling, setDefaultPaymentInstrument and both
        // RetryWithDelaySingle factories; each call makes at most three attempts.
        private const val API_SYNC_MAX_RETRIES = 2
        // Base delay for setDefaultPaymentInstrument backoff (1000 ms, then 2000 ms) and the fixed
        // delay of retryWithDelay.
        private const val API_SYNC_DELAY_MS = 1_000
        // Fixed delay between retries of the server-side billing profile selection.
        private const val API_SYNC_V2_DELAY_MS = 2_000
        // shouldRequestNew triggers a fetch only when the distance is strictly greater than this;
        // exactly 500 does not count.
        private const val LOCATION_UPDATE_THRESHOLD_METERS = 500

        // Compared with the difference between two elapsedRealtime readings, so 240000 ms means
        // data older than four minutes triggers a new fetch.
        const val REFRESH_INTERVAL = 240_000
        const val PROPERTY_EMAIL = "email"

        // Returns false for any throwable that is not a TaxifyException, whatever its code.
        fun Throwable.isTaxifyExceptionWithCode(responseCode: Int): Boolean =
            this is TaxifyException && this.response.responseCode == responseCode
    }

    private val logger: Logger = Loggers.Services.payments

    /**
     * Built with apiCreator while the other APIs use boltApiCreator. Each API is created lazily on
     * first use, not when the repository is constructed.
     */
    private val businessProfileApi: BusinessProfilesApi by lazy { apiCreator.createApiForService(BusinessProfilesApi::class.java) }

    private val paymentsWorkApi: PaymentsWorkApi by lazy {
        boltApiCreator.createApiForService(PaymentsWorkApi::class.java)
    }

    private val paymentSetupApi: PaymentOptionSetupApi by lazy {
        boltApiCreator.createApiForService(PaymentOptionSetupApi::class.java)
    }

    private val paymentsBalanceApi: PaymentsBalanceApi by lazy {
        boltApiCreator.createApiForService(PaymentsBalanceApi::class.java)
    }

    /**
     * Runs only the pending-instrument polling. Its children are cancelled whenever a new fetch
     * begins.
     */
    private val scope = BaseScope("PaymentInformationRepository", dispatcher = dispatchersBundle.io)

    override val tag: String = "PaymentInformationRepository"

    fun requestUpdate(
        location: LatLngModel,
        countryCode: String,
        locale: RuntimeLocale,
        paymentContext: PaymentFlowContext,
    ): Completable {
        // Both branches do their work when requestUpdate is called, not when the Completable is
        // subscribed. The fetch branch stores the last values at once, and the else branch updates
        // the cache at once.
        return if (shouldRequestNew(location, countryCode, locale)) {
            logger.i("Fetching payment information from server")
            // Stops any earlier background fetch and instrument polling so their results cannot
            // land after this newer fetch.
            updateDisposable.dispose()
            scope.cancelChildren()
            fetchPaymentInformation(
                location = location,
                countryCode = countryCode,
                locale = locale,
                paymentContext = paymentContext,
                statusFilter = PaymentsDataStatus.supportedStatuses,
            )
        } else {
            // When only the flow context changed, the cached profiles are updated for it without
            // any network call.
            if (paymentsCache.getLastValues()?.paymentContext != paymentContext) {
                logger.i("Updating cache for PaymentFlowContext $paymentContext")
                paymentsCache.updateCachedProfiles(paymentContext)
            } else {
                logger.i("No payments update required.")
            }
            Completable.complete()
        }
    }

    fun requestUpdateInBackground(
        location: LatLngModel,
        countryCode: String,
        locale: RuntimeLocale,
        paymentContext: PaymentFlowContext,
    ) {
        // Fire-and-forget: a failure goes only to error analytics. The subscription is kept so the
        // next fetch can dispose it.
        updateDisposable = requestUpdate(
            location = location,
            countryCode = countryCode,
            locale = locale,
            paymentContext = paymentContext,
        ).subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.io)
            .observe(
                onError = {
                    sendErrorAnalyticsUseCase.execute(
                        SendErrorAnalyticsArgs.Payment(
                            it,
                            "Failed To Fetch Payment Information"
                        )
                    )
                }
            )
    }

    /**
     * Repeats the last fetch with the stored inputs; if nothing is stored, refreshSync completes
     * at once and nothing is fetched.
     */
    fun refresh(statusFilter: List<String> = PaymentsDataStatus.supportedStatuses) {
        // refreshSync runs before the assignment, so the previous subscription is disposed before
        // it is replaced.
        updateDisposable = refreshSync(statusFilter)
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.io)
            .observe()
    }

    override suspend fun clean() {
        cleanImmediately()
    }

    /**
     * With the last values removed, the next requestUpdate always fetches and refreshSync does
     * nothing until then.
     */
    fun cleanImmediately() {
        paymentsCache.removeLastValues()
        paymentInformationDelegate.reset()
    }

    /**
     * Calls the API directly and skips the cache. A failed call is retried up to twice, one second
     * apart.
     */
    fun getPaymentInfo(getPaymentsDataV2Request: GetPaymentsDataV2Request): Single<GetPaymentsDataResponse> {
        return paymentsBalanceApi.getPaymentsDataV2(getPaymentsDataV2Request)
            .retryWhen(retryWithDelay())
    }

    private fun retryWithDelay(): RetryWithDelaySingle {
        return RetryWithDelaySingle(
            API_SYNC_MAX_RETRIES,
            API_SYNC_DELAY_MS,
        )
    }

    private fun retryWithDelayV2(): RetryWithDelaySingle {
        return RetryWithDelaySingle(
            API_SYNC_MAX_RETRIES,
            API_SYNC_V2_DELAY_MS,
        )
    }

    fun getPaymentInfoV2(): Observable<PaymentInformationV2> {
        return paymentsCache.observeV2()
    }

    fun getPaymentInfoV2Flow(): Flow<PaymentInformationV2> {
        return paymentsCache.observeV2().asFlow()
    }

    fun getPaymentInfoV2Optional(): Observable<Optional<PaymentInformationV2>> {
        return paymentsCache.observeV2Optional()
    }

    fun getOneTimePaymentSelection(selectionTag: String): Observable<Optional<PaymentMethodSelection>> {
        return paymentsCache.observeOneTimePaymentSelection(selectionTag)
    }

    fun selectOneTimePaymentMethod(
        selectionTag: String,
        selection: PaymentMethodSelection,
    ): Completable {
        // fromAction defers the store until subscription, so calling this without subscribing
        // stores nothing.
        return Completable.fromAction { paymentsCache.storeOneTimePaymentSelection(selectionTag, selection) }
    }

    fun discardOneTimePaymentSelection(selectionTag: String) {
        paymentsCache.discardOneTimePaymentSelection(selectionTag)
    }

    /**
     * Drops emissions equal by equals to the previous one, so unchanged data re-stored in the
     * cache does not reach observers twice.
     */
    fun getDistinctPaymentInfo(): Observable<PaymentInformationV2> = getPaymentInfoV2().distinctUntilChanged { old, new ->
        old == new
    }

    fun observeOptionalDistinctPayment(): Observable<Optional<PaymentInformationV2>> {
        // defer makes the hasValue check at each subscription rather than once. An empty cache
        // yields absent first, then real values; a filled cache yields only the real values.
        return Observable.defer {
            val values = getDistinctPaymentInfo().map { Optional.of(it) }

            when {
                paymentsCache.hasValue() -> {
                    Observable.empty()
                }
                else -> {
                    Observable.just(Optional.absent<PaymentInformationV2>())
                }
            }.concatWith(values)
        }
    }

    /**
     * Apprises backend of payment method selection
     */
    fun selectPaymentMethod(
        id: String,
        changeMethodAndKeepProfile: Boolean,
    ): Completable {
        // The cache reports with a Boolean whether the server must be told. When it must, a
        // failure that survives the retries becomes an error through getOrThrow, and a refresh has
        // already been started either way.
        return paymentsCache.selectPaymentMethod(id, changeMethodAndKeepProfile).flatMapCompletable {
            if (it) {
                rxCompletable {
                    syncSelectPaymentToServer(
                        id = id,
                        changeMethodAndKeepProfile = changeMethodAndKeepProfile,
                        shouldRefresh = true,
                    ).getOrThrow()
                }
            } else {
                Completable.complete()
            }
        }
    }

    fun syncPaymentMethod(
        id: String,
        changeMethodAndKeepProfile: Boolean,
    ): Completable {
        // Same server sync as selectPaymentMethod, but skips the cache selection step and always
        // contacts the server.
        return rxCompletable {
            syncSelectPaymentToServer(
                id = id,
                changeMethodAndKeepProfile = changeMethodAndKeepProfile,
                shouldRefresh = true,
            ).getOrThrow()
        }
    }

    suspend fun setSignupPaymentOption(id: String) {
        setSignupPaymentOption(SetSignupPaymentOptionRequest(id))
        // The refresh runs only after the server call returns; if that call throws, no refresh
        // happens.
        refresh()
    }

    private suspend fun setSignupPaymentOption(body: SetSignupPaymentOptionRequest) {
        paymentsBalanceApi.setSignupPaymentOption(body)
    }

    /**
     * Sends the given payment setup page action to backend
     */
    suspend fun syncPaymentSetupPageAction(action: String) {
        paymentSetupApi.sendPaymentSetupPageAction(
            PaymentSetUpPageActionRequest(
                PaymentInstrumentOptionUserActionRequest.valueOf(
                    action
                )
            )
        )
    }

    fun getProfileTemplates(): Single<List<BillingProfileTemplate>> {
        return businessProfileApi.getBillingProfilesTemplates()
            .subscribeOn(rxSchedulers.io)
            .map { response ->
                response.templates.map { businessProfileTemplateMapper.map(it) }
            }
    }

    override fun selectBillingProfile(profileId: Long?): Completable {
        // The old id is read when this method is called, not at subscription, and is later used to
        // roll the cache back if the server rejects the change.
        val oldId = paymentsCache.selectedBillingProfile()?.id
        return paymentsCache.selectBillingProfile(profileId)
            .doOnComplete {
                // The server sync is fire-and-forget, so this Completable completes even if the
                // server later fails. That failure reverts the cache on its own.
                syncSelectProfileToServer(profileId, oldId)
            }
    }

    /**
     * Synchronous version of [selectBillingProfile] that waits for server response before completing.
     */
    fun selectBillingProfileSync(profileId: Long?): Completable {
        // Unlike selectBillingProfile, this completes only after the server accepts the profile
        // and the follow-up refresh finishes; a server failure reverts the cache and reaches the
        // subscriber.
        val oldId = paymentsCache.selectedBillingProfile()?.id
        return paymentsCache.selectBillingProfile(profileId)
            .andThen(syncSelectProfileToServerSync(profileId, oldId))
    }

    override fun updateBillingProfileDetails(
        profileId: Long?,
        details: BusinessProfileDetails,
    ): Single<WorkProfileUpdateResponse> {
        return billingProfilesDelegate.updateBillingProfileDetails(profileId, details)
            .doOnSuccess { refresh() }
    }

    override fun updateWorkProfileEmail(
        profileId: Long?,
        email: String,
    ): Single<WorkProfileUpdateResponse> {
        return billingProfilesDelegate
            .updateWorkProfileEmail(profileId, email)
            .onErrorResumeNext {
                // Maps server codes 7073 and 7104 to the email exceptions the callers handle; any
                // other error passes through unchanged.
                when {
                    it.isTaxifyExceptionWithCode(7073) -> Single.error(EmailNotExistsException())
                    it.isTaxifyExceptionWithCode(7104) -> Single.error(InvalidEmailException())
                    else -> Single.error(it)
                }
            }
    }

    override fun deleteBillingProfile(profileId: Long?): Completable {
        // Refresh follows only a successful delete; the same holds for deleteWorkProfile.
        return billingProfilesDelegate.deleteBillingProfile(profileId).doOnComplete { refresh() }
    }

    override fun deleteWorkProfile(profileId: Long?): Single<WorkProfileUpdateResponse> {
        return billingProfilesDelegate.deleteWorkProfile(profileId).doOnSuccess { refresh() }
    }

    fun addWorkProfile(email: String? = null): Single<GetAddWorkProfileResponse> {
        return paymentsWorkApi.addWorkProfile(email)
            .onErrorResumeNext {
                when {
                    it.isTaxifyExceptionWithCode(7073) -> {
                        refreshSync()
                            .toSingle<GetAddWorkProfileResponse> {
                                throw EmailNotExistsException()
                            }
                    }
                    it.isTaxifyExceptionWithCode(7104) -> {
                        refreshSync()
                            .toSingle<GetAddWorkProfileResponse> {
                                throw InvalidEmailException()
                            }
                    }
                    else -> Single.error(it)
                }
            }
            .flatMap { responseBody ->
                refreshSync().toSingle { responseBody }
            }
            .subscribeOn(rxSchedulers.io)
    }

    suspend fun addWorkProfileV2(email: String? = null): AddWorkProfileResponseV2 {
        // The catch block always throws, so the trailing also runs only after a successful call.
        // Every path therefore refreshes exactly once before returning or throwing.
        return try {
            paymentsWorkApi.addWorkProfileV2(email)
        } catch (e: Exception) {
            when {
                e.isTaxifyExceptionWithCode(7073) -> {
                    refreshSync().await()
                    throw EmailNotExistsException()
                }
                e.isTaxifyExceptionWithCode(7104) -> {
                    refreshSync().await()
                    throw InvalidEmailException()
                }
                else -> throw e
            }
        }.also {
            refreshSync().await()
        }
    }

    private fun fetchPaymentInformation(
        location: LatLngModel,
        countryCode: String,
        locale: RuntimeLocale,
        paymentContext: PaymentFlowContext,
        statusFilter: List<String>,
    ): Completable {
        // The inputs are stored when this method is called, whether or not the fetch later
        // succeeds. shouldRequestNew compares against them from then on.
        paymentsCache.storeLastValues(
            PaymentsCacheRepository.LastUpdateValues(
                location = location,
                countryCode = countryCode,
                locale = locale,
                paymentContext = paymentContext,
                lastRefreshTime = SystemClock.elapsedRealtime()
            )
        )

        // External methods are loaded first because the payments request has to list them.
        return rxSingle { getExternalPaymentMethodsUseCase.execute() }.flatMap { externalPaymentMethods ->
            getPaymentInformationSingle(location, paymentContext, externalPaymentMethods, statusFilter)
        }.flatMapCompletable { paymentInformation ->
            paymentsCache.update(paymentInformation)
                .doOnComplete {
                    // Runs only after the cache update completes, so the polling works on data
                    // that is already stored.
                    updatePendingPaymentInstrument(paymentInformation)
                }
        }
    }

    private fun getPaymentInformationSingle(
        location: LatLngModel,
        paymentContext: PaymentFlowContext,
        externalPaymentMethods: List<String>,
        statusFilter: List<String>,
    ): Single<PaymentInformationV2> {
        // The request always asks for the ALL context; the caller's paymentContext is used only
        // when mapping the response.
        val request = GetPaymentsDataV2Request(
            lat = location.lat,
            lng = location.lng,
            flow = PaymentFlowContext.ALL.raw,
            statusFilter = statusFilter,
            externalPaymentMethods = externalPaymentMethods,
        )
        return rxSingle {
            getPaymentsInformation(request, paymentContext)
        }
    }

    private fun updatePendingPaymentInstrument(paymentInformation: PaymentInformationV2) {
        // Only the first pending method is polled; with none, nothing is launched.
        val pendingPm = paymentInformation.paymentMethods.firstOrNull {
            it.status == PaymentMethodStatus.Pending
        } ?: return
        scope.launch {
            runSuspendCatching { getPaymentInstrumentStatus(GetPaymentInstrumentRequest(pendingPm.id)) }
                .onSuccess { response ->
                    if (paymentMethodMapper.mapStatus(response.status) == PaymentMethodStatus.Active) {
                        paymentsCache.updatePaymentInstrumentStatus(response.id)
                    }
                }
                .onFailure { e ->
                    sendErrorAnalyticsUseCase.execute(
                        SendErrorAnalyticsArgs.Payment(
                            e,
                            "Failed To Fetch Payment Instrument Status " + pendingPm.id,
                        )
                    )
                }
        }
    }

    /**
     * Polls until the status is no longer pending, up to three attempts. Example: pending, wait
     * 20000 ms; pending, wait 40000 ms; pending again throws PaymentStatusPendingException. Any
     * other error is thrown at once, with no retry.
     */
    internal suspend fun getPaymentInstrumentStatus(getPaymentInstrumentRequest: GetPaymentInstrumentRequest): GetPaymentInstrumentResponse {
        var nrRetries = 0
        while (true) {
            val result = runSuspendCatching {
                val response =
                    paymentsBalanceApi.getPaymentInstrument(getPaymentInstrumentRequest)
                // if the status is pending, throw PaymentStatusPendingException to trigger retry
                if (response.status == PaymentsDataStatus.PENDING.raw) {
                    throw PaymentStatusPendingException()
                }
                return@runSuspendCatching response
            }
            if (result.isSuccess) return result.getOrThrow()

            // A failed Result always carries its exception, so the non-null assertion cannot fail
            // here.
            val throwable = result.exceptionOrNull()!!
            // The delay is computed before nrRetries is incremented, so the first wait uses
            // exponent 0.
            val delayMillis = (2.0.pow(nrRetries) * RETRY_DELAY).toLong()
            // The prefix increment runs only for pending errors; because of short-circuiting,
            // other errors never count as retries.
            if (throwable is PaymentStatusPendingException && ++nrRetries <= API_SYNC_MAX_RETRIES) {
                delay(delayMillis)
            } else throw throwable
        }
    }

    private fun syncSelectProfileToServerSync(id: Long?, oldId: Long?): Completable {
        // Retries the server call up to twice, two seconds apart. On final failure it reverts the
        // cache to oldId and then re-emits the error.
        return billingProfilesDelegate.selectBillingProfile(id)
            .retryWhen(retryWithDelayV2())
            .onErrorResumeNext { error ->
                paymentsCache.selectBillingProfile(oldId)
                    .andThen(Completable.error(error))
            }
            .andThen(Completable.defer { refreshSync() })
    }

    private fun syncSelectProfileToServer(id: Long?, oldId: Long?) {
        // Fire-and-forget without an error handler; the returned chain's own rollback is the only
        // reaction to failure.
        syncSelectProfileToServerSync(id, oldId)
            .subscribeOn(rxSchedulers.io)
            .observeOn(rxSchedulers.io)
            .observe()
    }

    /**
     * Replays locally selected methods to the server before fetching. Those the server rejects
     * after all retries are handed to the mapper, so the mapped result can still reflect them.
     */
    suspend fun getPaymentsInformation(
        getPaymentsDataV2Request: GetPaymentsDataV2Request,
        paymentFlowContext: PaymentFlowContext,
    ): PaymentInformationV2 {
        val selectedPaymentMethodLocal = paymentsCache.getSelectedPaymentMethodLocal()
        // With no local selections, no server sync calls are made.
        if (selectedPaymentMethodLocal.isEmpty()) {
            return getPaymentsInformation(
                getPaymentsDataV2Request,
                paymentFlowContext,
                emptyList(),
            )
        }

        val selectedPaymentMethodsFailedToSelectOnServer = mutableListOf<Pair<String, PaymentMethodV2>>()

        selectedPaymentMethodLocal.forEach { selectedPaymentMethod ->
            val id = selectedPaymentMethod.second.id
            val businessProfileName = selectedPaymentMethod.first
            // True when the pair's profile name differs from the selected profile's name,
            // including when no profile is selected and the name is null.
            val changeMethodAndKeepProfile = businessProfileName != paymentsCache
                .selectedBillingProfile()?.name
            val selectPaymentToServerResult = syncSelectPaymentToServer(
                id = id,
                changeMethodAndKeepProfile = changeMethodAndKeepProfile,
                shouldRefresh = false,
            )
            if (selectPaymentToServerResult.isFailure) {
                selectedPaymentMethodsFailedToSelectOnServer.add(selectedPaymentMethod)
            }
        }

        return getPaymentsInformation(
            getPaymentsDataV2Request,
            paymentFlowContext,
            selectedPaymentMethodsFailedToSelectOnServer,
        )
    }

    private suspend fun getPaymentsInformation(
        getPaymentsDataV2Request: GetPaymentsDataV2Request,
        paymentFlowContext: PaymentFlowContext,
        selectedPaymentMethods: List<Pair<String, PaymentMethodV2>>,
    ): PaymentInformationV2 {
        // The use case performs the network call; the mapper then combines the response with the
        // flow context and the failed selections.
        val paymentsDataResponse = getPaymentsInformationUseCase.execute(getPaymentsDataV2Request)
        return getPaymentsDataResponseMapper.map(
            from = paymentsDataResponse,
            paymentContext = paymentFlowContext,
            selectedPaymentMethods = selectedPaymentMethods,
        )
    }

    /**
     * Returns the server result as a Result instead of throwing, so getPaymentsInformation can
     * collect failures and go on. Callers that need an error call getOrThrow.
     */
    internal suspend fun syncSelectPaymentToServer(
        id: String,
        changeMethodAndKeepProfile: Boolean,
        shouldRefresh: Boolean,
    ): Result<Unit> {
        // Suspends until the cache has emitted at least one value, because the profile name is
        // taken from it.
        val paymentInfo = paymentsCache.observeV2().awaitFirst()
        val paymentContext =
            paymentsCache.getLastValues()?.paymentContext?.raw ?: paymentFlowContextRepository.getCurrentPaymentFlowContext().raw

        val result = setDefaultPaymentInstrument(
            SetDefaultPaymentRequest(
                billingProfile = getProfileName(paymentInfo, changeMethodAndKeepProfile),
                flow = paymentContext,
                paymentInstrumentId = id,
            )
        )

        if (result.isSuccess) {
            logger.i("Updating local payment method")
            // blockingAwait blocks the coroutine's thread until the local cache change completes.
            paymentsCache.updateLocalPaymentMethod(changeMethodAndKeepProfile)
                .blockingAwait()
        }

        result.exceptionOrNull()?.let { error ->
            logger.e(error, "Failed to set default payment instrument")
        }

        // The refresh runs whether or not the server call succeeded, so the cache is reloaded from
        // the server either way.
        if (shouldRefresh) {
            refresh()
        }

        return result
    }

    /**
     * Makes up to three attempts with waits of 1000 ms and then 2000 ms, and returns the last
     * failure instead of throwing. Cancellation still propagates through runSuspendCatching.
     */
    private suspend fun setDefaultPaymentInstrument(request: SetDefaultPaymentRequest): Result<Unit> {
        var nrRetries = 0
        while (true) {
            val result = runSuspendCatching { paymentsBalanceApi.setDefaultPaymentInstrument(request) }
            if (result.isSuccess) return result

            val delayMillis = (2.0.pow(nrRetries) * API_SYNC_DELAY_MS).toLong()
            if (++nrRetries <= API_SYNC_MAX_RETRIES) {
                delay(delayMillis)
            } else return result
        }
    }

    private fun getProfileName(
        paymentInfo: PaymentInformationV2,
        changeMethodAndKeepProfile: Boolean,
    ): String {
        return if (changeMethodAndKeepProfile) {
            // Throws NoSuchElementException when the cached data contains no BusinessProfile.
            paymentInfo.billingProfiles.first { it is BusinessProfile }.templateName
        } else {
            paymentInfo.selectedBillingProfile.templateName
        }
    }

    /**
     * Repeats the last fetch with its stored location, country, locale and context, changing only
     * the status filter.
     */
    private fun refreshSync(statusFilter: List<String> = PaymentsDataStatus.supportedStatuses): Completable {
        val lastValues = paymentsCache.getLastValues()
        if (lastValues != null) {
            updateDisposable.dispose()
            scope.cancelChildren()
            return fetchPaymentInformation(
                location = lastValues.location,
                countryCode = lastValues.countryCode,
                locale = lastValues.locale,
                paymentContext = lastValues.paymentContext,
                statusFilter = statusFilter,
            )
        }
        return Completable.complete()
    }

    private fun shouldRequestNew(
        location: LatLngModel,
        countryCode: String,
        locale: RuntimeLocale,
    ): Boolean {
        // With no stored values, the cache was never filled or was cleaned, so a fetch is always
        // needed.
        val lastValues = paymentsCache.getLastValues() ?: return true
        val isLastLocationFarEnough =
            getDistance(lastValues.location, location) > LOCATION_UPDATE_THRESHOLD_METERS
        val isSameCountry = lastValues.countryCode == countryCode
        val isExpired = SystemClock.elapsedRealtime() - lastValues.lastRefreshTime > REFRESH_INTERVAL
        // Any one difference triggers a fetch. Example: same country and locale, 300 m away and
        // 100000 ms old gives false; the same case 600 m away or 250000 ms old gives true.
        return !isSameCountry ||
            isLastLocationFarEnough ||
            isExpired ||
            lastValues.locale != locale
    }

    /**
     * Returns the GeoUtils distance as a Float, which shouldRequestNew compares with
     * LOCATION_UPDATE_THRESHOLD_METERS.
     */
    private fun getDistance(lastLocation: LatLngModel, currLocation: LatLngModel): Float =
        GeoUtils.getDistance(
            lastLocation.lat,
            lastLocation.lng,
            currLocation.lat,
            currLocation.lng,
        )

    override fun getBusinessProfileTemplate(): Observable<BillingProfileTemplate> {
        // Both template methods pass straight through to the delegate without touching the cache.
        return billingProfilesDelegate.getBusinessProfileTemplate()
    }

    override fun updateBusinessProfileTemplate(template: BillingProfileTemplate): Completable {
        return billingProfilesDelegate.updateBusinessProfileTemplate(template)
    }
}

// Like runCatching, but lets coroutine cancellation (other than timeouts) propagate.
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> {
    // Only Exception subclasses are caught; an Error still propagates.
    return try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
