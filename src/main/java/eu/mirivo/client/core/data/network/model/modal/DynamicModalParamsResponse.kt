/*
 * Gson-mapped response for a modal whose content comes from the backend: a title, image options,
 * up to three actions, items, alignment strings, an optional footer and an optional background.
 * Each action is described by four parallel fields (title, subtitle, options and UI type) under a
 * primary, secondary or tertiary prefix. Nested types cover the item rows, the close snackbar and
 * the background, which is decoded polymorphically through its "type" field.
 */
package eu.mirivo.client.core.data.network.model.modal

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.node.FullWidthPictureNodeNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Only title and the item text and type are declared non-null, but Gson does not enforce Kotlin
 * nullability, so a payload missing them still yields null at runtime. The defaults on isDraggable
 * and backgroundColor apply only to Kotlin construction and are not guaranteed when Gson builds
 * the object.
 */
data class DynamicModalParamsResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("image")
    val image: ImageDataResponse?,
    @SerializedName("full_width_picture")
    val fullWidthPicture: FullWidthPictureNodeNetworkModel?,
    @SerializedName("image_horizontal_alignment")
    val imageHorizontalAlignment: String?,
    @SerializedName("image_horizontal_margin_disabled")
    val imageHorizontalMarginDisabled: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("analytics_screen")
    val analyticsScreen: String?,

    @SerializedName("primary_action_title")
    val primaryActionTitle: String?,
    @SerializedName("primary_action_subtitle")
    val primaryActionSubtitle: String?,
    @SerializedName("primary_action_options")
    val primaryModalAction: DynamicModalActionResponse?,
    @SerializedName("primary_action_ui_type")
    val primaryActionUiType: String?,

    @SerializedName("secondary_action_title")
    val secondaryActionTitle: String?,
    @SerializedName("secondary_action_subtitle")
    val secondaryActionSubtitle: String?,
    @SerializedName("secondary_action_options")
    val secondaryModalAction: DynamicModalActionResponse?,
    @SerializedName("secondary_action_ui_type")
    val secondaryActionUiType: String?,

    @SerializedName("tertiary_action_title")
    val tertiaryActionTitle: String?,
    @SerializedName("tertiary_action_subtitle")
    val tertiaryActionSubtitle: String?,
    @SerializedName("tertiary_action_options")
    val tertiaryModalAction: DynamicModalActionResponse?,
    @SerializedName("tertiary_action_ui_type")
    val tertiaryActionUiType: String?,

    @SerializedName("items")
    val items: List<ModalItemNetworkModel>?,

    @SerializedName("horizontal_alignment")
    val textHorizontalAlignment: String?,
    @SerializedName("vertical_alignment")
    val contentVerticalAlignment: String?,
    @SerializedName("show_snackbar_on_close")
    val showSnackbarOnClose: Snackbar?,
    @SerializedName("action_is_required")
    val actionIsRequired: Boolean?,

    @SerializedName("content_html")
    val contentHtml: String?,

    @SerializedName("footer")
    val footer: DynamicModalFooterNetworkModel?,
    @SerializedName("is_draggable")
    val isDraggable: Boolean? = null,
    @SerializedName("background")
    val backgroundColor: BackgroundColor? = null,
) {

    // Wire values for action types, kept as plain string constants, so code matching on them must
    // also handle any other string the server sends.
    object ActionTypes {
        const val TEXT = "text"
        const val LINK = "link"
        const val DEEPLINK = "deep_link"
        const val FLOW = "flow"
        const val CUSTOM = "custom"
        const val POST_REQUEST = "post_request"
        const val AUTHORISE_PAYMENT = "authorise_payment"
    }

    // The "type" field picks the subtype, and "hex" maps to HexColor, which is the only subtype
    // declared here.
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    interface BackgroundColor {

        @HierarchySerialization.Subtype(typeDiscriminator = "hex")
        data class HexColor(
            @SerializedName("color")
            val color: RGBAColorResponse,
        ) : BackgroundColor
    }

    // A single row in the modal's item list; iconUrl is read from the JSON key "icon", and each
    // row may carry its own action.
    data class ModalItemNetworkModel(
        @SerializedName("id")
        val id: String?,
        @SerializedName("type")
        val type: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("icon")
        val iconUrl: String?,
        @SerializedName("heading")
        val heading: String?,
        @SerializedName("action")
        val action: DynamicModalActionResponse?,
        @SerializedName("icon_vertical_alignment")
        val iconVerticalAlignment: ModalItemTextIconVerticalAlignment? = null,
    )

    // The JSON holds these as lowercase strings, and CENTER carries the fallback annotation for
    // values outside the three listed.
    enum class ModalItemTextIconVerticalAlignment {
        @SerializedName("top")
        TOP,

        @FallbackEnumValue
        @SerializedName("center")
        CENTER,

        @SerializedName("bottom")
        BOTTOM,
    }

    // Content for the snackbar shown when the modal closes; the message is required and the title
    // may be absent.
    data class Snackbar(
        @SerializedName("title")
        val title: String?,
        @SerializedName("message")
        val message: String
    )
}
