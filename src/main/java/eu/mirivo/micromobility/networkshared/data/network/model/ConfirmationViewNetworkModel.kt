/*
 * Gson model for a confirmation the client is asked to show, keyed by confirmationKey and carrying
 * one of several payload kinds. Parsing goes through the adapter named in @JsonAdapter, not Gson's
 * reflective field mapping.
 */
package eu.mirivo.micromobility.networkshared.data.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.blocksmodal.data.network.BlocksModalNetworkModel
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model.ConfirmationDialogModel
import eu.mirivo.client.serialization.SkipGsonVerification
import eu.mirivo.micromobility.networkshared.data.network.model.adapter.ConfirmationViewAdapter

@JsonAdapter(ConfirmationViewAdapter::class)
data class ConfirmationViewNetworkModel(
    val confirmationKey: String,
    val payload: Payload,
) {

    @SerializedName("type")
    var type: String? = null

    /**
     * Sealed, so a when over the payload can cover every kind without an else branch; Unknown
     * carries no data.
     */
    sealed class Payload {
        data class Dialog(val dialog: ConfirmationDialogModel) : Payload()

        @SkipGsonVerification
        data class BlocksModal(val blocksModal: BlocksModalNetworkModel) : Payload()

        data class Story(
            @SerializedName("story_id") val storyId: String,
        ) : Payload()

        data class Url(
            @SerializedName("url") val url: String
        ) : Payload()

        object Unknown  : Payload()
    }


    /**
     * String values for the type field, internal to this module.
     */
    companion object {
        internal const val TYPE_DIALOG = "dialog"
        internal const val TYPE_URL = "url"
        internal const val TYPE_BLOCKS_MODAL = "blocks_modal"
        internal const val TYPE_STORY = "story"
    }
}
