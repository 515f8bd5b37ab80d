/*
 * Reads the stored access JWT synchronously and yields null when no access JWT config is stored.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.user.util.JwtTokenRepository
import javax.inject.Inject

/**
 * Use case that returns the currently stored JWT access token, or null if not available.
 */
class GetAccessJwtTokenUseCase @Inject constructor(
    private val jwtTokenRepository: JwtTokenRepository,
) : SynchronousUseCase<String?> {

    override fun execute(): String? = jwtTokenRepository.getAccessJwtConfig()?.accessToken
}
