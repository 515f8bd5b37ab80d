/*
 * On the IO dispatcher, reads the first payment info and picks its business or personal billing
 * profile by type. It fails if that profile is missing or already selected. Otherwise it selects
 * the profile by id and suspends until the repository finishes.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.PaymentInformationRepository
import eu.mirivo.client.payments.domain.model.v2.BillingProfileType
import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class SelectBillingProfileByTypeUseCase @Inject constructor(
    private val paymentInformationRepository: PaymentInformationRepository,
    private val dispatchersBundle: DispatchersBundle
) : SuspendingUseCaseWithArgs<SelectBillingProfileByTypeUseCase.Args, Unit> {

    data class Args(val billingProfileType: BillingProfileType)

    override suspend fun execute(args: Args) {
        withContext(dispatchersBundle.io) {
            val paymentInfo = paymentInformationRepository.getPaymentInfoV2().firstOrError().await()
            // The when covers both types; a null result throws NullPointerException out of execute
            // before anything is selected.
            val billingProfile = when (args.billingProfileType) {
                BillingProfileType.Business -> paymentInfo.businessProfile
                BillingProfileType.Personal -> paymentInfo.personalProfile
            } ?: throw NullPointerException("Can't find billing profile with type: ${args.billingProfileType}")
            // choosing the already selected profile is reported as an error
            if (paymentInfo.selectedBillingProfile == billingProfile) {
                // error throws IllegalStateException, so selectBillingProfileSync is not reached;
                // the comparison uses equals.
                error("Same profile chosen: ${args.billingProfileType}. Skipping")
            }

            // await suspends until the Completable completes and rethrows its error here.
            paymentInformationRepository.selectBillingProfileSync(billingProfile.id).await()
        }
    }
}
