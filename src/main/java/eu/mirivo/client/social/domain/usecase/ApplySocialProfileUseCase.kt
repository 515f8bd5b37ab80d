/*
 * Declares a single-method suspending use case that takes a social profile plus a skipMatchingUser
 * flag and returns an implementation-chosen result T.
 */
package eu.mirivo.client.social.domain.usecase

import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.social.domain.model.SocialProfileInfo

fun interface ApplySocialProfileUseCase<T>: SuspendingUseCaseWithArgs<ApplySocialProfileUseCase.Args, T> {

    data class Args(
        val profile: SocialProfileInfo,
        val skipMatchingUser: Boolean
    )
}
