/*
 * Makes sure the authenticator has a user set. It reads the current Base64 auth header, and only
 * when that header is absent does it load the saved user and hand that user to the authenticator.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.user.domain.interactor.GetSavedUserUseCase
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.util.Authenticator

import javax.inject.Inject

internal class ValidateAuthHeaderUseCase @Inject constructor(
    private val getSavedUserUseCase: GetSavedUserUseCase,
    private val authenticator: Authenticator,
) : SuspendingUseCase<Unit> {

    override suspend fun execute() {
        val encodedAuth = authenticator.getBase64AuthHeader()
        // A null header and an empty header both count as absent. An existing header is left as it
        // is.
        if (encodedAuth.isNullOrEmpty()) {
            setAuthHeader()
        }
    }

    private suspend fun setAuthHeader() {
        val user: User = getSavedUserUseCase.execute()
        authenticator.setUser(user)
    }
}
