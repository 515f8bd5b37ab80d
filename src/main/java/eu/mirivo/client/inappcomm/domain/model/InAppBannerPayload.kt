/*
 * Carries a banner's behavior and tracking data, apart from its visuals. Dynamic holds a tag, an
 * action, analytics events and dismiss flags. Modal is tied to ids and a banner type, and replaces
 * the generated equality, hash and string methods.
 */
package eu.mirivo.client.inappcomm.domain.model

import eu.mirivo.client.analytics.AnalyticsEvent
import java.io.Serializable

sealed class InAppBannerPayload : Serializable {
    /**
     * Every field has a default, so Dynamic() alone is valid, with no tag, action or events and
     * both flags false.
     */
    data class Dynamic(
        val tag: String? = null,
        val action: InAppBannerAction? = null,
        val onShownEvent: AnalyticsEvent? = null,
        val onTapEvent: AnalyticsEvent? = null,
        val onDismissEvent: AnalyticsEvent? = null,
        val dismissOnTap: Boolean = false,
        val shouldObserveDismissedState: Boolean = false
    ) : InAppBannerPayload()

    data class Modal(
        val id: Long?,
        val modalPollEntryId: String?,
        val campaignId: Long?,
        val bannerType: AnalyticsEvent.InappBannerEvent.InAppBannerType,
        val action: InAppBannerAction?
    ) : InAppBannerPayload() {

        // modalPollEntryId is left out of equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An exact class match, not an is-check, so only another Modal can be equal.
            if (javaClass != other?.javaClass) return false

            other as Modal

            if (id != other.id) return false
            if (campaignId != other.campaignId) return false
            if (bannerType != other.bannerType) return false
            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            // Mixes the same four fields that equals compares, with nulls counted as 0 and the
            // usual 31 multiplier, so equal payloads always get equal hashes.
            var result = id?.hashCode() ?: 0
            result = 31 * result + (campaignId?.hashCode() ?: 0)
            result = 31 * result + bannerType.hashCode()
            result = 31 * result + (action?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Unlike equals and hashCode, this still prints modalPollEntryId, so two equal
            // payloads can print differently.
            return "Modal(id=$id, modalPollEntryId=$modalPollEntryId, campaignId=$campaignId, bannerType=$bannerType, action=$action)"
        }
    }
}
