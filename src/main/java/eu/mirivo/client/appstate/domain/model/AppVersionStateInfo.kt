/*
 * Models the app version's status, read from JSON by its serialized names, with an optional title
 * and message.
 */
package eu.mirivo.client.appstate.domain.model

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.FallbackEnumValue

import java.io.Serializable

data class AppVersionStateInfo(@SerializedName("state") val state: State,
                               @SerializedName("title") val title: String? = null,
                               @SerializedName("message") val message: String? = null): Serializable {

    /**
     * Each state pairs its serialized JSON name with a separate lowercase analyticsName.
     */
    enum class State(val analyticsName: String) : Serializable {
        @SerializedName("OK") OK("ok"),
        @SerializedName("DEPRECATED") DEPRECATED("deprecated"),
        @SerializedName("DISABLED") DISABLED("disabled"),
        /**
         * INVALID is the only state marked with FallbackEnumValue.
         */
        @SerializedName("INVALID") @FallbackEnumValue INVALID("invalid")
    }
}
