/*
 * An external login in progress: the provider that was used and the token it gave, kept until the
 * signup that needs them is sent.
 */
package eu.mirivo.client.login.domain.model

import eu.mirivo.client.user.domain.model.ExternalLoginProvider
import java.io.Serializable

data class PendingExternalLoginBundle(
    val provider: ExternalLoginProvider,
    val token: String = "",
) : Serializable
