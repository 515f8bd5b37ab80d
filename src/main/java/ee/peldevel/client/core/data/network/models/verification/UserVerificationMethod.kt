/*
 * Gson model for one verification method: its state plus an optional list of permissions the
 * method needs. The nested enum keeps the serialized state names and matching string values.
 */
package ee.peldevel.client.core.data.network.models.verification

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

data class UserVerificationMethod(
    @SerializedName("state")
    val state: UserVerificationMethodState,

    @SerializedName("required_permissions")
    val requiredPermissions: List<String>?,
) {

    /**
     * Each constant's state string matches its SerializedName, so the wire value and the state
     * field agree.
     */
    enum class UserVerificationMethodState(val state: String) {
        @SerializedName("active")
        ACTIVE("active"),

        @SerializedName("pending")
        PENDING("pending"),

        @SerializedName("verified")
        VERIFIED("verified"),

        /**
         * UNKNOWN is the only constant without a SerializedName; it carries FallbackEnumValue
         * instead.
         */
        @FallbackEnumValue
        UNKNOWN("unknown")
    }
}
