/*
 * Describes how the server asks a user to confirm finishing a micromobility ride: a confirmation
 * key paired with exactly one typed payload, such as a story, dialog, photo capture, URL, VPS
 * check or blocks modal. Gson reads the whole object through
 * FinishRideConfirmationViewModelAdapter. The photo-capture and VPS payloads each embed another
 * complete FinishRideConfirmationViewModel as their fallback, so the model is recursive. The other
 * nested classes describe the disclaimers, buttons, permission dialogs and processing strategies
 * those payloads show.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import eu.mirivo.client.backenddrivenuicore.network.node.MainButtonNodeNetworkModel
import eu.mirivo.client.blocksmodal.data.network.BlocksModalNetworkModel
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model.ConfirmationDialogActionModel
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model.ConfirmationDialogModel
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model.MicromobilityBottomSheetDialogNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AssetNodeNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.ListItemNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.PostRequestNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.client.serialization.SkipGsonVerification
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.serializer.FinishRideConfirmationViewModelAdapter

@JsonAdapter(FinishRideConfirmationViewModelAdapter::class)
data class FinishRideConfirmationViewModel(
    val confirmationKey: String,
    val payload: Payload
) {
    /**
     * Each type string lines up with one Payload subclass by name. Unknown has no matching
     * constant.
     */
    companion object {
        const val TYPE_STORY = "story"
        const val TYPE_DIALOG = "dialog"
        const val TYPE_PHOTO_CAPTURE = "photo_capture"
        const val TYPE_URL = "url"
        const val TYPE_VPS = "vps"
        const val TYPE_BLOCKS_MODAL = "blocks_modal"
    }

    @SkipGsonVerification
    sealed class Payload {

        /**
         * Unknown is a data-less singleton and the only variant with no TYPE_ string.
         */
        @SkipGsonVerification
        object Unknown : Payload()

        @SkipGsonVerification
        data class Story(
            @SerializedName("story_id")
            val storyId: String,
        ) : Payload()

        /**
         * overlayUrl is deprecated but non-null, and overlayImageNode is its nullable replacement.
         * Reflective Gson parsing skips Kotlin null checks, so a missing non-null field here can
         * still end up null at runtime.
         */
        @SkipGsonVerification
        data class PhotoCapture(
            @SerializedName("overlay_image_url")
            @Deprecated("Use overlay_image_node instead")
            val overlayUrl: String,
            @SerializedName("overlay_image_node")
            val overlayImageNode: AssetNodeNetworkModel.Image?,
            @SerializedName("disclaimer")
            val disclaimer: PhotoCaptureDisclaimer?,
            @SerializedName("info_button")
            val infoButton : PhotoCaptureInfoButton?,
            @SerializedName("fallback_dialog")
            val fallbackDialog: FinishRideConfirmationViewModel,
            @SerializedName("permission_denied_dialog")
            val permissionDeniedDialog: PhotoPermissionDeniedDialog,
            @SerializedName("strategy")
            val processingStrategy: PhotoProcessingStrategy,
            @SerializedName("camera_type")
            val cameraType: CameraTypeNetworkModel,
        ) : Payload()

        /**
         * overlayAsset is required while overlayAssetNode is optional. fallbackDialog nests a full
         * confirmation model, exactly as in PhotoCapture.
         */
        @SkipGsonVerification
        data class VPS(
            @SerializedName("overlay_asset")
            val overlayAsset: AssetNetworkModel,
            @SerializedName("overlay_asset_node")
            val overlayAssetNode: AssetNodeNetworkModel?,
            @SerializedName("hint_texts")
            val hintTexts: HintTexts,
            @SerializedName("permission_denied_dialog")
            val permissionDeniedDialog: PhotoPermissionDeniedDialog,
            @SerializedName("fallback_dialog")
            val fallbackDialog: FinishRideConfirmationViewModel,
            @SerializedName("accuracy_rules")
            val accuracyRules: List<AccuracyRule>,
        ) : Payload() {
            data class HintTexts(
                @SerializedName("title")
                val title: String,
                @SerializedName("subtitle")
                val subtitle: String,
            )

            // Units follow the JSON names: metres as a Float and milliseconds as a Long. For
            // example, {"accuracy_m": 5.0, "timeout_ms": 3000} pairs a 5 m accuracy with a 3000 ms
            // timeout.
            data class AccuracyRule(
                @SerializedName("accuracy_m")
                val accuracyMeters: Float,
                @SerializedName("timeout_ms")
                val timeoutMs: Long,
            )
        }

        /**
         * Unlike the other variants, the wrapped field has no SerializedName. Default Gson naming
         * would therefore use the property name "dialog".
         */
        @SkipGsonVerification
        data class Dialog(val dialog: ConfirmationDialogModel) : Payload()

        @SkipGsonVerification
        data class Url(
            @SerializedName("url")
            val url: String
        ) : Payload()

        /**
         * As with Dialog, blocksModal has no SerializedName, so default naming would use
         * "blocksModal".
         */
        @SkipGsonVerification
        data class BlocksModal(
            val blocksModal: BlocksModalNetworkModel,
        ) : Payload()
    }

    /**
     * Every field is nullable, so any subset of title, text, content list and bottom sheet may be
     * absent.
     */
    data class PhotoCaptureDisclaimer(
        @SerializedName("title_html")
        val titleHtml: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("content")
        val content: List<ListItemNetworkModel>?,
        @SerializedName("expanded_bottom_sheet")
        val bottomSheet: MicromobilityBottomSheetDialogNetworkModel?,
    )

    data class PhotoCaptureInfoButton(
        @SerializedName("text")
        val text: String,
        @SerializedName("action")
        val action: ConfirmationDialogActionModel,
    )

    /**
     * Unlike the disclaimer, title, content and the buttons list are all declared non-null.
     */
    data class PhotoPermissionDeniedDialog(
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("content_html")
        val contentHtml: String,
        @SerializedName("buttons")
        val buttons: List<PhotoPermissionDeniedButton>,
    )

    /**
     * uiType and action are plain strings rather than enums, so unrecognised values pass through
     * parsing unchanged. Only style is nullable.
     */
    data class PhotoPermissionDeniedButton(
        @SerializedName("text_html")
        val textHtml: String,
        @SerializedName("ui_type")
        val uiType: String,
        @SerializedName("style")
        val style: MainButtonNodeNetworkModel.MainButtonNodeStyle?,
        @SerializedName("action")
        val action: String,
    )

    /**
     * The annotation parameters name "type" as the discriminator field. Unknown is marked as the
     * fallback subtype, and the discriminators are "unknown", "background" and "mandatory".
     */
    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    interface PhotoProcessingStrategy {
        @HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "unknown")
        @ConsistentKotlinObjectSerialization
        data object Unknown : PhotoProcessingStrategy
        @HierarchySerialization.Subtype(typeDiscriminator = "background")
        data object Background : PhotoProcessingStrategy
        /**
         * The property longLoadingMs maps to JSON loading_state_timeout_ms, so the two names
         * differ. Both it and postRequest may be absent, while screen is required.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "mandatory")
        data class Mandatory(
            @SerializedName("screen")
            val screen: ParkingPhotoMandatoryScreenNetworkModel,
            @SerializedName("loading_state_timeout_ms")
            val longLoadingMs: Long?,
            @SerializedName("post_request")
            val postRequest: PostRequestNetworkModel?,
        ) : PhotoProcessingStrategy
    }
}
