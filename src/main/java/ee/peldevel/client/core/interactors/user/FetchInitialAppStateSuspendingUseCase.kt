/*
 * Loads the app state at startup. It reads the saved app mode and last location, loads the saved
 * user into the authenticator, asks the server for the state and applies the result. execute
 * drives the flow: getAppStateOnStartup builds the request args, requestAppState makes the call
 * with one retry on an expired login, and the outcome goes to handleSuccess or handleFailure.
 * Failures are logged unless network related and then rethrown. A cancellation that is not a
 * timeout passes straight through.
 */
package ee.peldevel.client.core.interactors.user

import eu.mirivo.client.appstate.data.SavedAppStateRepository
import eu.mirivo.client.appstate.domain.interactor.GetAppStateUseCase
import eu.mirivo.client.appstate.domain.model.AppStateOnStartupBundle
import eu.mirivo.client.appstate.domain.model.LoginStateBundle
import eu.mirivo.client.appstate.error.AppStateOnStartupException
import eu.mirivo.client.core.base.usecase.SuspendingUseCase
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.login.data.AuthPreferenceController
import eu.mirivo.client.login.domain.interactor.ProcessAuthErrorUseCase
import eu.mirivo.client.network.exceptions.NetworkExceptionUtils
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.user.domain.interactor.GetSavedUserUseCase
import eu.mirivo.client.user.domain.model.User.Companion.isNotEmpty
import eu.mirivo.client.user.util.Authenticator
import eu.mirivo.client.utils.NetworkUtils
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException

class FetchInitialAppStateSuspendingUseCase @Inject constructor(
    private val savedAppStateRepository: SavedAppStateRepository,
    private val authenticator: Authenticator,
    private val getAppStateUseCase: GetAppStateUseCase,
    private val authPreferenceController: AuthPreferenceController,
    private val processAuthErrorUseCase: ProcessAuthErrorUseCase,
    private val getSavedUserUseCase: GetSavedUserUseCase,
    private val applyAppStateUseCase: ApplyAppStateUseCase,
    private val targetingManager: TargetingManager,
    private val userEventRepository: UserEventRepository,
) : SuspendingUseCase<AppStateOnStartupBundle> {

    /**
     * Auth logger, used for failed startup requests and for login-expired retries.
     */
    private val authLogger: Logger = Loggers.Services.auth

    /**
     * handleSuccess runs outside the try, so an exception from it escapes without going through
     * handleFailure.
     */
    override suspend fun execute(): AppStateOnStartupBundle {
        val savedAppState = savedAppStateRepository.getSavedAppState()
        // Timeouts become failures, other cancellations are rethrown
        val result = try {
            val lastAppMode = savedAppState.lastAppMode
            val lastLocation = savedAppState.lastLocation?.toLatLngModel()

            Result.success(getAppStateOnStartup(lastAppMode, lastLocation))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // After handleFailure logs, getOrThrow rethrows the same throwable, so callers still
        // receive the error.
        return result.onSuccess {
            handleSuccess(it)
        }.onFailure {
            handleFailure(it)
        }.getOrThrow()
    }

    /**
     * Only non-network errors are logged, wrapped in AppStateOnStartupException. Network errors
     * stay silent but are still rethrown by execute.
     */
    private fun handleFailure(t: Throwable) {
        if (!NetworkUtils.isNetworkException(t)) {
            authLogger.e(AppStateOnStartupException(t), "Exception occurred during mobility/appState/get")
        }
    }

    private suspend fun handleSuccess(appState: AppStateOnStartupBundle) {
        // The login state is rewritten only when the SanadId bool experiment is on. Otherwise the
        // server bundle passes through unchanged.
        val sanadIdEnabled = targetingManager.get(Experiment.BoolExperiment.SanadId)
        val saneUserLoginStateData = if (sanadIdEnabled) {
            // Carries the sanadId of the last user event over to the completed login state
            val completedLoginState = appState.loginStateBundle as? LoginStateBundle.CompletedLoginState
            // If the login state is not a completed one, or authInfo or user is null, let yields
            // null and the elvis keeps the server's login state unchanged. sanadId becomes null
            // when there is no last user event.
            completedLoginState?.authInfo?.let { authInfo ->
                authInfo.user?.let { user ->
                    completedLoginState.copy(
                        authInfo = authInfo.copy(
                            user = user.copy(
                                sanadId = userEventRepository.getLastUserEventOrNull()?.user?.sanadId
                            )
                        )
                    )
                }
            } ?: appState.loginStateBundle
        } else {
            appState.loginStateBundle
        }

        val appStateOnStartupBundle = appState.copy(
            loginStateBundle = saneUserLoginStateData
        )
        // The modified copy is applied, not the bundle the server returned.
        applyAppStateUseCase.execute(appStateOnStartupBundle)
    }

    private suspend fun getAppStateOnStartup(
        appMode: AppMode?,
        lastLocation: LatLngModel?
    ): AppStateOnStartupBundle {
        val user = getSavedUserUseCase.execute()
        // The saved user is set before authUsername and phoneUUID are read from the authenticator.
        authenticator.setUser(user)
        val phone = authPreferenceController.getPhoneNumber()
        val authUsername = authenticator.getAuthUsername()
        // A non-empty saved user supplies the phone. Otherwise the stored phone is used, and an
        // empty string becomes null. Example: an empty user with stored phone "" sends phone =
        // null.
        val savedUserPhone = if (user.isNotEmpty()) user.phone else phone?.ifEmpty { null }

        val args = GetAppStateUseCase.Args(
            phone = savedUserPhone,
            phoneUuid = authenticator.getPhoneUUID(),
            lastAppMode = appMode,
            lastLocation = lastLocation,
            authToken = null,
            authUsername = authUsername
        )
        // The first attempt passes true, which allows exactly one retry.
        return requestAppState(args, true)
    }

    private suspend fun requestAppState(args: GetAppStateUseCase.Args, retryOnLoginExpired: Boolean): AppStateOnStartupBundle {
        try {
            return getAppStateUseCase.execute(args)
        } catch (throwable: Exception) {
            if (NetworkExceptionUtils.isLoginExpired(throwable)) {
                authLogger.i("Login expired, re-requesting appState")
                // The phone UUID is regenerated on every login-expired error, even when no retry
                // is allowed.
                authenticator.generatePhoneUuid()?.let(authenticator::updatePhoneUuid)
                if (retryOnLoginExpired) {
                    // The retry passes false, so there are at most two requests. Errors from the
                    // retry are handled inside that inner call only.
                    return requestAppState(args, retryOnLoginExpired = false)
                }
            }
            // Runs the auth error handling, then rethrows. A login-expired error that was not
            // retried also reaches this check.
            if (NetworkExceptionUtils.isNotAuthorizedException(throwable)) {
                processAuthErrorUseCase.execute(ProcessAuthErrorUseCase.Args(throwable, true))
            }
            throw throwable
        }
    }
}
