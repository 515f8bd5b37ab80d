/*
 * Passes preorder params through from the repository as a Flow, with the repository's own argument
 * object wrapped in Args.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.FlowUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.model.PreOrderParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObservePreorderParamsUseCase @Inject constructor(
    private val preOrderTransactionRepository: PreOrderRepository,
) : FlowUseCaseWithArgs<ObservePreorderParamsUseCase.Args, PreOrderParams> {

    /**
     * Default Args build a PreOrderParamsArgs with its own defaults, so callers can call
     * execute(Args()) without choosing any options.
     */
    class Args(
        val params: PreOrderRepository.PreOrderParamsArgs = PreOrderRepository.PreOrderParamsArgs(),
    )

    override fun execute(args: Args): Flow<PreOrderParams> {
        return preOrderTransactionRepository.observePreorderParams(args.params)
    }
}
