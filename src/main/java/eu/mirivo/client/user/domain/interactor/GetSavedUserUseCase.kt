/*
 * Reads the stored user and returns it in normalised form, saving the corrected copy back whenever
 * NormaliseUserUseCase reports that the phone changed.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.domain.model.User
import javax.inject.Inject

class GetSavedUserUseCase @Inject constructor(
    private val savedUserRepository: SavedUserRepository,
    private val normaliseUserUseCase: NormaliseUserUseCase,
) : SuspendingUseCase<User> {

    override suspend fun execute(): User {
        val user = savedUserRepository.getSavedUser()
        // Only the UserUpdateRequired branch writes to the repository, so an already normalised
        // user causes no save.
        return when (val result = normaliseUserUseCase.execute(user)) {
            NormaliseUserUseCase.Result.AlreadyNormalised -> user
            is NormaliseUserUseCase.Result.UserUpdateRequired -> result.user.also { savedUserRepository.saveUser(it) }
        }
    }
}
