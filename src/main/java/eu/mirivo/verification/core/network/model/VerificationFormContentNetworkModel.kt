package eu.mirivo.verification.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * A form step's content: its elements from the top, where they sit on the screen, and the
 * buttons pinned below them.
 */
data class VerificationFormContentNetworkModel(
    @SerializedName("alignment") val alignment: String?,
    @SerializedName("main_elements") val mainElements: List<VerificationLayoutElementNetworkModel>,
    @SerializedName("footer_elements") val footerElements: List<VerificationLayoutElementNetworkModel>?,
)
