package eu.mirivo.verification.sdk.internal

import com.google.gson.annotations.SerializedName

/**
 * The kind of solution the support service found, read from a solution's "type"; it selects the
 * SupportSolutionPayload class its "payload" is read into.
 */
enum class SupportSolutionType {
    @SerializedName("create_ticket")
    CREATE_TICKET,

    @SerializedName("show_message")
    SHOW_MESSAGE,

    @SerializedName("open_webview")
    OPEN_WEBVIEW,

    @SerializedName("show_ticket")
    SHOW_TICKET,
}
