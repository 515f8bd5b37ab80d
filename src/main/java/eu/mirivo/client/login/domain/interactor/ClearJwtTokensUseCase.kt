/*
 * Clears every token held by JwtTokenRepository in one synchronous call.
 * ClearAuthenticationUseCase runs it after cleaning the authenticator.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.user.util.JwtTokenRepository
import javax.inject.Inject

class ClearJwtTokensUseCase @Inject constructor(
    private val jwtTokenRepository: JwtTokenRepository,
) : SynchronousUseCase<Unit> {

    override fun execute() {
        jwtTokenRepository.clear()
    }
}
