/*
 * Runs a Google sign-in and turns its outcome into a value of type T. launchSignIn subscribes to
 * sign-in events first, then starts the sign-in, then suspends on a deferred that the first event
 * completes. A Success event goes to the profile-applying use case. Cancel, Error or a failed
 * apply complete the deferred exceptionally, except that one failure with server response code 310
 * triggers a single silent sign-in whose event goes through the same handler. allowRetry is shared
 * state that is reset on every launch, and detach cancels the owner's scope.
 */
package eu.mirivo.client.social.delegate

import eu.mirivo.client.network.util.serverResponseCode
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import eu.mirivo.client.social.domain.usecase.ApplySocialProfileUseCase
import eu.mirivo.client.social.domain.usecase.GoogleSignInUseCase
import eu.mirivo.client.social.domain.usecase.GoogleSilentSignInUseCase
import eu.mirivo.client.social.domain.usecase.ObserveGoogleSignInEventsUseCase
import eu.mirivo.client.social.error.SocialLoginCancelException
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.base.BaseScopeOwner
import eu.mirivo.logger.Logger
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class GoogleSignInRibDelegate<T : Any> @Inject constructor(
    private val signInUseCase: GoogleSignInUseCase,
    private val silentSignInUseCase: GoogleSilentSignInUseCase,
    private val observeSignInEventsUseCase: ObserveGoogleSignInEventsUseCase,
    private val applyProfileUseCase: ApplySocialProfileUseCase<T>,
) : BaseScopeOwner() {

    private val logger: Logger = Loggers.Services.auth

    /**
     * Limits the silent-sign-in fallback to one attempt per launch. It is written from
     * launchSignIn and from the event handlers, hence the volatile marker.
     */
    @Volatile
    private var allowRetry = true

    fun detach() {
        cancelScope("GoogleSignInRibDelegate stopped")
    }

    suspend fun launchSignIn(): T {
        logger.i("Google sign-in")

        // Resets the flag so each new launch gets its own single retry, even if an earlier launch
        // used it up.
        allowRetry = true

        // The subscription is set up before the sign-in is started so that the event the sign-in
        // produces has a listener.
        val authDeferred = startListeningForAuth()
        internalSignIn()
        return authDeferred.await()
    }

    private suspend fun internalSignIn() {
        signInUseCase.execute()
    }

    private fun startListeningForAuth(): CompletableDeferred<T> {
        val resultDeferred = CompletableDeferred<T>()

        // Only the first event is handled, because of take(1). Later events on this stream are
        // ignored for this launch.
        observeSignInEventsUseCase.execute()
            .onEach {
                logger.i("Google sign-in event: $it")
            }
            .take(1)
            .observe(
                onNext = { event ->
                    handleSignInEvent(event, resultDeferred)
                },
                onError = { e ->
                    logger.e(e, "Google sign-in error")
                    resultDeferred.completeExceptionally(e)
                },
            )

        return resultDeferred
    }

    private suspend fun handleSignInEvent(
        event: SocialSignInEvent,
        deferred: CompletableDeferred<T>,
    ) {
        // Timeouts become failures, other cancellations propagate
        val result = try {
            // Cancel and Error are thrown inside the try so that they reach the same catch blocks
            // and retry check as a failed profile apply.
            Result.success(
                when (event) {
                    SocialSignInEvent.Cancel -> {
                        throw SocialLoginCancelException("Google login cancelled")
                    }

                    is SocialSignInEvent.Error -> throw event.throwable
                    is SocialSignInEvent.Success -> {
                        // The value this returns becomes the result of launchSignIn.
                        applyProfileUseCase.execute(
                            ApplySocialProfileUseCase.Args(
                                event.profile,
                                false,
                            ),
                        )
                    }
                },
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess { profileFlow ->
            deferred.complete(profileFlow)
        }.onFailure { e ->
            logger.w(e, "Google sign in error, allow retry [$allowRetry]")
            // Example: the first failure has code 310, so the flag is cleared and a silent sign-in
            // runs. If that attempt fails with 310 again, allowRetry is false and the deferred
            // fails with that error.
            if (allowRetry && (e.serverResponseCode() == 310)) {
                // Try silent sign-in
                allowRetry = false
                silentSignInAndRetry(deferred)
            } else {
                deferred.completeExceptionally(e)
            }
        }
    }

    /**
     * A null from the silent sign-in becomes an IllegalArgumentException through requireNotNull
     * and fails the deferred. A returned event is passed back into handleSignInEvent.
     */
    private suspend fun silentSignInAndRetry(
        resultDeferred: CompletableDeferred<T>,
    ) {
        val result = try {
            Result.success(requireNotNull(silentSignInUseCase.execute()))
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subtype of CancellationException. It must be
            // caught first so that a timeout is reported as a failure instead of being rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        result.onSuccess { event ->
            handleSignInEvent(event, resultDeferred)
        }.onFailure { e ->
            resultDeferred.completeExceptionally(e)
        }
    }
}
