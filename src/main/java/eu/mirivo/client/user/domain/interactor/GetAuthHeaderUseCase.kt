/*
 * Chooses the authorization header. When the JWT experiment is on and an access token is stored, a
 * Bearer header wins. Otherwise the authenticator builds the header for the given user, or
 * supplies its base64 default when no user is passed.
 */
package eu.mirivo.client.user.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.user.util.JwtTokenRepository
import javax.inject.Inject

class GetAuthHeaderUseCase @Inject constructor(
    private val authenticator: Authenticator,
    private val jwtTokenRepository: JwtTokenRepository,
    private val targetingManager: TargetingManager,
) : SynchronousUseCaseWithArgs<GetAuthHeaderUseCase.Args, String?> {

    override fun execute(args: Args): String? {
        val isJwtAuthEnabled = targetingManager.get(Experiment.BoolExperiment.JWTAuth)
        // The token is read even when the experiment is off, but it is only used when the
        // experiment is on.
        val accessToken = jwtTokenRepository.getAccessJwtConfig()?.accessToken
        // Example: experiment on, no token and a null user give base64AuthHeader; experiment off
        // with a user gives createAuthHeader(user) even when a token exists.
        return if (isJwtAuthEnabled) {
            if (accessToken == null) {
                if (args.user == null) {
                    authenticator.getBase64AuthHeader()
                } else {
                    authenticator.createAuthHeader(args.user)
                }
            } else {
                "Bearer $accessToken"
            }
        } else if (args.user != null) {
            authenticator.createAuthHeader(args.user)
        } else {
            authenticator.getBase64AuthHeader()
        }
    }

    /**
     * user defaults to null, which selects the base64 header unless a Bearer token applies.
     */
    data class Args(val user: User? = null)
}
