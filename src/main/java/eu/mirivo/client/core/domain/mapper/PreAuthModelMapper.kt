/*
 * Copies the challenge type and data of a network pre-authorisation response into a domain
 * PreAuthModel, with no validation or defaults.
 */
package eu.mirivo.client.core.domain.mapper

import eu.mirivo.client.core.data.network.model.order.PreAuthNetworkModel
import eu.mirivo.client.core.domain.model.PreAuthModel
import javax.inject.Inject

class PreAuthModelMapper @Inject constructor() {

    fun map(from: PreAuthNetworkModel): PreAuthModel {
        return PreAuthModel(
            challengeData = PreAuthModel.ChallengeData(
                type = from.challengeData.type,
                data = from.challengeData.data,
            )
        )
    }
}
