/*
 * Persists a user after first running it through NormaliseUserUseCase, so the repository receives
 * the normalised copy whenever normalisation reports that an update is required.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.domain.model.User
import javax.inject.Inject

class SaveUserUseCase @Inject constructor(
    private val savedUserRepository: SavedUserRepository,
    private val normaliseUserUseCase: NormaliseUserUseCase,
) : SuspendingUseCaseWithArgs<User, Unit> {

    override suspend fun execute(args: User) {
        // Save the normalised user if normalisation changed it, otherwise the given one
        val userToSave = when (val result = normaliseUserUseCase.execute(args)) {
            is NormaliseUserUseCase.Result.UserUpdateRequired -> result.user
            else -> args
        }

        // Runs only after normalisation has finished, and only once per call; every result other
        // than UserUpdateRequired saves the input unchanged.
        savedUserRepository.saveUser(userToSave)
    }
}
