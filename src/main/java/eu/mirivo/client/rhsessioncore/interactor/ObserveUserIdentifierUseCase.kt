/*
 * Emits the saved user's id string, or null while the saved user equals the empty user, and drops
 * consecutive repeats so re-emitting the same user produces no new value.
 */
package eu.mirivo.client.rhsessioncore.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.domain.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

public class ObserveUserIdentifierUseCase @Inject constructor(
    private val savedUserRepository: SavedUserRepository,
) : FlowUseCase<String?> {

    public override fun execute(): Flow<String?> {
        return savedUserRepository.savedUserFlow().map { user ->
            user.takeIf { it != EMPTY_USER }?.id?.value
        }.distinctUntilChanged()
    }

    /**
     * The check uses equality, so any user equal to User.emptyUser maps to null.
     */
    private companion object {
        val EMPTY_USER: User = User.emptyUser
    }
}
