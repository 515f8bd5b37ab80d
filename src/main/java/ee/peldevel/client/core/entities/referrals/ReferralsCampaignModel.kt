/*
 * Immutable, Serializable value holding a referral campaign's texts, image, share message and
 * code, with showCode flagging whether the code is displayed.
 */
package ee.peldevel.client.core.entities.referrals

import eu.mirivo.client.core.domain.model.ImageDataModel
import java.io.Serializable

data class ReferralsCampaignModel(
    val title: String?,
    val message: String?,
    val footer: String?,
    val imageData: ImageDataModel?,
    val extraInfoUrl: String?,
    val code: String,
    val showCode: Boolean,
    val shareMessage: String,
    val shareButtonText: String?,
) : Serializable
