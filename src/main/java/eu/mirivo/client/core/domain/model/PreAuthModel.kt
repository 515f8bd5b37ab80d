/*
 * Wraps one challenge's type and data strings in a Serializable model.
 */
package eu.mirivo.client.core.domain.model

import java.io.Serializable

data class PreAuthModel(
    val challengeData: ChallengeData,
) : Serializable {

    data class ChallengeData(
        val type: String,
        val data: String,
    ) : Serializable
}
