/*
 * Describes an informational message for an active order, decoded by its "type" field into a
 * snackbar, a bottom sheet, or the Unsupported fallback for any unrecognized type. id is nullable
 * on the interface so the payload-less fallback can report null, while the two real subtypes
 * always carry a non-null id. The type strings are kept in the companion so tests can build JSON
 * with matching values.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import androidx.annotation.VisibleForTesting

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface InformationMessageResponse {

    val id: String?

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_SNACKBAR)
    data class Snackbar(
        @SerializedName("id")
        override val id: String,
        @SerializedName("snackbar")
        val data: SnackbarData,
    ) : InformationMessageResponse {

        // Only textHtml is required; the title, the dismissal flag, the auto-dismiss seconds and
        // the analytics event may all be absent, so consumers must supply their own defaults.
        data class SnackbarData(
            @SerializedName("title_html")
            val titleHtml: String?,
            @SerializedName("text_html")
            val textHtml: String,
            @SerializedName("dismiss_by_user_allowed")
            val dismissByUserAllowed: Boolean?,
            @SerializedName("auto_dismiss_sec")
            val autoDismissSec: Int?,
            @SerializedName("analytics_event")
            val analyticsEvent: String?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_BOTTOMSHEET)
    data class BottomSheet(
        @SerializedName("id")
        override val id: String,
        @SerializedName("bottom_sheet")
        val data: DynamicModalParamsResponse,
    ) : InformationMessageResponse

    /** Fallback for message types this client does not recognize. */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_UNKNOWN, isFallback = true)
    data object Unsupported : InformationMessageResponse {
        /**
         * Always null, because the fallback object carries no message data, so callers cannot
         * identify or deduplicate it by id.
         */
        override val id: String?
            get() = null
    }

    /**
     * Marking these internal and VisibleForTesting keeps them out of other modules while still
     * letting same-module tests use the exact type strings.
     */
    companion object {
        @VisibleForTesting
        internal const val TYPE_BOTTOMSHEET = "bottom_sheet"

        @VisibleForTesting
        internal const val TYPE_SNACKBAR = "snackbar"

        @VisibleForTesting
        internal const val TYPE_UNKNOWN = "unknown"
    }
}
