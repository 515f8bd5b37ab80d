/*
 * Converts the authentication part of the server response into domain auth info, combining the
 * user profile, the taxi, micromobility and carsharing orders, the tokens and the agreement
 * consent state. Private helpers each read one part of the response. The user they build is
 * checked by the data validator to flag an incomplete profile, and the taxi order goes through the
 * shared order mapper.
 */
package eu.mirivo.client.appstate.data.network.mapper

import ee.peldevel.client.core.data.network.mappers.order.OrderResponseMapper
import eu.mirivo.client.appstate.data.network.model.AuthDataResponse
import eu.mirivo.client.appstate.domain.model.AuthInfo
import eu.mirivo.client.appstate.domain.model.AuthInfo.AgreementConsent
import eu.mirivo.client.carsharing.network.mapper.order.CarsharingOrderInfoMapper
import eu.mirivo.client.core.data.constants.RuntimeLocale
import eu.mirivo.client.tools.utils.BooleanUtils
import eu.mirivo.client.user.domain.model.User
import eu.mirivo.client.user.util.UserDataValidator
import java.text.NumberFormat
import javax.inject.Inject

class AuthDataResponseMapper @Inject constructor(
    private val userDataValidator: UserDataValidator,
    private val orderResponseMapper: OrderResponseMapper,
) {

    fun map(from: AuthDataResponse): AuthInfo {
        return AuthInfo(
            user = mapToUser(from),
            activeOrderInfo = mapToActiveOrderInfo(from),
            micromobilityOrderV3 = from.micromobilityOrderV3,
            carsharingOrder = from.carsharingOrder,
            carsharingOrderV2 = from.carsharingOrderV2?.let { CarsharingOrderInfoMapper().map(it) },
            isProfileIncomplete = isUserProfileIncomplete(mapToUser(from)),
            agreementConsent = mapToAgreementConsent(from),
            authToken = from.authToken,
            accessToken = from.accessToken,
            refreshToken = from.refreshToken
        )
    }

    /**
     * Copies the response fields into a User. The rides count is formatted with the default
     * locale's integer format, so 1234 becomes "1,234" under an English US locale, and null stays
     * null.
     */
    private fun mapToUser(from: AuthDataResponse): User {
        return User(
            id = from.id,
            phone = from.phone,
            authUsername = from.authUsername,
            firstName = from.firstName,
            lastName = from.lastName,
            email = from.email,
            isSendingNewsAllowed = BooleanUtils.isTrue(from.allowSendingNews),
            userLocale = RuntimeLocale.findByLanguageIdOrCode(from.language),
            facebookAccessToken = from.facebookData?.accessToken,
            birthday = from.birthday,
            riderRating = from.riderRating,
            ridesCount = from.ridesCount?.let { NumberFormat.getIntegerInstance().format(it) },
            sanadId = null
        )
    }

    private fun mapToActiveOrderInfo(from: AuthDataResponse): AuthInfo.ActiveOrderInfo? {
        // Both the order and its server URL must be present; if either is missing there is no
        // active order at all rather than a partial one.
        return if (from.order != null && from.orderServerUrl != null) {
            AuthInfo.ActiveOrderInfo(
                order = orderResponseMapper.map(from.order),
                serverUrl = from.orderServerUrl,
            )
        } else {
            null
        }
    }

    private fun mapToAgreementConsent(from: AuthDataResponse): AgreementConsent {
        // Consent is required only when the common agreement info exists and explicitly demands
        // it. A missing legal agreements block or missing common info means NotRequired.
        val commonInfo = from.legalAgreements?.commonInfo

        if (commonInfo != null) {
            return if (commonInfo.isExplicitConsentRequired) {
                // Required carries the agreement URL from the common info.
                AgreementConsent.Required(agreementUrl = commonInfo.agreementUrl)
            } else {
                AgreementConsent.NotRequired
            }
        }

        return AgreementConsent.NotRequired
    }

    private fun isUserProfileIncomplete(user: User): Boolean {

        // The profile counts as incomplete whenever the validator rejects the email, first name or
        // last name.
        return !userDataValidator.isDataValid(
            email = user.email,
            firstName = user.firstName,
            lastName = user.lastName
        )
    }
}
