/*
 * Gson model of the authenticated user payload. It holds profile fields, the news opt-in flag,
 * legal agreement consent and the issued tokens. It also carries any current order for
 * ride-hailing, micromobility or carsharing. Each property is filled from the JSON key in its
 * SerializedName. Nested classes model the third-party login data and the legal agreement block.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.order.CarsharingOrderDetailsResponse
import eu.mirivo.client.carsharing.network.model.order.CarsharingOrderInfoNetworkModel
import eu.mirivo.client.core.data.network.model.id.NumericId
import eu.mirivo.micromobility.networkshared.data.network.model.response.MicromobilityOrderV3Response
import eu.mirivo.ridehailing.core.data.network.model.activeorder.OrderResponse

/**
 * Suppresses deprecation warnings inside the class, where the deprecated carsharingOrder property
 * is declared alongside its v2 replacement.
 */
@Suppress("Deprecation")
class AuthDataResponse(
    @SerializedName("id")
    val id: NumericId,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("auth_username")
    val authUsername: String?,

    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("email")
    val email: String?,

    @SerializedName("allow_sending_news")
    val allowSendingNews: Int?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("facebook")
    val facebookData: FacebookAuthData?,
    @SerializedName("order")
    val order: OrderResponse?,
    @SerializedName("order_server_url")
    val orderServerUrl: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("legal_agreements")
    val legalAgreements: LegalAgreements?,
    @SerializedName("micromobility_order_v3")
    val micromobilityOrderV3: MicromobilityOrderV3Response?,
    @Deprecated("Use carsharingOrderV2 if possible. Remove this field after migration of regular carsharing to order_id.")
    @SerializedName("carsharing_order")
    val carsharingOrder: CarsharingOrderDetailsResponse?,
    @SerializedName("carsharing_order_v2")
    val carsharingOrderV2: CarsharingOrderInfoNetworkModel?,
    @SerializedName("rider_rating_formatted")
    val riderRating: String?,
    @SerializedName("rides_count")
    val ridesCount: Int?,
    @SerializedName("auth_token")
    val authToken: String?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
) {
    // Third-party login data for the user, with the token expiry given as an Int number of
    // seconds.
    class FacebookAuthData(
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("access_token")
        val accessToken: String?,
        @SerializedName("access_token_expires")
        val accessTokenExpiryInSeconds: Int?,
    )

    // commonInfo is declared non-null, but Gson fills fields by reflection and does not enforce
    // Kotlin nullability, so a payload without "common" can still leave it null.
    class LegalAgreements(
        @SerializedName("common")
        val commonInfo: LegalCommonInfo,
    )

    // needs_explicit_consent maps to isExplicitConsentRequired and url to agreementUrl; both are
    // declared non-null.
    class LegalCommonInfo(
        @SerializedName("needs_explicit_consent")
        val isExplicitConsentRequired: Boolean,
        @SerializedName("url")
        val agreementUrl: String,
    )
}
