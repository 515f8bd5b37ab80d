/*
 * Models what tapping a banner can trigger, as a closed set of serializable variants that each
 * carry the data their handler needs.
 */
package eu.mirivo.client.inappcomm.domain.model

import eu.mirivo.client.core.domain.model.DynamicModalParams
import java.io.Serializable

/**
 * Sealed, so a when over it can cover every variant without an else branch.
 */
sealed class InAppBannerAction : Serializable {
    data class OpenModal(val modal: DynamicModalParams.ModalPage) : InAppBannerAction()

    data class OpenStory(val id: String) : InAppBannerAction()

    data class OpenUrl(val url: String) : InAppBannerAction()

    data class VerificationPipeline(val postRequestData: PostRequestData) : InAppBannerAction()
}
