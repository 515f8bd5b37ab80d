/*
 * Content to display is modelled as a sealed hierarchy, where the JSON field "type" selects which
 * subtype is built and each subtype holds its own payload. The id, max_show_count and
 * report_screen fields are declared once in the base class as mutable properties, not constructor
 * parameters. Every subtype therefore shares them, and the deserializer sets them outside the
 * constructor.
 */
package eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentAnalyticsScreenNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.PostRequestNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class MicromobilityDisplayContentNetworkModel {

    /**
     * Reading id before the deserializer has set it throws, because it is lateinit; it has no null
     * or default fallback.
     */
    @SerializedName("id")
    lateinit var id: String

    @SerializedName("max_show_count")
    var maxShowCount: Int? = null

    @SerializedName("report_screen")
    var analyticsScreen: DisplayContentAnalyticsScreenNetworkModel? = null

    @HierarchySerialization.Subtype(typeDiscriminator = "story")
    data class Story(
        @SerializedName("story_id")
        val storyId: String
    ) : MicromobilityDisplayContentNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "url")
    data class Url(
        @SerializedName("url")
        val url: String
    ) : MicromobilityDisplayContentNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "modal")
    data class Modal(
        @SerializedName("modal")
        val modal: DynamicModalParamsResponse
    ) : MicromobilityDisplayContentNetworkModel()

    /**
     * BlocksModal and BlocksBottomSheet carry the same post_request payload shape, so only their
     * type value tells them apart.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "blocks_modal")
    data class BlocksModal(
        @SerializedName("post_request")
        val postRequestNetworkModel: PostRequestNetworkModel
    ) : MicromobilityDisplayContentNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "blocks_bottom_sheet")
    data class BlocksBottomSheet(
        @SerializedName("post_request")
        val postRequestNetworkModel: PostRequestNetworkModel
    ) : MicromobilityDisplayContentNetworkModel()
}
