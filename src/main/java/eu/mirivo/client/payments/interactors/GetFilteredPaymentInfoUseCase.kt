/*
 * Combines the repository's payment-information stream with an optional one-time selection stream,
 * and emits a filtered PaymentInformationV2 whenever either stream emits. The target profile id
 * and method id come from the one-time selection when it is present, and otherwise from the
 * currently selected profile. mapProfiles marks profiles and picks their methods, then
 * selectBillingProfile picks the selected profile from that result.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.ObservableUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.context.PaymentFlowContextRepository
import eu.mirivo.client.payments.domain.model.PaymentFilterCustom
import eu.mirivo.client.payments.domain.model.PaymentMethodSelection
import eu.mirivo.client.payments.domain.model.v2.BillingProfileV2
import eu.mirivo.client.payments.domain.model.v2.PaymentInformationV2
import eu.mirivo.client.payments.domain.model.v2.PaymentMethodV2
import eu.mirivo.client.tools.utils.optional.Optional
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case that contains logic for filtering payment information from [paymentInformationRepository]
 *
 *  The logic is to:
 *  - find current selected billing profile
 *  - "clean" payment methods based on [args]
 *  - "clean" billing methods based on [args]
 *  - find new selected billing profile based on the selected profile id (if nothing is found select first billing profile)
 *  @return filtered information @see [PaymentInformationV2]
 */
internal class GetFilteredPaymentInfoUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository,
    private val flowContextRepository: PaymentFlowContextRepository
) : ObservableUseCaseWithArgs<GetFilteredPaymentInfoUseCase.Args, PaymentInformationV2> {

    /**
     * Both fields are optional. Without a filter, every profile passes and methods are kept by the
     * current payment flow context. Without a tag, no one-time selection is observed.
     */
    data class Args(
        val filter: PaymentFilterCustom? = null,
        val oneTimeSelectionTag: String? = null
    )

    override fun execute(args: Args): Observable<PaymentInformationV2> {
        /**
         * combineLatest waits until both sources have emitted once, then recomputes on every later
         * emission from either one.
         */
        return Observable.combineLatest(
            paymentInformationRepository.getPaymentInfoV2(),
            observeOneTimeSelection(args.oneTimeSelectionTag),
        ) { paymentInfo, oneTimeSelectionOptional ->
            val currentSelectedBillingProfile = paymentInfo.selectedBillingProfile
            val oneTimeSelection = oneTimeSelectionOptional.orNull()

            val profiles = mapProfiles(oneTimeSelection, currentSelectedBillingProfile, paymentInfo, args)
            // Throws when mapProfiles returned no profiles. Inside the combiner, that error ends
            // the stream through onError.
            val selectedProfile = requireNotNull(
                selectBillingProfile(
                    profiles = profiles,
                    oneTimeSelection = oneTimeSelection,
                    currentSelectedProfile = currentSelectedBillingProfile,
                )
            )

            PaymentInformationV2(
                selectedBillingProfile = selectedProfile,
                billingProfiles = profiles,
                paymentMethods = filterPaymentMethods(paymentInfo.paymentMethods, args),
                addPaymentInstrumentOptions = paymentInfo.addPaymentInstrumentOptions,
                balanceInformation = paymentInfo.balanceInformation
            )
        }
    }

    private fun selectBillingProfile(
        profiles: List<BillingProfileV2>,
        oneTimeSelection: PaymentMethodSelection?,
        currentSelectedProfile: BillingProfileV2,
    ): BillingProfileV2? {
        // Example: a one-time profileId of 5 picks profile 5 even if profile 3 is currently
        // selected. If no profile has id 5, the first profile is chosen, and the result is null
        // only for an empty list.
        val billingProfileIdValue: Long? = getBillingProfileId(oneTimeSelection, currentSelectedProfile)
        return profiles.find { it.id == billingProfileIdValue }
            ?: profiles.getOrNull(0)
    }

    /**
     * Returns copies of all profiles with isSelected, selectedPaymentMethod and canAddCard
     * recomputed. A profile is dropped only when cards are disallowed and the unfiltered method
     * list is empty.
     */
    private fun mapProfiles(
        oneTimeSelection: PaymentMethodSelection?,
        currentSelectedProfile: BillingProfileV2,
        paymentInfo: PaymentInformationV2,
        args: Args
    ): List<BillingProfileV2> {
        // Uses the same id rule as selectBillingProfile, so the profile marked selected here is
        // the one chosen there whenever it survives.
        val billingProfileIdValue: Long? = getBillingProfileId(oneTimeSelection, currentSelectedProfile)
        val paymentMethodIdValue: String? = oneTimeSelection?.paymentId
            ?: currentSelectedProfile.selectedPaymentMethod?.id

        // mark each profile correctly
        return paymentInfo.billingProfiles
            .map { billingProfile ->
                val filteredTypesForProfile = paymentInfo.paymentMethods
                    .filter { filterProfile(billingProfile, args) }
                    .filter { filterPaymentMethod(it, args) }

                val isSelectedProfile = billingProfile.id == billingProfileIdValue
                val allowUseCard = args.filter?.canUseCard() ?: true
                val paymentMethodIdMatchToFilter = if (isSelectedProfile) {
                    paymentMethodIdValue
                } else billingProfile.selectedPaymentMethod?.id

                // Only the selected profile takes the target method id; other profiles keep their
                // own id. The method is looked up in this profile's filtered list, so it is null
                // when that id was filtered out. It is also null when filterProfile rejected the
                // profile, because that check ignores the method and empties the whole list.
                billingProfile.copyBillingProfile(
                    isSelected = isSelectedProfile,
                    selectedPaymentMethod = filteredTypesForProfile.find {
                        it.hasSameId(paymentMethodIdMatchToFilter)
                    },
                    canAddCard = allowUseCard
                )
            }
            .filter { it.canAddCard || paymentInfo.paymentMethods.isNotEmpty() }
    }

    /**
     * Applies the same per-method rule as mapProfiles, without the profile check.
     */
    private fun filterPaymentMethods(
        methods: List<PaymentMethodV2>,
        args: Args
    ): List<PaymentMethodV2> = methods.filter { filterPaymentMethod(it, args) }

    /**
     * With a filter, its isValid decides alone. Without one, a method is kept only if its
     * paymentFlows contain the flow context read at call time.
     */
    private fun filterPaymentMethod(
        method: PaymentMethodV2,
        args: Args
    ): Boolean = args.filter?.run {
        isValid(method)
    } ?: method.paymentFlows.contains(flowContextRepository.getCurrentPaymentFlowContext())

    private fun filterProfile(
        profile: BillingProfileV2,
        args: Args
    ): Boolean = args.filter?.isValid(profile) ?: true

    /**
     * The one-time profileId wins; a null profileId or an absent selection falls back to the
     * current profile's id.
     */
    private fun getBillingProfileId(
        oneTimeSelection: PaymentMethodSelection?,
        currentSelectedProfile: BillingProfileV2,
    ): Long? = oneTimeSelection?.profileId ?: currentSelectedProfile.id

    /**
     * A null tag yields one absent Optional so that combineLatest can still emit. A non-null tag
     * subscribes to the repository's selection stream for that tag.
     */
    private fun observeOneTimeSelection(oneTimeSelectionTag: String?): Observable<Optional<PaymentMethodSelection>> {
        return oneTimeSelectionTag
            ?.let { paymentInformationRepository.getOneTimePaymentSelection(it) }
            ?: Observable.just(Optional.absent())
    }
}
