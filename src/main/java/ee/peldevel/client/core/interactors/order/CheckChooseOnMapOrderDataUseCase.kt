/*
 * Forwards the surge fields of choose-on-map order data to CheckSurgeToShowUseCase, so any
 * ConfirmSurgeRequiredException it throws reaches this caller unchanged.
 */
package ee.peldevel.client.core.interactors.order

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData
import javax.inject.Inject

class CheckChooseOnMapOrderDataUseCase @Inject constructor(
    private val checkSurgeToShowUseCase: CheckSurgeToShowUseCase,
) : SuspendingUseCaseWithArgs<CheckChooseOnMapOrderDataUseCase.Args, Unit> {

    class Args(
        val orderData: ChooseOnMapData.OrderData?,
    )

    override suspend fun execute(args: Args) {
        /**
         * Missing order data skips the surge check entirely and completes without error, e.g. a
         * null orderData never reaches CheckSurgeToShowUseCase.
         */
        val orderData = args.orderData ?: return
        checkSurgeToShowUseCase.execute(
            CheckSurgeToShowUseCase.Args(
                showSurgeConfirmation = orderData.showSurgeConfirmation,
                surgeString = orderData.surgeString,
            ),
        )
    }
}
