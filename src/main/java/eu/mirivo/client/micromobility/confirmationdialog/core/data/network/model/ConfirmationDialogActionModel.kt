/*
 * Gson-mapped network models for the actions a confirmation dialog can carry. Each subclass passes
 * a fixed "type" string from the companion constants and adds its own payload shape. Gson hands
 * reading and writing of the whole hierarchy to ConfirmationDialogActionAdapter through
 * @JsonAdapter, so the field annotations here apply only as far as that adapter uses them. The
 * optional analytics event sits on the base class and is shared by every action kind.
 */
package eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.serializer.ConfirmationDialogActionAdapter
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.SnackbarNetworkModel

@JsonAdapter(ConfirmationDialogActionAdapter::class)
sealed class ConfirmationDialogActionModel(
    @SerializedName("type")
    val type: String,
) {

    /**
     * This is mutable and outside every constructor, so neither data-class equality nor the
     * hand-written equals below compares it. Two actions that differ only in this event count as
     * equal.
     */
    @SerializedName("report_event")
    var analyticsEvent: AnalyticsEventNetworkModel? = null

    class Abort : ConfirmationDialogActionModel(TYPE_ABORT) {

        /**
         * Every Abort equals every other Abort, and hashCode is derived from the class to match;
         * type and analyticsEvent are ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    class Confirm : ConfirmationDialogActionModel(TYPE_CONFIRM) {

        /**
         * This uses the same class-only equality as Abort.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    class Unknown : ConfirmationDialogActionModel(TYPE_UNKNOWN) {

        /**
         * This uses the same class-only equality, so all Unknown instances are interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    data class UrlWithAbort(
        @SerializedName("payload")
        val payload: Payload,
    ) : ConfirmationDialogActionModel(TYPE_URL_WITH_ABORT) {

        data class Payload(
            @SerializedName("url")
            val url: String,
        )
    }

    data class Url(
        @SerializedName("payload")
        val payload: Payload,
    ) : ConfirmationDialogActionModel(TYPE_URL) {

        data class Payload(
            @SerializedName("url")
            val url: String,
        )
    }

    data class Story(
        @SerializedName("payload")
        val payload: Payload,
    ) : ConfirmationDialogActionModel(TYPE_STORY) {

        data class Payload(
            @SerializedName("story_id")
            val storyId: String
        )
    }

    /**
     * This shares the PostRequestPayload shape with the abort and snackbar variants; only the type
     * string tells them apart.
     */
    data class PostRequestWithConfirm(
        @SerializedName("payload")
        val payload: PostRequestPayload
    ): ConfirmationDialogActionModel(TYPE_POST_REQUEST)

    /**
     * The JSON key stays "payload" although the property is postRequestPayload, matching the other
     * post-request actions.
     */
    data class PostRequestWithSnackbar(
        @SerializedName("snackbar")
        val snackbar: SnackbarNetworkModel,
        @SerializedName("payload")
        val postRequestPayload: PostRequestPayload
    ): ConfirmationDialogActionModel(TYPE_POST_REQUEST_WITH_SNACKBAR)

    data class PostRequestWithAbort(
        @SerializedName("payload")
        val payload: PostRequestPayload
    ): ConfirmationDialogActionModel(TYPE_POST_REQUEST_WITH_ABORT)

    /**
     * This is a nested helper, not an action subtype. "path" is read into url, and body is a flat
     * string-to-string map.
     */
    data class PostRequestPayload(
        @SerializedName("path")
        val url: String,
        @SerializedName("body")
        val body: Map<String, String>
    )

    companion object {

        const val TYPE_ABORT = "abort"

        const val TYPE_CONFIRM = "confirm"

        const val TYPE_URL_WITH_ABORT = "url_with_abort"

        const val TYPE_URL = "url"

        const val TYPE_STORY = "story"

        const val TYPE_UNKNOWN = "unknown"

        const val TYPE_POST_REQUEST = "post_request"

        const val TYPE_POST_REQUEST_WITH_SNACKBAR = "post_request_with_snackbar"

        const val TYPE_POST_REQUEST_WITH_ABORT = "post_request_with_abort"
    }
}
