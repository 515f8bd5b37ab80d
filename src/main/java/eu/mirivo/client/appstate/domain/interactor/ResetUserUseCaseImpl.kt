package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.logoutcleanable.LogoutCleanableRepositoriesHolder
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.user.util.JwtTokenRepository
import eu.mirivo.client.utils.logger.Loggers

/**
 * Resets the signed-in user: every logout-cleanable repository is cleaned, the credentials and JWTs are dropped;
 * on a switch the other account's user (and its refresh token) is signed in.
 */
class ResetUserUseCaseImpl(
    private val authenticator: Authenticator,
    private val jwtTokenRepository: JwtTokenRepository,
) : ResetUserUseCase {

    override suspend fun execute(args: ResetUserUseCase.Args) {
        LogoutCleanableRepositoriesHolder.cleanAllRepositories()
        authenticator.cleanImmediately()
        jwtTokenRepository.clear()
        if (args.logAuthCleared) Loggers.Core.logger.i("Auth cleared: ${args::class.java.simpleName}")
        if (args is ResetUserUseCase.Args.Switch) {
            authenticator.setUser(args.authInfo.user)
            args.authInfo.refreshToken?.let(jwtTokenRepository::setRefreshJwt)
        }
    }
}
