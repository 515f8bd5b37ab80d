/*
 * Models the buttons of the ride-finished feedback screen as read from JSON. The sealed interface
 * holds the fields every button shares. The "type" field picks the subtype, and that subtype's
 * extra field holds what the button opens: Close holds a fragment model and ReportList holds an
 * issue-report view. Unknown has fixed values and is declared as the fallback.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * The JSON key named here holds the value that each subtype's typeDiscriminator below is matched
 * against.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface FinishRideFeedbackButtonNetworkModel {
    val id: String
    val iconUrl: String
    val text: String?
    val lottieAnimation: LottieAnimationUrlHolder?
    val animateCentering: Boolean

    @HierarchySerialization.Subtype(typeDiscriminator = "close")
    data class Close(
        @SerializedName("id")
        override val id: String,
        @SerializedName("icon_url")
        override val iconUrl: String,
        @SerializedName("text")
        override val text: String?,
        @SerializedName("lottie_animation_urls")
        override val lottieAnimation: LottieAnimationUrlHolder?,
        @SerializedName("animate_centering")
        override val animateCentering: Boolean,
        @SerializedName("fragment")
        val fragment: FinishRideSuccessSubmitionModel,
    ) : FinishRideFeedbackButtonNetworkModel {
        /**
         * Returns only the discriminator, so logs show which kind of button this is without its
         * field values.
         */
        override fun toString(): String = "close"
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "report_list")
    data class ReportList(
        @SerializedName("id")
        override val id: String,
        @SerializedName("icon_url")
        override val iconUrl: String,
        @SerializedName("text")
        override val text: String?,
        @SerializedName("lottie_animation_urls")
        override val lottieAnimation: LottieAnimationUrlHolder?,
        @SerializedName("animate_centering")
        override val animateCentering: Boolean,
        @SerializedName("target")
        val target: FinishRideReportIssueViewNetworkModel,
    ) : FinishRideFeedbackButtonNetworkModel {
        /**
         * Like Close, this prints only the discriminator and leaves out the target and other
         * fields.
         */
        override fun toString(): String = "report_list"
    }

    /**
     * This is the fallback subtype. Its shared properties are constants and it has no fragment or
     * target, so callers can use only the shared properties.
     */
    @HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "unknown")
    data object Unknown : FinishRideFeedbackButtonNetworkModel {
        override val id: String = ""
        override val iconUrl: String = ""
        override val text: String? = ""
        override val lottieAnimation: LottieAnimationUrlHolder? = LottieAnimationUrlHolder("", "")
        override val animateCentering: Boolean = false
    }

    /**
     * Filled from the object under lottie_animation_urls; either URL may be absent.
     */
    data class LottieAnimationUrlHolder(
        @SerializedName("appearance")
        val appearance: String?,
        @SerializedName("selection")
        val selection: String?,
    )
}
