/*
 * Sign-in outcome: cancelled, a profile on success, or the failure's throwable; sealed, so when
 * can be exhaustive.
 */
package eu.mirivo.client.social.domain.model

sealed class SocialSignInEvent {

    data object Cancel : SocialSignInEvent()

    data class Success(
        val profile: SocialProfileInfo,
    ) : SocialSignInEvent()

    data class Error(
        val throwable: Throwable,
    ) : SocialSignInEvent()
}
