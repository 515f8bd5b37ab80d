/*
 * Lists the consent kinds. Each constant's Gson name matches its value string, so both give the
 * same wire text.
 */
package eu.mirivo.client.appstate.domain.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.FallbackEnumValue

enum class PrivacyConsentType(
    val value: String
) {
    @SerializedName("appsflyer")
    APPS_FLYER(value = "appsflyer"),

    @SerializedName("google_analytics_ads")
    GOOGLE_ANALYTICS_ADS(value = "google_analytics_ads"),

    @SerializedName("clevertap_braze_marketing")
    CLEVERTAP_BRAZE_MARKETING(value = "clevertap_braze_marketing"),

    @SerializedName("unknown")
    @FallbackEnumValue
    UNKNOWN(value = "unknown")
}
