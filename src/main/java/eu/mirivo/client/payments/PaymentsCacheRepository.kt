/*
 * Keeps an in-memory snapshot of payment information that callers can observe and rewrite. Every
 * mutation reads the current cache value, builds a modified copy and pushes it through accept, so
 * subscribers of observeV2 receive each new snapshot. Mutations do nothing when no snapshot is
 * cached yet. A separate small LRU map holds one-time payment selections keyed by tag, each with
 * its own relay. lastUpdateValues records the inputs of the last refresh: updateCachedProfiles
 * rewrites its payment context, and selectPaymentMethod reads that context to decide which default
 * instruments to repoint.
 */
package eu.mirivo.client.payments

import android.util.LruCache
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.extensions.mapToOptional
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.payments.domain.model.PaymentMethodSelection
import eu.mirivo.client.payments.domain.model.PaymentMethodStatus
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.BusinessProfile
import eu.mirivo.client.payments.domain.model.v2.DefaultPaymentInstrument
import eu.mirivo.client.payments.domain.model.v2.PaymentFlowContext
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PaymentsCacheRepository @Inject constructor(
    private val rxSchedulers: RxSchedulers,
) {
    /**
     * Null until storeLastValues and again after removeLastValues. While it is null,
     * updateCachedProfiles leaves it null because the copy goes through a safe call.
     */
    private var lastUpdateValues: LastUpdateValues? = null
    /**
     * Android LruCache counts entries here, so storing a sixth tag evicts the least recently used
     * one. Subscribers of an evicted relay keep their stream, but a later store for that tag
     * creates a new relay they never see.
     */
    private val oneTimeSelections: LruCache<String, EmitOnSchedulerBehaviorRelay<Optional<PaymentMethodSelection>>> = LruCache(ONE_TIME_PAYMENT_SELECTIONS_MAX_SIZE)
    /**
     * hasValue treats a null value of this relay as an empty cache.
     */
    private val cache: EmitOnSchedulerBehaviorRelay<PaymentInformationV2> = EmitOnSchedulerBehaviorRelay(rxSchedulers.relayEmissionScheduler)
    private val dispatchInBackgroundCacheV2: Observable<PaymentInformationV2> = cache.observe()
    private val logger: Logger = Loggers.Services.payments

    /**
     * A missing tag gets an absent-seeded relay that is registered before returning. A later store
     * on the same tag therefore reaches this subscriber through accept instead of replacing the
     * relay.
     */
    fun observeOneTimePaymentSelection(selectionTag: String): Observable<Optional<PaymentMethodSelection>> =
        oneTimeSelections[selectionTag]?.observe() ?: createOneTimeSelectionEmitter(Optional.absent())
            .also { oneTimeSelections.put(selectionTag, it) }
            .observe()

    /**
     * An existing relay receives the value so current subscribers see it. Otherwise a new relay
     * starts from the selection, ready for a later observe.
     */
    fun storeOneTimePaymentSelection(selectionTag: String, selection: PaymentMethodSelection) {
        val selectionOptional = Optional.of(selection)
        val selectionEmitter = oneTimeSelections[selectionTag]
        if (selectionEmitter != null) {
            selectionEmitter.accept(selectionOptional)
        } else {
            oneTimeSelections.put(selectionTag, createOneTimeSelectionEmitter(selectionOptional))
        }
    }

    /**
     * The entry is removed before absent is emitted. Current subscribers learn of the discard,
     * while the next observe for the tag gets a fresh absent relay.
     */
    fun discardOneTimePaymentSelection(selectionTag: String) {
        oneTimeSelections
            .remove(selectionTag)
            ?.accept(Optional.absent())
    }

    private fun createOneTimeSelectionEmitter(initialSelection: Optional<PaymentMethodSelection>): EmitOnSchedulerBehaviorRelay<Optional<PaymentMethodSelection>> =
        EmitOnSchedulerBehaviorRelay(rxSchedulers.relayEmissionScheduler, initialSelection)

    fun observeV2(): Observable<PaymentInformationV2> = dispatchInBackgroundCacheV2

    /**
     * Emptiness is checked when this method is called, not at subscription. A stream obtained
     * before the first update always starts with absent.
     */
    fun observeV2Optional(): Observable<Optional<PaymentInformationV2>> {
        val observable: Observable<Optional<PaymentInformationV2>> = dispatchInBackgroundCacheV2.mapToOptional()
        return if (hasValue()) observable else observable.startWith(Optional.absent())
    }

    fun hasValue(): Boolean = cache.getValue() != null

    fun storeLastValues(values: LastUpdateValues) {
        this.lastUpdateValues = values
    }

    fun removeLastValues() {
        this.lastUpdateValues = null
    }

    fun getLastValues() = lastUpdateValues

    /**
     * Deferred: the cache changes only when the returned Completable is subscribed.
     */
    fun update(information: PaymentInformationV2): Completable = Completable.fromAction {
        logger.i("Update payment information cache... $information")
        accept(information)
    }

    /**
     * Yields false when nothing is cached or when the target profile already selects id. Yields
     * true after pushing the new snapshot.
     */
    fun selectPaymentMethod(id: String, changeMethodAndKeepProfile: Boolean): Single<Boolean> = Single.fromCallable {
        logger.i("Select payment method with id = $id")
        return@fromCallable cache.getValue()?.let { paymentInformation ->
            val billingProfile = if (changeMethodAndKeepProfile) {
                // first throws NoSuchElementException when no BusinessProfile exists, which fails
                // the Single.
                paymentInformation.billingProfiles.first { it is BusinessProfile }
            } else {
                paymentInformation.selectedBillingProfile
            }

            if (billingProfile.selectedPaymentMethod?.hasSameId(id) == true) {
                return@fromCallable false
            }

            // Flags are recomputed across the whole list, so exactly the methods whose id equals
            // id end up marked selected.
            val updatedPaymentMethodList = paymentInformation.paymentMethods.map { it.copyWithIsSelected(it.match(id)) }
            // Resolves to the private extension below that matches by id, not to the standard
            // predicate find.
            val selectedPaymentMethod: PaymentMethodV2? = when (val foundMethod = paymentInformation.paymentMethods.find(id)) {
                null -> {
                    logger.w("Cannot find payment method with id = $id. Going to keep current selected payment.")
                    billingProfile.selectedPaymentMethod
                }

                else -> foundMethod.copyWithIsSelected(true)
            }

            val updatedProfile = billingProfile.copyBillingProfile(
                selectedPaymentMethod = selectedPaymentMethod,
                selectedPaymentMethodLocal = selectedPaymentMethod,
                defaultPaymentInstruments =
                    billingProfile.defaultPaymentInstruments?.map {
                        // Only instruments for the flow in the last stored values are repointed.
                        // For example, with context BUNDLE and entries BUNDLE→"a" and another
                        // flow→"b", selecting "c" gives BUNDLE→"c" and leaves "b" as it is.
                        val currentPaymentContext = lastUpdateValues?.paymentContext
                        if (it.paymentFlow == currentPaymentContext) {
                            // When no method could be resolved, the instrument keeps its old id.
                            val newPaymentInstrumentId = selectedPaymentMethod?.id ?: it.paymentInstrumentId
                            it.copy(paymentInstrumentId = newPaymentInstrumentId)
                        } else {
                            it
                        }
                    }
            )
            val updatedBillingProfiles = paymentInformation.billingProfiles.replace(updatedProfile)

            // The selected profile is looked up again in the updated list, so it refers to the
            // edited copy when that profile was the selected one.
            val updatedCache = paymentInformation.copy(
                selectedBillingProfile = updatedBillingProfiles.findSelectedProfile(),
                billingProfiles = updatedBillingProfiles,
                paymentMethods = updatedPaymentMethodList
            )

            accept(updatedCache)
            true
        } ?: false
    }

    /**
     * Chooses the target profile with the same rule as selectPaymentMethod, then clears only its
     * local pick.
     */
    fun updateLocalPaymentMethod(changeMethodAndKeepProfile: Boolean): Completable = Completable.fromAction {
        val paymentInformation = cache.getValue() ?: return@fromAction
        val billingProfile = if (changeMethodAndKeepProfile) {
            paymentInformation.billingProfiles.first { it is BusinessProfile }
        } else {
            paymentInformation.selectedBillingProfile
        }
        val updatedProfile = billingProfile.copyBillingProfile(selectedPaymentMethodLocal = null)
        val updatedBillingProfiles = paymentInformation.billingProfiles.replace(updatedProfile)
        accept(paymentInformation.copy(billingProfiles = updatedBillingProfiles))
    }

    fun selectedPaymentMethod(): PaymentMethodV2? = cache.getValue()?.selectedBillingProfile?.selectedPaymentMethod

    fun selectedBillingProfile(): BillingProfileV2? = cache.getValue()?.selectedBillingProfile

    /**
     * Pairs each profile name with its local pick, in profile-list order. Profiles without a local
     * pick are skipped, and the result is empty when nothing is cached.
     */
    fun getSelectedPaymentMethodLocal(): List<Pair<String, PaymentMethodV2>> {
        val paymentInformation = cache.getValue() ?: return emptyList()
        val result = mutableListOf<Pair<String, PaymentMethodV2>>()
        for (profile in paymentInformation.billingProfiles) {
            val paymentMethodLocal = profile.selectedPaymentMethodLocal
            if (paymentMethodLocal != null) {
                result.add(Pair(profile.name, paymentMethodLocal))
            }
        }
        return result
    }

    /**
     * Select a [BillingProfileV2] by its [profileId].
     */
    fun selectBillingProfile(profileId: Long?): Completable = Completable.fromAction {
        logger.i("Select billing profile with id = $profileId")
        val paymentInformation = cache.getValue() ?: return@fromAction
        // When no profile has the given id, the action completes without pushing anything.
        val updatedCache = paymentInformation.billingProfiles.firstOrNull { it.id == profileId }?.let { billingProfile ->
            val selectedProfile = billingProfile.copyBillingProfile(isSelected = true)
            // Every profile's flag is set from the id comparison, so only the profile with the
            // matching id stays selected.
            val unselectedProfiles = paymentInformation.billingProfiles.map { it.copyBillingProfile(isSelected = it.id == profileId) }
            paymentInformation.copy(selectedProfile, unselectedProfiles)
        } ?: return@fromAction

        accept(updatedCache)
    }

    /**
     * Single point where snapshots enter the relay. All mutations funnel through here.
     */
    private fun accept(paymentInformation: PaymentInformationV2) {
        cache.accept(paymentInformation)
    }

    /**
     * Runs synchronously, unlike the Completable-returning mutators. The stored context is updated
     * even when the cache is empty.
     */
    fun updateCachedProfiles(paymentContext: PaymentFlowContext) {
        lastUpdateValues = lastUpdateValues?.copy(paymentContext = paymentContext)
        val paymentInformation = cache.getValue() ?: return
        val updatedProfiles = paymentInformation.billingProfiles.map {
            // Each profile's selected method becomes the first payment method, in payment-list
            // order, that is listed as its default for paymentContext. When none matches, the
            // selection is cleared to null.
            it.copyBillingProfile(
                selectedPaymentMethod = getSelectedPaymentMethod(
                    defaultPaymentInstruments = it.defaultPaymentInstruments,
                    payments = paymentInformation.paymentMethods,
                    paymentContext = paymentContext
                )
            )
        }
        // getSelectedProfile runs before accept, so its BUNDLE check still compares against the
        // previous snapshot.
        val updateCache = paymentInformation.copy(
            selectedBillingProfile = getSelectedProfile(updatedProfiles, paymentContext),
            billingProfiles = updatedProfiles
        )
        accept(updateCache)
    }

    /**
     * Marks the matching method Active and leaves the others untouched. An unknown id still pushes
     * a new snapshot with unchanged content.
     */
    fun updatePaymentInstrumentStatus(id: String) {
        val paymentInformation = cache.getValue() ?: return
        val payments = paymentInformation.paymentMethods.map {
            if (it.id == id) {
                it.copy(status = PaymentMethodStatus.Active)
            } else {
                it
            }
        }
        val updateCache = paymentInformation.copy(
            paymentMethods = payments
        )
        accept(updateCache)
    }

    fun getSelectedProfile(profiles: List<BillingProfileV2>, paymentContext: PaymentFlowContext): BillingProfileV2 {
        val profile = profiles.findSelectedProfile()
        return profile.unselectPaymentMethodIfNeeded(paymentContext)
    }

    @Suppress("NestedBlockDepth")
    private fun getSelectedPaymentMethod(
        defaultPaymentInstruments: List<DefaultPaymentInstrument>?,
        payments: List<PaymentMethodV2>,
        paymentContext: PaymentFlowContext
    ): PaymentMethodV2? {
        // Matching builds a DefaultPaymentInstrument and relies on contains using equals. A listed
        // entry matches only when every compared field equals this flow/id pair.
        val paymentMethod = payments.firstOrNull {
            defaultPaymentInstruments?.contains(
                DefaultPaymentInstrument(
                    paymentFlow = paymentContext,
                    paymentInstrumentId = it.id
                )
            ) == true
        }
        return paymentMethod?.copyWithIsSelected(true)
    }

    private fun List<PaymentMethodV2>.find(id: String): PaymentMethodV2? = find { it.id == id }

    private fun PaymentMethodV2.match(id: String): Boolean = this.id == id

    private fun List<BillingProfileV2>.replace(profile: BillingProfileV2): List<BillingProfileV2> {
        val updatedProfiles = this.toMutableList()
        // When no id matches, firstOrNull yields null, indexOf(null) returns -1 and the original
        // list is returned unchanged.
        val profileIndex = updatedProfiles.indexOf(updatedProfiles.firstOrNull { it.id == profile.id })
        if (profileIndex < 0) {
            return this
        }
        // Removing and then inserting at the same index keeps the profile order. For example,
        // replacing id 2 in [1,2,3] yields [1,2',3].
        updatedProfiles.removeAt(profileIndex)
        updatedProfiles.add(profileIndex, profile)
        return updatedProfiles
    }

    private fun List<BillingProfileV2>.findSelectedProfile(): BillingProfileV2 {
        // Falls back to the first profile when none is flagged. An empty list throws
        // NoSuchElementException.
        return find { it.isSelected } ?: this.first()
    }

    /**
     * In the bundle flow, clears the profile's selected payment method when it differs
     * from the currently cached selected payment method.
     */
    private fun BillingProfileV2.unselectPaymentMethodIfNeeded(paymentContext: PaymentFlowContext): BillingProfileV2 {
        if (paymentContext == PaymentFlowContext.BUNDLE) {
            // Compares against the currently cached selected profile. During updateCachedProfiles
            // that is the snapshot from before the update.
            if (this@PaymentsCacheRepository.selectedPaymentMethod() != this.selectedPaymentMethod) {
                return this.copyBillingProfile(selectedPaymentMethod = null)
            }
        }
        return this
    }

    private companion object {
        /**
         * Maximum number of tags kept, counted in entries.
         */
        private const val ONE_TIME_PAYMENT_SELECTIONS_MAX_SIZE = 5
    }

    /**
     * Inputs of the last refresh. Within this class only paymentContext is read or rewritten.
     */
    data class LastUpdateValues(
        val location: LatLngModel,
        val countryCode: String,
        val locale: RuntimeLocale,
        val paymentContext: PaymentFlowContext,
        val lastRefreshTime: Long,
    )
}
