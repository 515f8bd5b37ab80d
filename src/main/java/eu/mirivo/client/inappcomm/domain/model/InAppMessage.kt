/*
 * Models in-app messages as a sealed hierarchy, so a when over InAppMessage has to cover every
 * kind. Each modal kind exposes its modalPollEntryId through InAppModalEntity, and every type here
 * is Serializable.
 */
package eu.mirivo.client.inappcomm.domain.model

import eu.mirivo.client.commsmodalcore.domain.CommsModalParams
import eu.mirivo.client.core.domain.model.DynamicModalParams
import java.io.Serializable

sealed class InAppMessage : Serializable {

    data class AddCard(override val modalPollEntryId: String) : InAppMessage(), InAppModalEntity

    data class Referral(override val modalPollEntryId: String) : InAppMessage(), InAppModalEntity

    data class ShareEta(override val modalPollEntryId: String) : InAppMessage(), InAppModalEntity

    data class RateApp(override val modalPollEntryId: String) : InAppMessage(), InAppModalEntity

    /**
     * The id and campaignId are required, while params may be null.
     */
    data class DynamicModal(
        override val modalPollEntryId: String,
        val id: Long,
        val campaignId: Long,
        val params: DynamicModalParams.ModalPage?
    ) : InAppMessage(), InAppModalEntity

    data class CommsModal(
        override val modalPollEntryId: String,
        val id: Long,
        val campaignId: Long,
        val params: CommsModalParams?
    ) : InAppMessage(), InAppModalEntity

    /**
     * Banner is nested here but does not extend InAppMessage, so it is not a branch of a when over
     * InAppMessage.
     */
    sealed class Banner(open val params: InAppBannerParams) : Serializable {

        data class Dynamic(override val params: InAppBannerParams) : Banner(params)

        /**
         * Unlike the other modal kinds, every identifier here is nullable, including the
         * modalPollEntryId it overrides.
         */
        data class Modal(
            override val modalPollEntryId: String?,
            val id: Long?,
            val campaignId: Long?,
            val modalAnalyticsId: String?,
            override val params: InAppBannerParams
        ) : Banner(params), InAppModalEntity
    }
}
