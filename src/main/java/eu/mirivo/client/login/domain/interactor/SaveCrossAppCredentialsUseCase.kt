/*
 * Saves a cross-app auth token and username to the credential repository, then mirrors both into
 * auth preferences. This happens only when both values are non-empty.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.login.data.AuthPreferenceController
import eu.mirivo.client.user.domain.model.CrossAppToken
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository
import javax.inject.Inject

class SaveCrossAppCredentialsUseCase @Inject constructor(
    private val crossAppCredentialRepository: CrossAppCredentialRepository,
    private val authPreferenceController: AuthPreferenceController,
) : SuspendingUseCaseWithArgs<SaveCrossAppCredentialsUseCase.Args, Unit> {

    override suspend fun execute(args: Args) {
        val (token, authUserName) = args
        // Null or empty input returns before any write, so values saved earlier stay as they were.
        if (token.isNullOrEmpty()) return
        if (authUserName.isNullOrEmpty()) return

        val cred = CrossAppToken.Present(token, authUserName)
        crossAppCredentialRepository.saveCredentials(cred)

        // These writes run after saveCredentials returns, so a failure there leaves preferences
        // unchanged.
        authPreferenceController.setCrossAppAuthUsername(authUserName)
        authPreferenceController.setCrossAppAuthToken(token)
    }

    data class Args(
        val authToken: String?,
        val authUserName: String?,
    )
}
