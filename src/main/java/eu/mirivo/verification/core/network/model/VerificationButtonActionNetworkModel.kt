/*
 * Gson-readable sealed hierarchy for what a button or UI element does when used: each subclass is
 * one action, and most carry a payload object of their own. The @JsonAdapter annotation makes Gson
 * decode this type through VerificationButtonActionAdapter, which yields a concrete subclass or
 * null, since the sealed base cannot be built itself. The condition and analytics fields live on
 * the base, so every action kind can carry them. OpenBottomSheet payloads hold layout Buttons, so
 * actions can nest inside actions.
 */
package eu.mirivo.verification.core.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.verification.core.network.adapter.VerificationButtonActionAdapter

/**
 * Represents a button or UI element's action.
 */
@JsonAdapter(VerificationButtonActionAdapter::class)
sealed class VerificationButtonActionNetworkModel {

    /**
     * Nullable and null by default, so an action whose JSON lacks this key keeps null; the
     * payload-free kinds are Kotlin objects, so all Close, Cancel or Dismiss values are one shared
     * instance each.
     */
    @SerializedName("condition")
    val condition: VerificationButtonActionConditionNetworkModel? = null

    @SerializedName("analytics")
    val analytics: VerificationActionAnalyticsNetworkModel? = null

    /**
     * Carries no payload: only the base fields condition and analytics apply.
     */
    object Close : VerificationButtonActionNetworkModel()

    /**
     * The payload names, by step_id, the step this action leads to.
     */
    data class GoToNextStep(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        data class Payload(@SerializedName("step_id") val stepId: String)
    }

    data class SubmitUserData(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        /**
         * Each step-based action declares its own Payload class with the same single step_id
         * field, so the payload types differ even though their shape is the same.
         */
        data class Payload(@SerializedName("step_id") val stepId: String)
    }

    data class SubmitUserDataAndClose(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        data class Payload(@SerializedName("step_id") val stepId: String)
    }

    data class UploadMultifromRequest(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        data class Payload(@SerializedName("step_id") val stepId: String)
    }

    data class UploadFile(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        data class Payload(@SerializedName("step_id") val stepId: String)
    }

    /**
     * The sheet's buttons reuse the layout Button, so each can carry its own action,
     * nesting actions inside this one.
     */
    data class OpenBottomSheet(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        /**
         * Each Button here may itself carry an action, so the structure can nest to any depth the
         * JSON gives.
         */
        data class Payload(
            @SerializedName("title") val title: String,
            @SerializedName("content_html") val contentHtml: String,
            @SerializedName("buttons") val buttons: List<VerificationLayoutElementNetworkModel.Button>,
        )
    }

    data class OpenWebView(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        data class Payload(@SerializedName("url") val url: String)
    }

    data class SendPostRequest(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        /**
         * params maps keys to string values only, so nested or numeric JSON values do not fit this
         * field's type.
         */
        data class Payload(
            @SerializedName("path") val path: String,
            @SerializedName("params") val params: Map<String, String>,
        )
    }

    data class SubmitPredefinedData(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        /**
         * The Kotlin name userInputs is read from the JSON key "data".
         */
        data class Payload(
            @SerializedName("data") val userInputs: List<UserInput>,
        )

        /**
         * values is a Set, so a repeated value for one field keeps a single entry.
         */
        data class UserInput(
            @SerializedName("field_id") val fieldId: String,
            @SerializedName("values") val values: Set<String>,
        )
    }

    data class SupportWebView(
        @SerializedName("payload")
        val payload: Payload
    ) : VerificationButtonActionNetworkModel() {

        /**
         * url, url_type, include_auth_header and headers have no defaults; the last three fields
         * are nullable and default to null when the constructor is used.
         */
        data class Payload(
            @SerializedName("url") val url: String,
            @SerializedName("url_type") val urlType: String,
            @SerializedName("include_auth_header") val includeAuthHeader: Boolean,
            @SerializedName("headers") val headers: Map<String, String>,
            @SerializedName("on_user_close_webview") val onUserCloseWebview: OnUserCloseWebview? = null,
            @SerializedName("close_webview_urls") val closeWebviewUrls: List<CloseWebviewUrl>? = null,
            @SerializedName("title") val title: String? = null,
        )

        data class OnUserCloseWebview(
            @SerializedName("report_sdk_event_request") val reportSdkEventRequest: String? = null,
            @SerializedName("close_sdk") val closeSdk: Boolean? = null
        )

        /**
         * Each entry pairs a URL with an optional delay in milliseconds, left null when absent.
         */
        data class CloseWebviewUrl(
            @SerializedName("url") val url: String,
            @SerializedName("delay_ms") val delayMs: Long? = null,
        )
    }

    /**
     * Like Close this has no payload, but it is its own object, so code matching on the action
     * tells Close, Cancel and Dismiss apart.
     */
    object Cancel : VerificationButtonActionNetworkModel()

    object Dismiss : VerificationButtonActionNetworkModel()
}
