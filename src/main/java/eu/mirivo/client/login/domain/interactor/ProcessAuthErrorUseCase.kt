/*
 * Takes an error and a flag through Args and runs everything in one synchronous call. Because of
 * that, any cleanup is finished before the event is published.
 */
package eu.mirivo.client.login.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCaseWithArgs
import eu.mirivo.client.user.data.SavedUserRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.model.UserEvent
import eu.mirivo.client.user.errors.LoggedOutException
import eu.mirivo.client.utils.logger.Loggers
import javax.inject.Inject

/**
 * Processes an authentication error: logs non-fatal errors, clears the saved user and optionally the authenticator
 * for Taxify or logged-out errors, then publishes a [UserEvent] to [UserEventRepository].
 */
class ProcessAuthErrorUseCase @Inject constructor(
    private val savedUserRepository: SavedUserRepository,
    private val clearAuthenticationUseCase: ClearAuthenticationUseCase,
    private val userEventRepository: UserEventRepository
) : SynchronousUseCaseWithArgs<ProcessAuthErrorUseCase.Args, Unit> {

    private val logger = Loggers.Services.auth

    override fun execute(args: Args) {
        // LoggedOutException skips logging but still goes through the cleanup and publishing
        // below.
        if (args.error !is LoggedOutException) {
            logger.e(args.error, "Non-fatal error occurred in login repository")
        }
        // The event carries a null first argument and the original error; the checks below and the
        // published event use this same object.
        val event = UserEvent(null, args.error)
        if (event.isTaxifyError() || event.error is LoggedOutException) {
            savedUserRepository.cleanImmediately()
            // The flag is only read inside this branch; for errors that don't qualify for cleanup
            // it has no effect.
            if (args.clearAuthenticator) {
                clearAuthenticationUseCase.execute()
            }
        }
        // Published for every error, whether or not any cleanup ran.
        userEventRepository.publishUserEvent(event)
    }

    /**
     * @param error The error that occurred during authentication.
     * @param clearAuthenticator Should clear authenticator.
     */
    class Args(
        val error: Throwable,
        val clearAuthenticator: Boolean
    )
}
