/*
 * Declares Google sign-in operations: a status check, suspending sign-in and sign-out, a silent
 * sign-in returning its event, and a flow of sign-in events.
 */
package eu.mirivo.client.social.data

import eu.mirivo.client.social.domain.model.SocialSignInEvent

import kotlinx.coroutines.flow.Flow

interface GoogleAuthRepository {
    fun isSignedIn(): Boolean
    fun observeSignInEvents(): Flow<SocialSignInEvent>
    suspend fun signIn(withLastAccount: Boolean = true)
    suspend fun signOut()
    suspend fun silentSignIn(): SocialSignInEvent?
}
