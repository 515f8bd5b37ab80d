/*
 * Wraps the user-account network service so callers can accept terms, update profile fields and
 * read or change the pickup confirmation code preference with suspend calls. Each method builds a
 * request model from its arguments, sends it through the service and, when reading, maps the
 * response to a domain model. The service is created lazily, so nothing is built until the first
 * call.
 */
package eu.mirivo.client.user.data

import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.user.data.network.UserAccountApi
import eu.mirivo.client.user.data.network.model.UpdatePickupConfirmationCodePreferenceRequest
import eu.mirivo.client.user.data.network.model.UpdateProfileRequest
import eu.mirivo.client.user.domain.mapper.PickupConfirmationCodePreferenceMapper
import eu.mirivo.client.user.domain.model.PickupConfirmationCodePreferenceModel
import javax.inject.Inject

class UserAccountRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val pickupConfirmationCodePreferenceMapper: PickupConfirmationCodePreferenceMapper,
) : NoOpLogoutCleanable() {
    /**
     * Created on first access from any method rather than at injection; later calls reuse the same
     * instance.
     */
    private val api: UserAccountApi by lazy { apiCreator.createApiForService(UserAccountApi::class.java) }

    suspend fun agreeToTermsAndConditions() {
        api.agreeToTermsAndConditions()
    }

    @Suppress("LongParameterList")
    suspend fun updateProfile(
        email: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        birthday: String? = null,
        locale: RuntimeLocale? = null,
        allowSendingNews: Boolean? = null,
        sanadId: String? = null,
    ) {
        api.updateProfileInfo(
            UpdateProfileRequest(
                email = email?.takeIf { it.isNotBlank() },
                firstName = firstName?.takeIf { it.isNotBlank() },
                lastName = lastName?.takeIf { it.isNotBlank() },
                birthday = birthday?.takeIf { it.isNotBlank() },
                language = locale?.liveTranslationKey,
                allowSendingNews = allowSendingNews,
                sanadId = sanadId,
            )
        )
    }

    suspend fun getPickupConfirmationCodePreference(): PickupConfirmationCodePreferenceModel {
        val response = api.getPickupConfirmationCodePreference()
        // The raw response is turned into a PickupConfirmationCodePreferenceModel by the injected
        // mapper.
        return pickupConfirmationCodePreferenceMapper.mapModel(response)
    }

    suspend fun updatePickupConfirmationCodePreference(isEnabled: Boolean, lateNightsOnly: Boolean?, bluetoothBasedMatchingEnabled: Boolean?) {
        // The flag is sent as the string "enabled" or "disabled", while the two nullable options
        // are passed through unchanged.
        val preference = if (isEnabled) "enabled" else "disabled"
        api.updatePickupConfirmationCodePreference(
            UpdatePickupConfirmationCodePreferenceRequest(
                type = preference,
                lateNightsOnly = lateNightsOnly,
                bluetoothBasedMatchingEnabled = bluetoothBasedMatchingEnabled
            )
        )
    }
}
