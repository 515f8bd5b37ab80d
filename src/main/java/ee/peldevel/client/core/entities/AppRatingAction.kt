/*
 * Lists answers to app-rating prompts, each mapped by Gson to its annotated string.
 */
package ee.peldevel.client.core.entities

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.serialization.FallbackEnumValue

enum class AppRatingAction {
    /**
     * Gson matches these strings, not the constant names, so renaming a constant keeps the wire
     * format.
     */
    @SerializedName("love_it")
    LOVE_IT,
    @SerializedName("its_ok")
    ITS_OK,
    @SerializedName("not_really")
    NOT_REALLY,
    @SerializedName("skip")
    @FallbackEnumValue
    SKIP,
    @SerializedName("rate_in_market")
    RATE_IN_MARKET,
    @SerializedName("rate_not_now")
    RATE_NOT_NOW,
    @SerializedName("rate_never")
    RATE_NEVER
}
