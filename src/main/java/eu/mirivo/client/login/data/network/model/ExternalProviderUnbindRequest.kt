/*
 * Request body that unbinds an external login provider, which it names only by the provider value.
 */
package eu.mirivo.client.login.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.user.domain.model.ExternalLoginProvider

class ExternalProviderUnbindRequest(
    @SerializedName("provider")
    val provider: ExternalLoginProvider,
)
