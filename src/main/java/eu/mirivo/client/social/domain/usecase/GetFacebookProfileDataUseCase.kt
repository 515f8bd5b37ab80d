/*
 * Fetches the signed-in user's first name, last name and email from the Facebook Graph API as an
 * Rx Single. execute builds a callback adapter backed by a SingleSubject, starts the asynchronous
 * me-request with it, and returns the subject with a scheduler and a timeout. The Graph callback
 * routes a user object, an error or neither into exactly one adapter method, and that method
 * completes the subject.
 */
package eu.mirivo.client.social.domain.usecase

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.client.social.error.FacebookRequestFailedException
import eu.mirivo.client.tools.extensions.isNonEmpty
import eu.mirivo.client.tools.rx.RxSchedulers
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject

/**
 * Requests the user's profile fields from the Facebook Graph API and parses the returned [JSONObject]
 *
 * returns [FacebookProfileData] data class with specified fields
 */
class GetFacebookProfileDataUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers
) : SingleUseCaseWithArgs<AccessToken, GetFacebookProfileDataUseCase.FacebookProfileData> {

    data class FacebookProfileData(
        val firstName: String,
        val lastName: String,
        val email: String,
    )

    private interface FacebookCallback {
        fun onFacebookUserDataReceived(facebookProfileData: FacebookProfileData)
        fun onFacebookUserDataError(error: FacebookRequestError)
        fun onInternalError(error: Throwable)
    }

    /**
     * Feeds callback results into a SingleSubject: Graph errors are wrapped in
     * FacebookRequestFailedException, and internal errors pass through unchanged.
     */
    private class RxDataSubscription : FacebookCallback {
        val subject: SingleSubject<FacebookProfileData> = SingleSubject.create()

        override fun onFacebookUserDataReceived(
            facebookProfileData: FacebookProfileData
        ) = subject.onSuccess(facebookProfileData)

        override fun onFacebookUserDataError(
            error: FacebookRequestError
        ) = subject.onError(FacebookRequestFailedException(error))

        override fun onInternalError(error: Throwable) = subject.onError(error)
    }

    override fun execute(args: AccessToken): Single<FacebookProfileData> {
        val subscription = RxDataSubscription()
        getUserDataInternal(currentAccessToken = args, callback = subscription)
        // The request is already running before anyone subscribes. The subject keeps its result
        // for late subscribers, and the timeout fails the Single with a TimeoutException if
        // nothing arrives within 5000 ms of subscription.
        return subscription.subject.subscribeOn(rxSchedulers.io)
            .timeout(CALLBACK_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
    }

    private fun getUserDataInternal(currentAccessToken: AccessToken, callback: FacebookCallback) {
        val userId = currentAccessToken.userId
        val token = currentAccessToken.token
        // If either value is empty, no request is sent and the callback never fires, so the Single
        // can only end by timing out.
        if (userId.isNonEmpty() && token.isNonEmpty()) {
            val graphRequest = GraphRequest.newMeRequest(currentAccessToken) { user, response ->
                val error = response?.error
                // A non-null user wins even if the response also carries an error; the internal
                // error is raised only when both are null.
                when {
                    user != null -> callback.onFacebookUserDataReceived(getUserDataFromJson(user))
                    error != null -> callback.onFacebookUserDataError(error)
                    else -> callback.onInternalError(IllegalStateException("Graph response error is unreachable"))
                }
            }

            val parameters = Bundle().apply {
                // Sends fields=id,email,first_name,last_name; the parser reads only the last
                // three.
                putString(KEY_FIELDS, "$PARAM_ID,$PARAM_EMAIL,$PARAM_FIRST_NAME,$PARAM_LAST_NAME")
            }

            graphRequest.parameters = parameters
            graphRequest.executeAsync()
        }
    }

    private fun getUserDataFromJson(jsonObject: JSONObject): FacebookProfileData {
        // Missing keys become empty strings, so no field is ever null; for example, an account
        // without an email yields email "".
        val firstName = jsonObject.optString(PARAM_FIRST_NAME, "")
        val lastName = jsonObject.optString(PARAM_LAST_NAME, "")
        val email = jsonObject.optString(PARAM_EMAIL, "")
        return FacebookProfileData(firstName, lastName, email)
    }

    data class Args(
        val accessToken: AccessToken
    )

    private companion object {
        const val KEY_FIELDS = "fields"
        const val PARAM_ID = "id"
        const val PARAM_EMAIL = "email"
        const val PARAM_FIRST_NAME = "first_name"
        const val PARAM_LAST_NAME = "last_name"

        const val CALLBACK_TIMEOUT_MILLIS = 5000L
    }
}
