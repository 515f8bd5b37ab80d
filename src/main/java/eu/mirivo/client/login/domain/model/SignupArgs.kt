/*
 * Groups the inputs for a signup: phone, email, timezone, saved app state, the external-login
 * bundle and payment method strings.
 */
package eu.mirivo.client.login.domain.model

import eu.mirivo.client.appstate.data.pref.model.SavedAppState

class SignupArgs(
    val phoneNumber: String,
    val phoneUuid: String,
    val email: String,
    val timezone: String,
    val savedAppState: SavedAppState,
    val externalLoginBundle: PendingExternalLoginBundle,
    val externalPaymentMethods: List<String>,
)
