/*
 * Lists the push services a token can come from, each with a lowercase value for network use.
 */
package eu.mirivo.client.core.pushnotification.domain.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

/**
 * Gson reads and writes the uppercase serialized names, which differ from networkValue.
 */
enum class PushService(val networkValue: String) {
    @FallbackEnumValue
    @SerializedName("FCM")
    FCM("fcm"),

    @SerializedName("HMS")
    HMS("hms")
}
