/*
 * Changes only the sanad id by running the profile update with every other field null, which keeps
 * their local values.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import javax.inject.Inject

class UpdateSanadIdUseCase @Inject constructor(
    private val updateProfileUseCase: UpdateProfileUseCase,
) : SuspendingUseCaseWithArgs<String, Unit> {

    override suspend fun execute(sanadId: String) {
        updateProfileUseCase.execute(UpdateProfileUseCase.Args(sanadId = sanadId))
    }
}
