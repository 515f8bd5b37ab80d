/*
 * Wraps the repository's synchronous clearing in a Completable, so nothing is cleared until
 * subscription. Each subscription clears again, and any exception thrown is delivered as onError.
 */
package eu.mirivo.searchaddress.core.domain.interactor

import eu.mirivo.client.core.base.usecase.CompletableUseCase
import eu.mirivo.searchaddress.core.data.repo.SearchSuggestionsRepository

import io.reactivex.Completable

import javax.inject.Inject

class ClearSuggestionsRepositoryUseCase @Inject constructor(
    private val suggestionsRepository: SearchSuggestionsRepository,
) : CompletableUseCase {

    override fun execute(): Completable {
        return Completable.fromAction { suggestionsRepository.cleanImmediately() }
    }
}
