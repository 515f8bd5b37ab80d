/*
 * Holds the app start state and auth info together as one value.
 */
package eu.mirivo.client.login.domain.model

import eu.mirivo.client.appstate.domain.model.AppStartState
import eu.mirivo.client.appstate.domain.model.AuthInfo

class ExternalLoginBundle(
    val appStartState: AppStartState,
    val authInfo: AuthInfo,
)
