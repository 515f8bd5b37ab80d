/*
 * Either no cross-app token, or a token paired with its username.
 */
package eu.mirivo.client.user.domain.model

sealed class CrossAppToken {
    data object Empty : CrossAppToken()
    data class Present(val token: String, val username: String) : CrossAppToken()
}
