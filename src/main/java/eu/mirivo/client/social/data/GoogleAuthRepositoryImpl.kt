/*
 * Wraps the Google Sign-In client to get a Google account, turn it into a SocialProfileInfo that
 * carries an ID token, and report the outcome. Interactive sign-in starts an activity for result.
 * The host must pass that result back into onActivityResult, which routes it through
 * handleSignInResult to handleSuccess, handleCancellation or handleError, and each of these
 * publishes to one shared event flow. silentSignIn instead returns its event directly, and it also
 * publishes on success. currentAccount is the shared state: it starts as the last signed-in
 * account, is set on each success, and is cleared by sign-out and by a failed silent sign-in.
 */
package eu.mirivo.client.social.data

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import eu.mirivo.client.analytics.AnalyticsEvent
import eu.mirivo.client.analytics.AnalyticsManager
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.extensions.suspendAwait
import eu.mirivo.client.logoutcleanable.LogoutCleanableInterface
import eu.mirivo.client.resources.R
import eu.mirivo.client.social.domain.model.SocialProfileInfo
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.coroutines.flows.PublishFlow
import eu.mirivo.logger.Logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GoogleAuthRepositoryImpl @Inject constructor(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val activityProvider: ForegroundActivityProvider,
    private val targetingManager: TargetingManager,
) : GoogleAuthRepository, LogoutCleanableInterface {

    /**
     * Built on first use because it reads a string resource through context; requestIdToken makes
     * accounts carry the ID token that handleSuccess needs in order to report success.
     */
    private val gso: GoogleSignInOptions by lazy {
        GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.google_auth_web_client_id))
            .requestEmail()
            .requestProfile()
            .build()
    }

    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignIn.getClient(context, gso)
    }

    private val signInFlow = PublishFlow<SocialSignInEvent>()

    /**
     * Read once at construction, so a user already signed in with Google counts as signed in
     * before any method here runs.
     */
    private var currentAccount: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)

    private val authLogger: Logger = Loggers.Services.auth

    override val tag = "GoogleAuthRepository"

    /**
     * Turns the callback-based Task into a suspend call through a CompletableDeferred. On a
     * failure with an exception, the deferred completes exceptionally first, so the later
     * complete(null) is ignored and await rethrows that exception. A failure without an exception
     * returns null.
     */
    override suspend fun silentSignIn(): SocialSignInEvent? {
        val deferred = CompletableDeferred<SocialSignInEvent?>()
        googleSignInClient.silentSignIn().addOnCompleteListener {
            val event = if (it.isSuccessful) {
                authLogger.i("Silent login successful")
                currentAccount = it.result
                // Publishes Success and returns it, or returns null when the account has no ID
                // token.
                handleSuccess(it.result)
            } else {
                currentAccount = null
                it.exception?.let { e -> deferred.completeExceptionally(e) }
                null
            }
            deferred.complete(event)
        }

        return deferred.await()
    }

    /**
     * With withLastAccount false, an existing account is signed out first so the picker appears
     * again; otherwise a cached, unexpired account is reused without any UI.
     */
    override suspend fun signIn(withLastAccount: Boolean) {
        if (!withLastAccount && isSignedIn()) {
            signOut()
        }

        currentAccount.let { currentAccount ->
            when {
                currentAccount == null -> {
                    analyticsManager.event(AnalyticsEvent.GoogleSignInStart)
                    val intent = googleSignInClient.signInIntent
                    // With no foreground activity, nothing starts and no event is published.
                    activityProvider.currentActivity?.let { activity ->
                        activity.startActivityForResult(intent, RC_SIGN_IN)
                    }
                }
                // An expired account is refreshed without UI instead of showing the picker.
                currentAccount.isExpired -> silentSignIn()
                else -> handleSuccess(currentAccount)
            }
        }
    }

    override suspend fun signOut() {
        // NonCancellable lets revoke and sign-out finish and clear currentAccount even if the
        // caller is cancelled, for example during logout cleanup.
        withContext(NonCancellable) {
            if (!isSignedIn()) {
                currentAccount = null
                return@withContext
            }
            // Revoke and sign-out each have their own try, so a failure in the first still lets
            // the second run.
            try {
                googleSignInClient.revokeAccess().suspendAwait()
            } catch (e: TimeoutCancellationException) {
                authLogger.e(e, "Error during revoking access from google")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                authLogger.e(e, "Error during revoking access from google")
            }
            try {
                googleSignInClient.signOut().suspendAwait()
            } catch (e: TimeoutCancellationException) {
                authLogger.e(e, "Error during signing out from google")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                authLogger.e(e, "Error during signing out from google")
            }
            currentAccount = null
        }
    }

    override fun isSignedIn(): Boolean = currentAccount != null

    override fun observeSignInEvents(): Flow<SocialSignInEvent> = signInFlow

    suspend fun onActivityResult(requestCode: Int, data: Intent?) {
        // Only RC_SIGN_IN results are handled; results for any other request code are ignored.
        if (requestCode == RC_SIGN_IN) {
            val completedTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(completedTask)
        }
    }

    private suspend fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult with ApiException rethrows a failed task's error as that type, and
            // handleError receives it; a null account counts as a cancellation.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                if (account.isExpired) {
                    silentSignIn()
                } else {
                    handleSuccess(account)
                }
            } else {
                handleCancellation()
            }
        } catch (e: ApiException) {
            handleError(e)
        }
    }

    /**
     * currentAccount is set even when the token is missing, so isSignedIn becomes true while this
     * call reports a cancellation.
     */
    private fun handleSuccess(account: GoogleSignInAccount): SocialSignInEvent? {
        val token = account.idToken
        currentAccount = account
        return if (token != null) {
            analyticsManager.event(AnalyticsEvent.GoogleSignInSuccess(account.isExpired))
            val googleProfileInfo = SocialProfileInfo(
                provider = SocialProfileInfo.Provider.GOOGLE,
                token = token,
                firstName =
                if (targetingManager.get(Experiment.BoolExperiment.SignupMockEmptyFirstName)) {
                    null
                } else {
                    account.givenName
                },
                lastName =
                if (targetingManager.get(Experiment.BoolExperiment.SignupMockEmptyLastName)) {
                    null
                } else {
                    account.familyName
                },
                email = account.email,
            )
            SocialSignInEvent.Success(googleProfileInfo).also(::publishSignInEvent)
        } else {
            handleCancellation()
            null
        }
    }

    private fun handleCancellation() {
        analyticsManager.event(AnalyticsEvent.GoogleSignInCancel)
        publishSignInEvent(SocialSignInEvent.Cancel)
    }

    private fun handleError(error: ApiException) {
        // A user cancel maps to Cancel, a sign-in already in progress publishes nothing, and any
        // other status code is logged and published as Error wrapping the exception.
        when (error.statusCode) {
            GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> {
                handleCancellation()
            }
            // A sign-in that is already in progress is ignored
            GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS -> Unit
            else -> {
                authLogger.w("SignIn failed with code=${error.statusCode}")
                publishSignInEvent(SocialSignInEvent.Error(error))
            }
        }
    }

    private fun publishSignInEvent(event: SocialSignInEvent) {
        authLogger.i("SignIn event: $event")
        signInFlow.publish(event)
    }

    /**
     * Runs on logout, so Google access is revoked and the cached account cleared along with the
     * app session.
     */
    override suspend fun clean() {
        signOut()
    }

    private companion object {
        @Deprecated("Don't use RC request codes")
        const val RC_SIGN_IN = 1000
    }
}
