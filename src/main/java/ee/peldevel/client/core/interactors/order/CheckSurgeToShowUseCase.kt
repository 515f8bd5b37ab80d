/*
 * Throws ConfirmSurgeRequiredException with the surge text when showSurgeConfirmation is set and
 * the pre-order repository reports surge as not yet confirmed; otherwise it returns normally.
 */
package ee.peldevel.client.core.interactors.order

import ee.peldevel.client.core.errors.ConfirmSurgeRequiredException
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.tools.exception.DiagnosisException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class CheckSurgeToShowUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<CheckSurgeToShowUseCase.Args, Unit> {

    class Args(
        val showSurgeConfirmation: Boolean,
        val surgeString: String?,
    )

    override suspend fun execute(args: Args) {
        val isSurgeConfirmed = preOrderRepository.observeSurgeConfirmed().firstOrNull()

        /**
         * Comparing with false means a flow that completes without emitting (null) never triggers
         * the exception; only an explicit unconfirmed value does.
         */
        if (isSurgeConfirmed == false && args.showSurgeConfirmation) {
            // A null surge string is logged as a diagnosis error and replaced with a fallback, so
            // confirmation is still demanded rather than skipped.
            val surgeString = args.surgeString ?: run {
                Loggers.RideHailing.preOrder.e(DiagnosisException("Surge value is null"))
                ""
            }
            throw ConfirmSurgeRequiredException("Surge needs to be confirmed", surgeString)
        }
    }
}
