/*
 * Lists the second-factor verification flows the server can request, each tied to its JSON string.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

public enum class SecondFactorVerificationFlow {

    @SerializedName("mfa")
    MFA,
    @SerializedName("archival_prevention_v2")
    ARCHIVAL_PREVENTION_V2,
    /**
     * Only this entry carries FallbackEnumValue, so it alone is flagged for that role.
     */
    @FallbackEnumValue
    @SerializedName("archival_prevention")
    ARCHIVAL_PREVENTION,
}
