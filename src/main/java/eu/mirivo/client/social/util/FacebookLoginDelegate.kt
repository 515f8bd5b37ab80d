/*
 * Contract for Facebook login: start a login, forward activity results and login-button outcomes
 * into it, and observe login state and sign-in events.
 */
package eu.mirivo.client.social.util

import android.content.Intent
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import eu.mirivo.client.social.domain.model.SocialSignInEvent
import kotlinx.coroutines.flow.Flow

interface FacebookLoginDelegate {

    fun requestAccessToken()
    fun observeLoggedIn(): Flow<Boolean>
    fun observeLoginEvents(): Flow<SocialSignInEvent>
    fun isLoggedIn(): Boolean
    fun logOut()
    fun onLoginButtonSuccessResult(result: LoginResult)
    fun onLoginButtonErrorResult(error: FacebookException)
    fun onLoginButtonCancelResult()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
