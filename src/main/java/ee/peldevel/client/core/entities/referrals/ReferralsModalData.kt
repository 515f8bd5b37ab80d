/*
 * Serializable pairing of a modal poll entry id with its campaign model.
 */
package ee.peldevel.client.core.entities.referrals

import java.io.Serializable

data class ReferralsModalData(
    val modalPollEntryId: String,
    val referralsCampaignModel: ReferralsCampaignModel,
) : Serializable
