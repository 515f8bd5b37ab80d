/*
 * Gson serializes these login providers as lowercase names, and NONE is annotated as the fallback
 * value.
 */
package eu.mirivo.client.user.domain.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue
import java.io.Serializable

enum class ExternalLoginProvider : Serializable {
    @SerializedName("google")
    GOOGLE,

    @SerializedName("facebook")
    FACEBOOK,

    @SerializedName("none")
    @FallbackEnumValue
    NONE
}
