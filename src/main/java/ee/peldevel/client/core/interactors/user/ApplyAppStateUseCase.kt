/*
 * Applies the startup app-state bundle to the local auth state. It either saves the received
 * authorization or passes a logged-out error to the auth error handler. It then stores the
 * signature key, nonce, username, passkey config and cross-app credentials, and last hands the
 * start state and auth info to the app-state updater.
 */
package ee.peldevel.client.core.interactors.user

import eu.mirivo.client.appstate.domain.model.AppStateOnStartupBundle
import eu.mirivo.client.appstate.domain.model.authInfo
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.login.data.AuthPreferenceController
import eu.mirivo.client.login.domain.interactor.ProcessAuthErrorUseCase
import eu.mirivo.client.login.domain.interactor.SaveAuthorizationUseCase
import eu.mirivo.client.login.domain.interactor.SaveCrossAppCredentialsUseCase
import eu.mirivo.client.user.errors.LoggedOutException
import eu.mirivo.client.user.util.Authenticator
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ApplyAppStateUseCase @Inject constructor(
    private val updateAppStateUseCase: UpdateAppStateUseCase,
    private val authenticator: Authenticator,
    private val authPreferenceController: AuthPreferenceController,
    private val saveAuthorizationUseCase: SaveAuthorizationUseCase,
    private val processAuthErrorUseCase: ProcessAuthErrorUseCase,
    private val saveCrossAppCredentialsUseCase: SaveCrossAppCredentialsUseCase
) : SuspendingUseCaseWithArgs<AppStateOnStartupBundle, Unit> {

    override suspend fun execute(
        appStateOnStartupBundle: AppStateOnStartupBundle,
    ) {
        // This is null both when no login bundle arrived and when the bundle carries no auth info;
        // the preventLogout flag below tells these two cases apart.
        val authInfo = appStateOnStartupBundle.loginStateBundle?.authInfo

        if (authInfo != null) {
            saveAuthorizationUseCase.execute(SaveAuthorizationUseCase.Args(authInfo))
        } else {
            val cause = LoggedOutException("No user identified in appState")
            // True only when the login bundle itself is missing; a bundle that is present but has
            // no auth info gives false.
            val preventLogout = appStateOnStartupBundle.loginStateBundle == null

            processAuthErrorUseCase.execute(ProcessAuthErrorUseCase.Args(cause, preventLogout))
        }
        // A missing key or nonce is stored as an empty string, while the username below may be
        // stored as null.
        authenticator.saveSignatureKey(appStateOnStartupBundle.signupSessionKey.orEmpty())
        authenticator.saveNonce(appStateOnStartupBundle.nonce.orEmpty())
        authenticator.saveAuthUsername(authInfo?.user?.authUsername)
        authPreferenceController.savePasskeyConfig(appStateOnStartupBundle.passkeyConfiguration)
        saveCrossAppCredentialsUseCase.execute(SaveCrossAppCredentialsUseCase.Args(authInfo?.authToken, authInfo?.user?.authUsername))
        val args = UpdateAppStateUseCase.Args(
            startState = appStateOnStartupBundle.appStartState,
            authInfo = authInfo
        )

        // Suspends until the Rx result of the update completes, so any failure there is thrown
        // from execute.
        return updateAppStateUseCase.execute(args).await()
    }
}
