/*
 * Connects the Facebook SDK login flow to the app's sign-in event stream. A login starts in
 * requestAccessToken, and its outcome returns either through the SDK callback, which the host
 * feeds via onActivityResult, or through the login-button methods. Both paths end in the same
 * handlers. A success stores the token, fetches profile data through the use case on the Rx main
 * scheduler, and then publishes a Success event. Cancel and error publish their matching events,
 * while loggedInFlow tracks login state separately.
 */
package eu.mirivo.client.social.util

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.extensions.observe
import eu.mirivo.client.social.domain.model.SocialProfileInfo
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import eu.mirivo.client.social.domain.usecase.GetFacebookProfileDataUseCase
import eu.mirivo.client.targeting.TargetingManager
import eu.mirivo.client.targeting.experiment.Experiment
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.coroutines.flows.BehaviorFlow
import eu.mirivo.coroutines.flows.PublishFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FacebookLoginDelegateImpl @Inject constructor(
    private val activityProvider: ForegroundActivityProvider,
    private val getFacebookProfileDataUseCase: GetFacebookProfileDataUseCase,
    private val rxSchedulers: RxSchedulers,
    private val targetingManager: TargetingManager,
) : FacebookLoginDelegate {
    /**
     * This manager only receives results that the host forwards through onActivityResult.
     */
    private var callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Carries the Success, Cancel and Error outcomes of every login path to observers of
     * observeLoginEvents.
     */
    private val socialSignInEvents = PublishFlow<SocialSignInEvent>()
    /**
     * Seeded from the token state when the delegate is built, and afterwards changed only by
     * handleSuccess and logOut.
     */
    private val loggedInFlow = BehaviorFlow(isLoggedIn())

    /**
     * Handles results dispatched by callbackManager and mirrors the three login-button methods, so
     * both paths publish identical events.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult>{
        override fun onSuccess(result: LoginResult) {
            handleSuccess(loginResult = result)
        }
        override fun onCancel() {
            socialSignInEvents.publish(SocialSignInEvent.Cancel)
        }
        override fun onError(error: FacebookException) {
            socialSignInEvents.publish(SocialSignInEvent.Error(error))
        }
    }

    /**
     * Runs after the property initialisers above it, so callbackManager and facebookCallback
     * already exist when they are registered.
     */
    init {
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback)
    }

    override fun requestAccessToken() {
        val currentAccessToken = AccessToken.getCurrentAccessToken()
        // With an active current token, the login UI is skipped and profile data is fetched
        // straight away.
        if (isLoggedIn() && currentAccessToken != null) {
            fetchProfileData(currentAccessToken)
        } else {
            // With no foreground activity nothing is launched, so no event is ever published for
            // this request.
            activityProvider.currentActivity?.let {
                LoginManager.getInstance()
                    .logInWithReadPermissions(it, DEFAULT_USER_PERMISSIONS.toList())
            }
        }
    }

    override fun observeLoggedIn(): Flow<Boolean> {
        return loggedInFlow
    }

    override fun observeLoginEvents(): Flow<SocialSignInEvent> {
        return socialSignInEvents
    }

    /**
     * Reads the SDK's current token state on every call rather than the cached loggedInFlow value.
     */
    override fun isLoggedIn(): Boolean = AccessToken.isCurrentAccessTokenActive()

    override fun logOut() {
        LoginManager.getInstance().logOut()
        // Only logOut pushes false; a token that expires elsewhere does not change loggedInFlow.
        loggedInFlow.publish(false)
    }

    override fun onLoginButtonSuccessResult(result: LoginResult) {
        handleSuccess(result)
    }

    override fun onLoginButtonErrorResult(error: FacebookException) {
        socialSignInEvents.publish(SocialSignInEvent.Error(error))
    }

    override fun onLoginButtonCancelResult() {
        socialSignInEvents.publish(SocialSignInEvent.Cancel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Makes the result's token the SDK's current one, so a later requestAccessToken skips the
     * login UI.
     */
    private fun handleSuccess(loginResult: LoginResult) {
        val token = loginResult.accessToken
        AccessToken.setCurrentAccessToken(loginResult.accessToken)
        fetchProfileData(token)
        // Published straight after the fetch starts, so observers see logged-in before the Success
        // event arrives.
        loggedInFlow.publish(true)
    }

    /**
     * Either outcome publishes Success; a failed profile fetch still signs in, with only the
     * token. For example, a network error yields a FACEBOOK Success with no names or email.
     */
    private fun fetchProfileData(token: AccessToken) {
        getFacebookProfileDataUseCase
            .execute(token)
            .observeOn(rxSchedulers.main)
            .observe(
                onSuccess = {
                    socialSignInEvents.publish(
                        createSuccessfulSocialSignInEvent(token, it)
                    )
                },
                onError = {
                    socialSignInEvents.publish(
                        createSuccessfulSocialSignInEvent(token)
                    )
                }
            )
    }

    private fun createSuccessfulSocialSignInEvent(
        token: AccessToken,
        profileData: GetFacebookProfileDataUseCase.FacebookProfileData? = null,
    ): SocialSignInEvent.Success {
        // When an experiment flag is on, takeIf turns the matching name into null. For example,
        // SignupMockEmptyFirstName on gives firstName null while lastName and email are kept.
        return if (profileData != null) {
            SocialSignInEvent.Success(
                SocialProfileInfo(
                    provider = SocialProfileInfo.Provider.FACEBOOK,
                    token = token.token,
                    firstName = profileData.firstName
                        .takeIf { !targetingManager.get(Experiment.BoolExperiment.SignupMockEmptyFirstName) },
                    lastName = profileData.lastName
                        .takeIf { !targetingManager.get(Experiment.BoolExperiment.SignupMockEmptyLastName) },
                    email = profileData.email,
                )
            )
        } else {
            // Fallback used when the profile fetch failed: it carries only the provider and the
            // token string.
            SocialSignInEvent.Success(
                SocialProfileInfo(
                    provider = SocialProfileInfo.Provider.FACEBOOK,
                    token = token.token,
                )
            )
        }
    }
    companion object {
        /**
         * The read permissions requested on every interactive login: basic profile and email.
         */
        val DEFAULT_USER_PERMISSIONS = arrayOf(
            "public_profile",
            "email"
        )
    }
}
