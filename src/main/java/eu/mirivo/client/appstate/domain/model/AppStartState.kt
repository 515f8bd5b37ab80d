/*
 * Gathers the app's start state: mode, version status and targeting parameters are always present,
 * while the other configs may be null.
 */
package eu.mirivo.client.appstate.domain.model

import eu.mirivo.client.contactoptionscore.data.models.ChatClientConfig
import eu.mirivo.client.contactoptionscore.data.models.VoipClientConfig
import eu.mirivo.client.core.domain.model.appmode.AppMode
import eu.mirivo.client.core.home.domain.HomeScreenContent
import eu.mirivo.client.targeting.network.Parameters

/**
 * As a data class, instances compare by value and can be changed through copy.
 */
data class AppStartState(
    val appMode: AppMode,
    val versionStateInfo: AppVersionStateInfo,
    val targetingParams: Parameters,
    val voipConfig: VoipClientConfig?,
    val chatConfig: ChatClientConfig?,
    val locationConfig: ServiceAvailabilityInfo?,
    val privacyConsents: PrivacyConsents?,
    val homeScreenContent: HomeScreenContent?,
)
