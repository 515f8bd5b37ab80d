/*
 * Stores an accepted price in the pre-order params by merging it into any price model already
 * held, so null fields in the new model don't erase values that are already known.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder

import ee.peldevel.client.core.data.models.price.PriceModel
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class UpdatePreOrderPriceAcceptedUseCase @Inject constructor(
    private val preOrderRepository: PreOrderRepository,
) : SuspendingUseCaseWithArgs<UpdatePreOrderPriceAcceptedUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        // With no stored price model, args.priceModel is stored exactly as given.
        preOrderRepository.updatePreorderParams { acceptableParams ->
            acceptableParams.copy(
                priceModel = acceptableParams.priceModel
                    ?.let { args.priceModel.copyNonNullFields(it) }
                    ?: args.priceModel,
            )
        }
    }

    /**
     * Returns [other] with its fields overridden by the non-null fields of this model.
     */
    fun PriceModel.copyNonNullFields(other: PriceModel): PriceModel {
        // For example, a stored hash h with value 10 and an incoming null hash with value 12 give
        // hash h and value 12, with all other fields taken from the stored model.
        return other.copy(
            priceLockHash = priceLockHash ?: other.priceLockHash,
            priceValue = priceValue ?: other.priceValue
        )
    }

    data class Args(
        val priceModel: PriceModel
    )
}
