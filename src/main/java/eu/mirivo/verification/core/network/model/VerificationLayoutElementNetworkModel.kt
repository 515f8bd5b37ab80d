/*
 * Declares, for Gson, the JSON of each element a form step can show, one subclass per kind with
 * its data in a nested Content class. The form layout mapper hands each parsed element to the
 * element mapper, which may drop it. Buttons and paragraph URL intercepts hold lists of button
 * actions, and a bottom sheet action holds buttons, so actions and elements can nest inside each
 * other.
 */
package eu.mirivo.verification.core.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.verification.core.network.adapter.VerificationLayoutElementContentAdapter
import eu.mirivo.verification.core.network.adapter.VerificationMediaPreviewOverlayAdapter

/**
 * Gson reads this type through the named adapter, which chooses the subclass; the plain subclass
 * declarations carry no type tag of their own.
 */
@JsonAdapter(VerificationLayoutElementContentAdapter::class)
sealed class VerificationLayoutElementNetworkModel {
    /**
     * Defaults to an empty string when the JSON has no id, so elements without ids all share the
     * same identifier.
     */
    @SerializedName("id")
    val id: String = ""

    /**
     * Every element keeps its data under a "content" object; only the adapter ties a JSON element
     * to one of these subclasses.
     */
    data class Paragraph(@SerializedName("content") val content: Content) : VerificationLayoutElementNetworkModel() {
        /**
         * Only the HTML text is required. When an alignment is present, the form layout mapper
         * still recalculates every paragraph's alignment after mapping.
         */
        data class Content(
            @SerializedName("text_html") val textHtml: String,
            @SerializedName("icon_url") val iconUrl: String?,
            @SerializedName("text_alignment") val textAlignment: String?,
            @SerializedName("url_intercepts") val urlIntercepts: List<UrlIntercept>?,
            @SerializedName("distance_between_icon_and_text_dp") val distanceBetweenTextAndIconDp: Int?
        )

        /**
         * Pairs a URL with a list of actions that use the same model as button actions.
         */
        data class UrlIntercept(
            @SerializedName("url") val url: String,
            @SerializedName("actions") val actions: List<VerificationButtonActionNetworkModel>
        )
    }

    data class Image(@SerializedName("content") val content: Content) : VerificationLayoutElementNetworkModel() {
        data class Content(
            @SerializedName("url") val url: String,
            @SerializedName("alignment") val alignment: String,
        )
    }

    data class TextInput(@SerializedName("content") val content: Content) : VerificationLayoutElementNetworkModel() {
        /**
         * Input type is a required string; the text input mapper gives a numeric field only for
         * "numbers".
         */
        data class Content(
            @SerializedName("hint") val hint: String?,
            @SerializedName("input_type") val inputType: String,
        )
    }

    data class DatePicker(@SerializedName("content") val content: Content) : VerificationLayoutElementNetworkModel() {
        /**
         * The hint date is an optional Long.
         */
        data class Content(
            @SerializedName("hint_date") val hintDate: Long?
        )
    }

    data class CheckBoxGroup(@SerializedName("content") val content: Content) : VerificationLayoutElementNetworkModel() {
        /**
         * Default option ids, when present, refer to the id of Option entries; they are null when
         * the JSON omits them.
         */
        data class Content(
            @SerializedName("multiselection") val multiSelection: Boolean,
            @SerializedName("options") val options: List<Option>,
            @SerializedName("default_option_ids") val defaultOptionIds: List<String>? = null,
        )

        /**
         * The property is iconUrl but the JSON key is "url", and it is required for every option.
         */
        data class Option(
            @SerializedName("id") val id: String,
            @SerializedName("text") val text: String,
            @SerializedName("subtext") val subtext: String?,
            @SerializedName("url") val iconUrl: String
        )
    }

    data class MediaPreview(@SerializedName("content") val content: Content) : VerificationLayoutElementNetworkModel() {
        /**
         * Unlike the camera overlay, whose ratio sides are optional, both ratio sides are required
         * in either overlay subclass.
         */
        data class Content(
            @SerializedName("source_step_id") val sourceStepId: String,
            @SerializedName("alignment") val alignment: String,
            @SerializedName("overlay") val overlay: MediaOverlay,
        )

        /**
         * The overlay is polymorphic too and needs its own adapter, because the element adapter
         * does not pick the overlay subclass.
         */
        @JsonAdapter(VerificationMediaPreviewOverlayAdapter::class)
        sealed class MediaOverlay {
            /**
             * Rectangle and Oval each declare their own ShapeConfig with the same two fields; keep
             * the two in step if one changes.
             */
            data class Rectangle(@SerializedName("shape_config") val shapeConfig: ShapeConfig) : MediaOverlay() {
                data class ShapeConfig(
                    @SerializedName("ratio_width") val ratioWidth: Int,
                    @SerializedName("ratio_height") val ratioHeight: Int,
                )
            }

            data class Oval(@SerializedName("shape_config") val shapeConfig: ShapeConfig) : MediaOverlay() {
                data class ShapeConfig(
                    @SerializedName("ratio_width") val ratioWidth: Int,
                    @SerializedName("ratio_height") val ratioHeight: Int,
                )
            }
        }
    }

    data class Button(@SerializedName("content") val content: Content) : VerificationLayoutElementNetworkModel() {
        /**
         * A button holds a list of actions, each of which may carry its own condition and
         * analytics.
         */
        data class Content(
            @SerializedName("text") val text: String,
            @SerializedName("ui_type") val uiType: String,
            @SerializedName("actions") val actions: List<VerificationButtonActionNetworkModel>
        )
    }

    data class CountrySelector(@SerializedName("content") val content: Content) : VerificationLayoutElementNetworkModel() {
        /**
         * The default country id is required; the country list may be missing, and the disabled
         * ids and their subtext default to null.
         */
        data class Content(
            @SerializedName("default_country_id") val defaultCountryId: String,
            @SerializedName("available_countries") val countries: List<Country>?,
            @SerializedName("disabled_country_ids") val disabledCountryIds: List<String>? = null,
            @SerializedName("disabled_country_subtext") val disabledCountrySubtext: String? = null,
        )

        /**
         * Here too, the image link sits under the JSON key "url".
         */
        data class Country(
            @SerializedName("id") val id: String,
            @SerializedName("name") val name: String,
            @SerializedName("url") val url: String,
        )
    }
}
