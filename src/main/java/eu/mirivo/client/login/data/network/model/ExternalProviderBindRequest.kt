/*
 * Request body that binds an external login provider to the account by sending the provider and
 * its token.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

class ExternalProviderBindRequest(
    @SerializedName("provider")
    val provider: ExternalLoginProvider,
    @SerializedName("token")
    val token: String,
)
