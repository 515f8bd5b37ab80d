/*
 * Pairs a profile completion response with pending-data defaults, giving the input for mapping
 * that response in one of two flows.
 */
package eu.mirivo.client.login.data.network.model

import eu.mirivo.client.login.domain.model.PendingDataDefaults
import eu.mirivo.client.social.domain.model.SocialProfileInfo

internal sealed class CompleteProfileResponseMapArgs(
    val response: CompleteProfileResponse,
    val pendingDataDefaults: PendingDataDefaults,
) {

    class CompleteProfile(
        response: CompleteProfileResponse,
        pendingDataDefaults: PendingDataDefaults,
    ) : CompleteProfileResponseMapArgs(response, pendingDataDefaults)

    /**
     * LoginOrRegister also carries the social profile info, which CompleteProfile has no field
     * for.
     */
    class LoginOrRegister(
        response: CompleteProfileResponse,
        pendingDataDefaults: PendingDataDefaults,
        val profile: SocialProfileInfo,
    ) : CompleteProfileResponseMapArgs(response, pendingDataDefaults)
}
