/*
 * Returns cross-app credentials for auto sign-in, or CrossAppToken.Empty when the AutoSignIn
 * experiment is off.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.user.domain.model.CrossAppToken
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository
import javax.inject.Inject

/**
 * Check if any credentials are found that can be used for auto sign in.
 */
class FindCrossAppCredentialsUseCase @Inject constructor(
    private val crossAppCredentialRepository: CrossAppCredentialRepository,
    private val targetingManager: TargetingManager,
) : SuspendingUseCase<CrossAppToken> {

    override suspend fun execute(): CrossAppToken {
        // Suspends first, so the AutoSignIn check below is made only after server experiments have
        // loaded.
        targetingManager.awaitServerLoadedExperiments()
        if (!targetingManager.get(Experiment.BoolExperiment.AutoSignIn)) {
            return CrossAppToken.Empty
        }
        // The repository's result is returned as is; this use case adds no filtering of its own.
        return crossAppCredentialRepository.findCredentials()
    }
}
