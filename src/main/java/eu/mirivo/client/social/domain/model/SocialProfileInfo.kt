/*
 * Holds a sign-in token with optional name and email; since it is Serializable, any new field must
 * be serializable too.
 */
package eu.mirivo.client.social.domain.model

import java.io.Serializable

data class SocialProfileInfo(
    val provider: Provider,
    val token: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
) : Serializable {

    enum class Provider {
        FACEBOOK, GOOGLE, NONE;
    }
}
