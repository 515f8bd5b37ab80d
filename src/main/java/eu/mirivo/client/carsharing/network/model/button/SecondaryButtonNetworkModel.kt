/*
 * Models a secondary button read from JSON, where the type field chooses between a circle variant
 * and a progress variant. Both variants share an id, an optional ui state, a title, an optional
 * action, and optional display content for before and after the action. Circle adds a required
 * icon URL and Progress adds a required progress block. Because the class is sealed, a when over
 * its subtypes is exhaustive.
 */
package eu.mirivo.client.carsharing.network.model.button

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(
    typeDiscriminatorFieldName = "type",
)
sealed class SecondaryButtonNetworkModel {

    /**
     * Selected when type is circle, and also marked as the fallback subtype.
     */
    @HierarchySerialization.Subtype(
        typeDiscriminator = "circle",
        isFallback = true,
    )
    class Circle(
        @SerializedName("id")
        val id: String,
        @SerializedName("ui_state")
        val state: String?,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("action")
        val action: BackendActionNetworkModel?,
        @SerializedName("pre_action_display_content")
        val preActionDisplayContent: DisplayContentNetworkModel?,
        @SerializedName("post_action_display_content")
        val postActionDisplayContent: DisplayContentNetworkModel?,
    ) : SecondaryButtonNetworkModel()

    @HierarchySerialization.Subtype(
        typeDiscriminator = "progress",
    )
    /**
     * Selected when type is progress; it has no icon of its own outside the progress block.
     */
    class Progress(
        @SerializedName("id")
        val id: String,
        @SerializedName("ui_state")
        val state: String?,
        @SerializedName("title")
        val title: String,
        @SerializedName("action")
        val action: BackendActionNetworkModel?,
        @SerializedName("pre_action_display_content")
        val preActionDisplayContent: DisplayContentNetworkModel?,
        @SerializedName("post_action_display_content")
        val postActionDisplayContent: DisplayContentNetworkModel?,
        @SerializedName("progress")
        val progress: ProgressNetworkModel,
    ) : SecondaryButtonNetworkModel() {
        /**
         * Progress details: an integer percentage, a required track colour, and optional text and
         * icon URL.
         */
        class ProgressNetworkModel(
            @SerializedName("percentage")
            val percentage: Int,
            @SerializedName("track_color")
            val trackColor: ColorNetworkModel,
            @SerializedName("text")
            val text: String?,
            @SerializedName("icon_url")
            val iconUrl: String?,
        )
    }
}
