/*
 * Suspending use case that looks up card scheme details for the given string through the add-card
 * config repository.
 */
package eu.mirivo.client.payments.interactors

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.payments.AddCardConfigRepository
import eu.mirivo.client.payments.domain.model.CardSchemeDetails
import javax.inject.Inject

class GetCardSchemeDetailsUseCase @Inject constructor(
    private val addCardConfigRepository: AddCardConfigRepository,
) : SuspendingUseCaseWithArgs<String, CardSchemeDetails?> {
    override suspend fun execute(args: String): CardSchemeDetails? {
        // The argument is forwarded as is, with no trimming or validation here.
        return addCardConfigRepository.getCardSchemeDetails(args)
    }
}
