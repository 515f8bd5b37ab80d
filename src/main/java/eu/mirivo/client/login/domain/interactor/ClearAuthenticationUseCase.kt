/*
 * The authenticator is cleaned first and the JWT tokens are cleared second, as one synchronous
 * call.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.user.util.Authenticator
import javax.inject.Inject

/**
 * Clears all authentication configuration related to a specific user that's
 * stored in the device.
 */
class ClearAuthenticationUseCase @Inject constructor(
    private val clearJwtTokensUseCase: ClearJwtTokensUseCase,
    private val authenticator: Authenticator,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        // If cleanImmediately throws, the JWT tokens are never cleared and stay stored.
        authenticator.cleanImmediately()
        clearJwtTokensUseCase.execute()
    }
}
