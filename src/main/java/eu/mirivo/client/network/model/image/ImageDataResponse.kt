/*
 * Models an image read from JSON with a type string, a nullable url, and optional size and
 * metadata that stay null when absent. The metadata's subtype is chosen by a type field inside the
 * metadata object, not by the image's own type.
 */
package eu.mirivo.client.network.model.image

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization

data class ImageDataResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("size")
    val size: ImageSizeResponse? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null,
) {

    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed interface Metadata {
        @HierarchySerialization.Subtype(typeDiscriminator = "lottie")
        data class LottieMetadata(
            @SerializedName("mode")
            val mode: Mode,
        ) : Metadata {
            /**
             * Mode is chosen by a type key inside the mode object, as in
             * {"type":"times","play_count":3} versus {"type":"infinite"}.
             */
            @HierarchySerialization(typeDiscriminatorFieldName = "type")
            sealed interface Mode {
                @ConsistentKotlinObjectSerialization
                @HierarchySerialization.Subtype(typeDiscriminator = "infinite")
                data object Infinite : Mode

                @HierarchySerialization.Subtype(typeDiscriminator = "times")
                data class Times(
                    @SerializedName("play_count")
                    val playCount: Int,
                ) : Mode
            }
        }
    }
}
